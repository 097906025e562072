/*
 * Exposes LogManager's operations as static methods for Java callers and initializes it with
 * DeviceState's default configuration. createLogger registers a target with an empty directory, so
 * it resolves to the configured or default log folder.
 */
package app.logging

import android.content.Context
import org.slf4j.Logger

object LogFacade {
    @JvmStatic
    fun initialize(appContext: Context) {
        LogManager.initialize(appContext, DeviceState.defaultConfig())
    }

    @JvmStatic
    fun getLogger(name: String) = LogManager.getLogger(name)

    @JvmStatic
    fun getRootLogger() = LogManager.getLogger(Logger.ROOT_LOGGER_NAME)

    @JvmStatic
    fun hasLogger(name: String) = LogManager.hasLogger(name)

    @JvmStatic
    fun removeLogger(name: String, deleteLogFiles: Boolean) = LogManager.removeLogger(name, deleteLogFiles)

    @JvmStatic
    fun createLogger(name: String, additive: Boolean) = LogManager.setupLogger(LogTarget(name, ""), override = false, additive = additive)
}
