/*
 * Base for image loaders that keeps one image URL from construction and leaves subclasses to draw
 * an image URL into an ImageView using a Context.
 */
package com.tallarel.library.RecyclerView.multiAdapter;

import android.content.Context;
import android.widget.ImageView;

public abstract class HolderImageLoader {

    private String imgUrl;

    public HolderImageLoader(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public abstract void displayImage(Context context, ImageView imageView, String imgUrl);
}
