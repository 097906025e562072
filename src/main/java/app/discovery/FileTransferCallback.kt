/*
 * Receives the filetransfer2 manager's events and only logs them: resource, flag and new-item
 * updates and sync notifications are each written at error level under one tag, while
 * connection-ready goes to the inherited default.
 */
package app.discovery

import android.util.Log
import com.garmin.proto.generated.GDICore
import filetransfer2.FlagsUpdateEvent
import filetransfer2.FileInfo as ItemInfo
import filetransfer2.ResourceUpdateEvent
import filetransfer2.TransferCallback

class FileTransferCallback : TransferCallback {
    override fun onResourceUpdated(event: ResourceUpdateEvent) {
        Log.e(tag, "onResourceUpdated : $event")
    }

    override fun onConnectionReady(notification: GDICore.ConnectionReadyNotification?) {
        super.onConnectionReady(notification)
    }

    override fun onNewItemsAvailable(info: MutableList<out ItemInfo>) {
        Log.e(tag, "onNewItemsAvailable : $info")
    }

    override fun onFlagsUpdated(event: FlagsUpdateEvent) {
        Log.e(tag, "onFlagsUpdated : $event")
    }

    override fun onSyncNotification() {
        Log.e(tag, "onSyncNotification")
    }

    companion object {
        /**
         * Shared log tag for every callback in this class.
         */
        private const val tag = "VariaFileTransferHandlerCallback"
    }
}
