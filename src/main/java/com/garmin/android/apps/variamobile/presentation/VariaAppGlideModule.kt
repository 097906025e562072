/*
 * Registers a loader factory with Glide so ThumbnailModel values can be loaded as InputStreams.
 * append places the factory after any loaders already registered for that model and data type
 * pair.
 */
package com.garmin.android.apps.variamobile.presentation

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import app.di.ThumbnailModel
import app.di.ThumbnailModelLoaderFactory
import java.io.InputStream

@GlideModule
class VariaAppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.append(ThumbnailModel::class.java, InputStream::class.java, ThumbnailModelLoaderFactory())
    }
}
