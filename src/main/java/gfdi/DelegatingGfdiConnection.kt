/*
 * Wraps another GfdiConnection and passes identity, key, GUID handling, auth and app version
 * straight through. The feature and extension lists are cached the first time each is asked for.
 * Feature listeners are reordered so that any CurrentTimeManager comes first. getAllFeatures
 * merges the delegate's own set with the supported features of those cached listeners, so its
 * result depends on getFeatures and getExtensions.
 */
package gfdi

import auth.session.AuthDelegate
import com.garmin.proto.generated.GDICore
import device.protobuf.RadarUiState
import timesync.CurrentTimeManager

/**
 * A GfdiConnection implementation that delegates to another connection
 */
internal class DelegatingGfdiConnection(
        private val delegate: GfdiConnection
) : GfdiConnection {

    override val connectionId: String
        get() = delegate.connectionId

    override fun handleGuidStatus(deviceInfo: DeviceInfo, guidStatus: GDICore.FeatureCapabilitiesResponse.GuidStatus, handler: GuidOverwriter) {
        delegate.handleGuidStatus(deviceInfo, guidStatus, handler)
    }

    override fun openConnection(connectionId: String): AuthDelegate = delegate.openConnection(connectionId)

    override fun getKey(): ByteArray? = delegate.getKey()

    // Lazily cached, sorted features
    private var featuresCache: List<MessageListener>? = null

    override fun getFeatures(deviceInfo: DeviceInfo): List<MessageListener> {
        // Once the cache is filled it is returned for any deviceInfo, so the first list is kept
        // for the life of this wrapper.
        featuresCache?.let { return it }

        // sortedByDescending on a Boolean puts true first and keeps the order of equal keys, so
        // [A, T, B], with T a CurrentTimeManager, becomes [T, A, B].
        val sorted = delegate.getFeatures(deviceInfo).sortedByDescending { it is CurrentTimeManager }
        featuresCache = sorted
        return sorted
    }

    // lazily cached, not sorted
    private var extensionsCache: List<RadarUiState>? = null
    override fun getExtensions(deviceInfo: DeviceInfo): List<RadarUiState> = extensionsCache
            ?: delegate.getExtensions(deviceInfo).also {
                extensionsCache = it
            }

    override val appVersion: Int
        get() = delegate.appVersion

    // lazily cached
    private var allFeaturesCache: Set<Any>? = null

    /**
     * Because the result is a set, a feature reported by several sources appears once. The merged
     * set is cached like the lists above.
     */
    override fun getAllFeatures(deviceInfo: DeviceInfo): Set<Any> {
        allFeaturesCache?.let { return it }

        val allFeatures = mutableSetOf<Any>()

        // add from delegate first
        allFeatures.addAll(delegate.getAllFeatures(deviceInfo))

        // add from feature and extension listeners
        getFeatures(deviceInfo).forEach { allFeatures.addAll(it.getSupportedFeatures()) }
        getExtensions(deviceInfo).forEach { allFeatures.addAll(it.getSupportedFeatures()) }

        return allFeatures.also {
            allFeaturesCache = it
        }
    }
}
