package dispatch

import gfdi.Responder
import gfdi.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory

private val logger = LoggerFactory.getLogger("dispatch")

/** Sends the response from [scope] without making the receiving (non-suspending) listener wait. */
fun Responder.respond(scope: CoroutineScope, status: ResponseStatus, data: ByteArray?): Job =
    scope.launchIgnore { respond(status, data) }

/** Sends a response that carries only [status]. */
fun Responder.respondStatus(scope: CoroutineScope, status: ResponseStatus): Job = respond(scope, status, null)

/** Launches [block] in this scope; a failure is logged and goes no further. */
fun CoroutineScope.launchIgnore(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // The failure is only logged; the launched job completes normally, so neither the scope
        // nor the caller sees it.
        logger.warn("Ignored failure", e)
    }
}
