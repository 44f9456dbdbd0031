// Small replacement of the youth banner's ImageLoader (library not served), written from the
// app's GlideImageLoader: the banner asks it for each page's ImageView and to show an image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
