package app.di

import java.io.InputStream

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/**
 * Each call builds a new adapter; the multi-factory argument is ignored.
 */
class ThumbnailModelLoaderFactory : ModelLoaderFactory<ThumbnailModel, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ThumbnailModel, InputStream> {
        return ModelLoaderAdapter()
    }

    override fun teardown() {}
}
