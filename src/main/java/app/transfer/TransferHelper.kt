/*
 * Keeps one process-wide instance that tracks a manager per connection id, connection listeners,
 * device-state watchers and a configuration holder built on first use by the supplied factory. The
 * manager map is a plain HashMap, so every access to it goes through lock.
 */
package app.transfer

import org.slf4j.LoggerFactory
import transfer.events.ConnectionListener
import transfer.events.DeviceState
import transfer.events.EventNotifier
import transfer.gdi.GdiTransferHelper
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the managers of the connections, keyed by connection id, and lazily creates the
 * [TransferHelperBase] that gives access to the transfer configuration.
 */
class TransferHelper(
    createConfigHolder: (TransferHelper) -> TransferHelperBase = { helper ->
        GdiTransferHelper(helper)
    }
) {
    companion object {
        private val logger = LoggerFactory.getLogger("CFT#TransferHelper")

        private val staticLock = Any()

        private var instance: TransferHelper? = null

        @Synchronized
        fun getInstance(): TransferHelper {
            // The null check and the assignment both run under staticLock, so concurrent first
            // callers share one instance built with the default factory.
            synchronized(staticLock) {
                if (instance == null) {
                    instance = TransferHelper()
                }
                return instance!!
            }
        }
    }

    // Kotlin's default lazy is synchronized, so the factory runs once, on the first
    // getConfigHolder or config2 call, and receives this helper.
    private val config by lazy { createConfigHolder(this) }

    private val lock = Object()

    private val managers = hashMapOf<String, AbstractDataListener>()

    private val listenerRegistry = EventNotifier()

    fun addListener(listener: ConnectionListener) {
        listenerRegistry.addListener(listener)
    }

    fun removeListener(listener: ConnectionListener) {
        listenerRegistry.removeListener(listener)
    }

    // Copy-on-write lets watchers be added or removed while another thread iterates, and adding
    // the same watcher twice keeps a single entry.
    private val syncWatchers = CopyOnWriteArraySet<DeviceState>()

    fun register(watcher: DeviceState) {
        syncWatchers.add(watcher)
    }

    fun unregister(watcher: DeviceState) {
        syncWatchers.remove(watcher)
    }

    val config2: TransferConfig
        get() = getConfigHolder().config

    private val activeConnection: AtomicReference<String?> = AtomicReference(null)

    fun getManager(connectionId: String): AbstractDataListener? = synchronized(lock) {
        managers[connectionId]
    }

    val managerList: Collection<AbstractDataListener>
        get() = synchronized(lock) {
            // Returns a snapshot, so adds or removals made later are not seen by the caller.
            managers.values.toList()
        }

    /** The managers by connection id, copied under the lock. */
    val connections: Map<String, AbstractDataListener>
        get() = synchronized(lock) { HashMap(managers) }

    fun getConfigHolder(): TransferHelperBase {
        return config
    }

    fun disconnect(connectionId: String): DeviceState? {
        // The lock is re-entrant, so the nested getManager call, which takes the same lock, does
        // not block.
        synchronized(lock) {
            // only looks up the connection's manager; no device state is kept here
            getManager(connectionId)
        }

        return null
    }
}
