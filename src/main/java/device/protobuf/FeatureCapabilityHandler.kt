package device.protobuf

import com.garmin.proto.generated.GDICore
import com.google.protobuf.ExtensionRegistryLite
import gfdi.DeviceInfo

/**
 * Negotiate device protobuf service capabilities at connection time.
 *
 * Capabilities are requested by adding them to a FeatureCapabilitiesRequest in
 * [requestFeatureCapabilities].
 *
 * When a corresponding FeatureCapabilitiesResponse is received, feature is enabled by calling
 * [onFeatureCapabilitiesResponse]. Response is passed as a parameter, implementation should store
 * any received capabilities as necessary.
 *
 * Feature may perform any internal one-time initialization by implementing [onConnectionReady].
 *
 */
interface FeatureCapabilityHandler : RadarUiState {
    /**
     * Requests the current feature capabilities from the device.
     *
     * Implementation should add any necessary capabilities to builder.
     *
     * @param deviceInfo collected information about device capabilities
     * @param registry registry to use for parsing responses
     * @param builder builder to modify, possibly adding this feature
     */
    fun requestFeatureCapabilities(
        deviceInfo: DeviceInfo,
        registry: ExtensionRegistryLite,
        builder: GDICore.FeatureCapabilitiesRequest.Builder
    )

    /**
     * Called after a FeatureCapabilitiesResponse was received from the device.
     *
     * Implementation should parse any returned capabilities, and assume the role as the active
     * handler for the current feature.
     *
     * @param response the response received from the device
     */
    fun onFeatureCapabilitiesResponse(
        response: GDICore.FeatureCapabilitiesResponse
    )

    /**
     * Called after the device notifies it's ready to communicate with the protobuf layer.
     *
     * Implementation should trigger any necessary startup/init actions to get it ready
     * for communication.
     *
     * @param notification attached to the event, which could provide context
     */
    fun onConnectionReady(notification: GDICore.ConnectionReadyNotification?)

    /**
     * Used to check feature capabilities.
     */
    companion object CapabilityChecker {
        /**
         * Check if the current feature is supported by the device.
         *
         * @param featureCapabilities the capabilities, already reported by device
         * @return [true] if feature is supported
         */
        fun isSupported(featureCapabilities: GDICore.FeatureCapabilitiesResponse) =
            featureCapabilities.version >= 1
    }
}
