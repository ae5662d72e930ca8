package unnamed;

import android.content.Context;

/** Stand-in for the image loader's request manager: the loader, the context and the bitmap decode option. */
public class jt {
    public static final Object t = new Object();
    public final bt j;
    public final Context k;

    public jt(bt loader, Context context) {
        j = loader;
        k = context;
    }
}
