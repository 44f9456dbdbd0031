/*
 * HolderImageLoader subclass that passes its image URL to the base constructor, where getImgUrl()
 * returns it later.
 */
package com.tallarel.library.RecyclerView.multiAdapter;

import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoader extends HolderImageLoader {

    public GlideImageLoader(String imgUrl) {
        super(imgUrl);
    }

    @Override
    public void displayImage(Context context, ImageView imageView, String imgUrl) {
    }
}
