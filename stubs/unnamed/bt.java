package unnamed;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the image loader's entry point (its short shipped name): hands out request managers. */
public class bt {

    public static bt c(Context context) {
        return new bt();
    }

    public jt g(Activity activity) {
        return new jt(this, activity);
    }
}
