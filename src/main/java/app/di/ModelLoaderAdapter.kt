package app.di

import java.io.InputStream

import l3.h_2

import r3.n_2

/**
 * Every method throws, so this loader can never load a thumbnail or report that it handles a
 * model.
 */
internal class ModelLoaderAdapter  : n_2<ThumbnailModel, InputStream> {
    override fun b(model: ThumbnailModel, width: Int, height: Int, options: h_2): n_2.a_2<InputStream> {
        throw NullPointerException()
    }

    override fun a(model: ThumbnailModel): Boolean {
        throw NullPointerException()
    }

}
