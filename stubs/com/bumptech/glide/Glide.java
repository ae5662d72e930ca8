package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in for the image loader's entry point: hands out the retriever of request managers. */
public class Glide {

    /**
     * Builds a new Glide and retriever on each call, unlike the library, which returns the
     * retriever of one shared instance.
     */
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever(new Glide());
    }
}
