/*
 * Keeps a listener set that is safe to use from many threads, seeded from the constructor, along
 * with a concurrent map of request handlers. Listeners can be added or removed at any time, and
 * copy-on-write lets an iteration run over a snapshot while the set changes.
 */
package transfer.events

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

internal class EventNotifier(initialListeners: Set<TransferEventListener> = emptySet()) : TransferEventListener {
    private val listeners = CopyOnWriteArraySet<TransferEventListener>(initialListeners)
    private val requestHandlers = ConcurrentHashMap<Any, Any>()

    companion object {
        private val LOGGER: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("CFT#EventNotifier")
        // Built on first access and shared by every instance; its SupervisorJob keeps one failed
        // child from cancelling the others.
        private val scope by lazy(NotifierScopeProvider)

        private object NotifierScopeProvider : () -> CoroutineScope {
            override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + CoroutineName("EventNotifier"))
        }
    }

    fun addListener(listener: TransferEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TransferEventListener) {
        listeners.remove(listener)
    }
}
