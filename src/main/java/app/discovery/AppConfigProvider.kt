/*
 * Supplies the settings a GfdiConnection host reads for each link: an identifier, an auth delegate
 * built from the stored Android context, and the listeners, feature ids and extensions offered to
 * each device, plus an app version number. Guid status handling, the key and the logger fall back
 * to the interface defaults.
 */
package app.discovery

import android.content.Context
import auth.session.AuthDelegate
import com.garmin.android.gfdi.DefaultAuthDelegate
import com.garmin.proto.generated.GDICore
import device.protobuf.RadarUiState
import device.file.FileTransferManager
import filetransfer2.FileTransferManager as TransferManager
import gfdi.DeviceInfo
import gfdi.EventLogger
import gfdi.MessageListener
import gfdi.GfdiConnection
import gfdi.GuidOverwriter

class AppConfigProvider(private val appContext: Context) : GfdiConnection {
    override val connectionId: String = "Varia Android App"

    override fun handleGuidStatus(i: DeviceInfo, status: GDICore.FeatureCapabilitiesResponse.GuidStatus, guidOverwriter: GuidOverwriter) {
        super.handleGuidStatus(i, status, guidOverwriter)
    }

    override fun openConnection(connectionId: String): AuthDelegate = DefaultAuthDelegate(appContext, connectionId)

    override fun getKey(): ByteArray? {
        return super.getKey()
    }

    override fun getFeatures(deviceInfo: DeviceInfo): List<MessageListener> {
        // A new FileTransferManager is built on every call, so each device gets its own listener;
        // deviceInfo is not consulted.
        return listOf(FileTransferManager())
    }

    override fun getAllFeatures(deviceInfo: DeviceInfo): Set<Any> {
        val appFeatures  = AppFeature.values()
        // Collects the featureId of every AppFeature constant, and the Set drops repeated ids.
        return appFeatures.map(AppFeature::featureId).toSet()
    }

    override fun getLogger(tag: String): EventLogger? {
       return super.getLogger(tag)
    }

    /**
     * Each call wires a fresh filetransfer2 manager to a new FileTransferCallback.
     */
    override fun getExtensions(deviceInfo: DeviceInfo): List<RadarUiState> = listOf(TransferManager(FileTransferCallback()))

    override val appVersion: Int = 87
}
