package gfdi

import auth.session.AuthDelegate
import com.garmin.proto.generated.GDICore
import device.protobuf.RadarUiState

/**
 * Interface that defines a GFDI connection's identity, handlers and listeners.
 */
interface GfdiConnection {

    /**
     * Returns the connection Id
     */
    val connectionId: String

    /**
     * Handles the GUID status reported by the device. Does nothing by default.
     *
     * @param deviceInfo for this connection
     * @param guidStatus of this connection
     * @param handler to overwrite the GUID for this connection
     */
    fun handleGuidStatus(deviceInfo: DeviceInfo, guidStatus: GDICore.FeatureCapabilitiesResponse.GuidStatus, handler: GuidOverwriter) {
        // nothing to do by default
    }

    /**
     * Opens a new auth delegate for this connection.
     *
     * @param connectionId connection ID
     * @return Auth delegate
     */
    fun openConnection(connectionId: String): AuthDelegate

    /**
     * Gets the key for this connection
     *
     * @return raw key data
     */
    fun getKey(): ByteArray? {
        // By default there is no key. Callers must handle null.
        return null
    }

    /**
     * Gets the available listeners for a feature transaction.
     *
     * @return feature listeners
     */
    fun getFeatures(deviceInfo: DeviceInfo): List<MessageListener>

    /**
     * Gets the available listeners for an extension
     *
     * @return extension listeners
     */
    fun getExtensions(deviceInfo: DeviceInfo): List<RadarUiState>

    /**
     * Gets the connection's channel logger.
     *
     * @param connectionId connection ID
     * @return channel logger
     */
    fun getLogger(connectionId: String): EventLogger? {
        // By default there is no logger, and null means logging is not available.
        return null
    }

    /**
     * Gets the app version used in feature discovery.
     *
     * @return app version
     */
    val appVersion: Int

    /**
     * Gets all the features.
     *
     * @return all the features
     */
    fun getAllFeatures(deviceInfo: DeviceInfo): Set<Any>
}
