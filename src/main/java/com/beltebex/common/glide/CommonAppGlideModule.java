package com.beltebex.common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor makes {@code GlideApp} in this package from this module.
 */
@GlideModule
public final class CommonAppGlideModule extends AppGlideModule {
}
