/*
 * Lets layouts set an imageUrl attribute on any ImageView, which is loaded through ImageLoaderUtil
 * with the view's own context.
 */
package com.draverix.mall.widget.databinding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.draverix.mall.util.ImageLoaderUtil;

public class ImageViewBindingAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {
        ImageLoaderUtil.load(view.getContext(), view, imageUrl);
    }
}
