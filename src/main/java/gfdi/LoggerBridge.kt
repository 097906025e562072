/*
 * Implements EventLogger by launching one coroutine per call on its own scope and calling the
 * matching method of the wrapped logger there. Callers return at once and never see the custom
 * logger's exceptions. Each call is a separate launch on a possibly multi-threaded dispatcher, so
 * calls to the custom logger may run concurrently or out of order. flush is not guaranteed to run
 * after earlier log calls.
 */
package gfdi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards logger callbacks to a custom logger in coroutines, ignoring any failure it throws.
 *
 * @param customLogger the logger to forward to
 * @param coroutineContext the context used to launch the coroutines
 */
open class LoggerBridge(
        private val customLogger: EventLogger,
        coroutineContext: CoroutineContext = Dispatchers.Default
) : EventLogger {

    /**
     * Each LoggerBridge builds its own scope, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(coroutineContext + CoroutineName("GfdiCustomLogger"))

    protected fun getDelegate(): EventLogger = customLogger

    override fun logRaw(code: Int?, query: Int, payload: ByteArray) {
        scope.launch {
            try {
                // Only Exception is caught, so an Error thrown by the custom logger still reaches
                // the scope's exception handling.
                getDelegate().logRaw(code, query, payload)
            } catch (e: Exception) {
                // failures of the custom logger are ignored
            }
        }
    }

    override fun logEvent(code: Int?, query: Int, payload: ByteArray) {
        scope.launch {
            try {
                getDelegate().logEvent(code, query, payload)
            } catch (e: Exception) {
            }
        }
    }

    override fun logFailure(code: Int?, query: Int, status: ResponseStatus, payload: ByteArray) {
        scope.launch {
            try {
                getDelegate().logFailure(code, query, status, payload)
            } catch (e: Exception) {
            }
        }
    }

    override fun logError(error: String) {
        scope.launch {
            try {
                getDelegate().logError(error)
            } catch (e: Exception) {
            }
        }
    }

    override fun logResponse(code: Int?, query: Int, status: ResponseStatus, payload: ByteArray) {
        scope.launch {
            try {
                getDelegate().logResponse(code, query, status, payload)
            } catch (e: Exception) {
            }
        }
    }

    override fun flush() {
        scope.launch {
            try {
                getDelegate().flush()
            } catch (e: Exception) {
            }
        }
    }
}
