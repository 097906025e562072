/*
 * Implements Glide's ModelLoader for ThumbnailModel keys and InputStream data, and
 * ThumbnailModelLoaderFactory.build returns a new one on each call.
 */
package app.di

import java.io.InputStream

import com.bumptech.glide.load.Options

import com.bumptech.glide.load.model.ModelLoader

internal class ModelLoaderAdapter  : ModelLoader<ThumbnailModel, InputStream> {
    override fun buildLoadData(model: ThumbnailModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        throw NullPointerException()
    }

    override fun handles(model: ThumbnailModel): Boolean {
        throw NullPointerException()
    }

}
