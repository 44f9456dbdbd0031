package com.draverix.mall;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of the app's Glide API: GlideRequests keeps its default options in this
 * type. Written by hand in the form Glide's annotation processor gives it (no extension adds
 * options).
 */
public final class GlideOptions extends RequestOptions {
}
