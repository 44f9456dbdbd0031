/*
 * Registers the app's Glide module; nothing is overridden, so the defaults apply.
 */
package com.draverix.mall;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {}
