package app.di

import java.io.InputStream

import r3.n_2
import r3.o_2
import r3.r_2

/**
 * Each call builds a new adapter; the multi-factory argument is ignored.
 */
class ThumbnailModelLoaderFactory : o_2<ThumbnailModel, InputStream> {
    override fun d(multiFactory: r_2): n_2<ThumbnailModel, InputStream> {
        return ModelLoaderAdapter()
    }
}
