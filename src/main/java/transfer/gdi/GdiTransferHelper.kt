/*
 * Bridges device connection events to the transfer helper base, and constructing it registers the
 * instance with the device manager. On each connection it attaches a multi-link file transfer
 * channel when the connection's feature handler is a FileTransferManager. It then forwards the
 * connection only for persistent BLE devices. Disconnections are always forwarded.
 */
package transfer.gdi

import app.transfer.TransferHelper
import app.transfer.TransferHelperBase
import client.config.DeviceManager2
import device.connection.ConnectionCallback
import device.connection.ConnectedEvent
import device.connection.DisconnectionEvent
import device.connection.GdiEngine
import device.transfer.FileTransferChannel
import filetransfer2.FeatureHandler
import filetransfer2.FileTransferManager
import multilink.MultiLinkCommunicator
import org.slf4j.LoggerFactory

class GdiTransferHelper(instance: TransferHelper) : TransferHelperBase(instance), ConnectionCallback {

    init {
        DeviceManager2.getInstance().getDeviceManager().addListener(this)
    }

    override fun onConnected(details: ConnectedEvent) {
        val connectionId = details.profile.connectionId
        val findCommunicator = findCommunicator(connectionId)
        // The channel is registered only when both capabilities exist; lookup errors are logged
        // and connection handling continues.
        if (null != findCommunicator && findCommunicator is FileTransferManager) {
            try {
                val muliLinkCommunicator = DeviceManager2.getInstance()
                    .getCapability(connectionId, MultiLinkCommunicator::class.java) as MultiLinkCommunicator?
                if (null != muliLinkCommunicator) {
                    findCommunicator.registerFactory(FileTransferChannel(muliLinkCommunicator))
                } else {
                    logger.warn("No MultiLinkCommunicator found")
                }
            } catch (e: Exception) {
                logger.error("Failed finding MultiLinkCommunicator", e)
            }
        }
        // Skipped when the manager is not a GdiEngine, has no BLE manager, or reports the device
        // as not persistent, as during pairing.
        if ((DeviceManager2.getInstance().getDeviceManager() as? GdiEngine)?.bleManager?.isPersistent(connectionId) == true) {
            onDeviceConnected(details.profile)
        } else {
            logger.info("Skip connectivity notification for pairing device $connectionId")
        }
    }

    override fun onDisconnected(details: DisconnectionEvent) {
        onDeviceDisconnected(details.profile)
    }

    /**
     * Returns null both when the capability is absent and when the lookup throws.
     */
    fun findCommunicator(connectionId: String): FeatureHandler? {
        var handler: FeatureHandler? = null
        try {
            handler = DeviceManager2.getInstance().getCapability(connectionId, FeatureHandler::class.java)
        } catch (e: Exception) {
        }
        return handler
    }

    companion object {
        private val logger = LoggerFactory.getLogger("CFT#GdiTransferHelper")
    }
}
