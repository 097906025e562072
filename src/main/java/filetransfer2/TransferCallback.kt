package filetransfer2

import com.garmin.proto.generated.GDICore

/** The host's receiver of a device's file-access events (see [FileTransferManager]). */
interface TransferCallback {
    fun onResourceUpdated(event: ResourceUpdateEvent)

    /**
     * The default does nothing, so a host that ignores readiness need not override it.
     */
    fun onConnectionReady(notification: GDICore.ConnectionReadyNotification?) {}

    fun onNewItemsAvailable(info: MutableList<out FileInfo>)

    fun onFlagsUpdated(event: FlagsUpdateEvent)

    fun onSyncNotification()
}
