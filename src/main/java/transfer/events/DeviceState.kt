package transfer.events

/** A watcher of the syncs of the connections, registered with [app.transfer.TransferHelper.register]. */
interface DeviceState

/** Where a connection's sync stands. */
enum class SyncStatus {
    /**
     * The only status, so every ConnectionSyncState holds it.
     */
    NO_ITEMS
}

/** The sync state last known for one connection. */
class ConnectionSyncState(val status: SyncStatus)
