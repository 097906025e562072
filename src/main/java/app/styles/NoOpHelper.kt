package app.styles

import android.content.Context
import okhttp3.Interceptor

/**
 * Helper with no-op implementations of common interfaces.
 */

internal object NoOpHelper {

    /**
     * Does nothing.
     */
    @JvmStatic
    fun initialize(context: Context) {

    }

    /**
     * Always null, so callers get no interceptor.
     */
    @JvmStatic
    val defaultValue: Interceptor?
        /**
         * Returns no interceptor.
         */
        get() = null
}
