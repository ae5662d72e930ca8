package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager: the loader, the context and the bitmap decode option. */
public class RequestManager {
    /**
     * A plain Object here, not the library's bitmap request options.
     */
    public static final Object DECODE_TYPE_BITMAP = new Object();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
