package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the image loader's request builder: decodes the file at the loaded path off the
 * main thread and hands the Bitmap to the target on the given executor.
 */
public class RequestBuilder {
    private String path;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
    }

    public RequestBuilder apply(Object options) {
        return this;
    }

    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    /**
     * Ignores the listener and options. When decoding fails, the target and listener are never
     * called, whereas the library reports load failures to the listener.
     */
    public void into(Consumer<Bitmap> target, Object listener, RequestBuilder options, Executor executor) {
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                executor.execute(() -> target.accept(bitmap));
            }
        }).start();
    }
}
