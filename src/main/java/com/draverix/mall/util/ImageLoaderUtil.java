package com.draverix.mall.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a network image into an ImageView with Glide.
 */
public class ImageLoaderUtil {

    private ImageLoaderUtil() {
    }

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholderRes shows while loading and when the image fails or the url is empty.
     */
    public static void load(Context context, ImageView imageView, String url, @DrawableRes int placeholderRes) {
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .fallback(placeholderRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
