/*
 * Empty AppGlideModule subclass, so Glide keeps its default configuration.
 */
package com.Zaltalin.TgApp.application;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
}
