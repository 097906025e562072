/*
 * Reacts to device authentication, connection and disconnection events using the shared
 * PairingInitializer state. Each handler first runs the supplied initializer when
 * PairingInitializer is not yet initialized, because it then reads that object's callbacks,
 * adapter or database delegate. The authentication and connection handlers do nothing while the
 * user is in the pairing flow. createStrategy picks a handshake strategy for a profile, either
 * built reflectively from a known product entry or a fallback chosen by connection type, and
 * handleDeviceConnected takes such a factory as a parameter.
 */
package app.pairing

import app.device.pairing.PairingInitializer
import app.pairing.handshake.AbstractHandshakeStrategy
import app.pairing.handshake.HandshakeStrategy
import app.pairing.handshake.NonSetupHandshakeStrategy
import com.garmin.device.datatypes.DeviceProfile
import delegates.HandshakeDelegate
import deviceinfo.DeviceType
import handshake.BtcNonSetupStrategy
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import product.DeviceProduct

object PairingReconnectHelper {
    private val LOG = LoggerFactory.getLogger("PAIR#ReconnectHelper")

    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the others launched here; the
     * scope sets no dispatcher, so each launch names its own.
     */
    private val scope = CoroutineScope(SupervisorJob() + CoroutineName("PAIR#ReconnectHelper"))

    @JvmStatic
    fun getLogger() = LOG

    @JvmStatic
    fun createStrategy(profile: DeviceProfile, handshakeDelegate: HandshakeDelegate?): HandshakeStrategy? {
        // Products are keyed by product number as a string; a miss falls back to a generic
        // strategy instead of failing.
        val product = DeviceProduct.productsByNumber[profile.productNumber.toString()] as DeviceProduct?
        if (product == null) {
            // A connectionType of 2 selects BtcNonSetupStrategy and passes false as the setup
            // flag; any other value selects NonSetupHandshakeStrategy and passes true.
            val isSetupComplete = profile.connectionType != 2
            val result: AbstractHandshakeStrategy = if (isSetupComplete) NonSetupHandshakeStrategy() else BtcNonSetupStrategy()
            // Options for the fallback come from the data callback, keyed by the product number
            // string and the setup flag.
            val deviceState = PairingInitializer.dataCallback.getProductOptions(profile.productNumber.toString(), isSetupComplete)
            result.initialize(deviceState, handshakeDelegate)
            return result
        } else {
            // The strategy class is loaded by name and created with its no-argument constructor; a
            // null name or family, a missing class or a failed cast is logged and the method
            // returns null.
            try {
                val handshakeClass = product.auxHandlerClassName
                val strategy = Class.forName(handshakeClass!!).newInstance() as HandshakeStrategy
                val deviceOptions = product.deviceFamily
                strategy.initialize(deviceOptions!!, handshakeDelegate)
                return strategy
            } catch (e: Exception) {
                LOG.error("Failed to createStrategy for $product", e)
            }
        }
        return null
    }

    /**
     * Stores the Garmin auth keys [firstKey], [secondKey], [thirdKey] for [macAddress],
     * unless the user is in the pairing flow or a key is missing.
     */
    @JvmStatic
    fun handleDeviceAuthenticated(
        macAddress: String,
        firstKey: ByteArray?,
        secondKey: ByteArray?,
        thirdKey: ByteArray?,
        initLibraryFunc: () -> Unit
    ) {
        if (!PairingInitializer.isInitialized) {
            initLibraryFunc()
        }

        val isInPairingFlow = PairingInitializer.dataCallback.isInPairingFlow()
        if (isInPairingFlow) {
            LOG.trace("handleDeviceAuthenticated: user is in pairing flow, Bonding keys will not be updated here.")
        } else if (firstKey != null && secondKey != null && thirdKey != null) {
            // The database write runs on the IO dispatcher, so this method returns before the keys
            // are stored.
            scope.launch(Dispatchers.IO) {
                getLogger().info("Update Garmin auth for $macAddress")
                PairingInitializer.databaseDelegate.updateGarminAuth(macAddress, firstKey, secondKey, thirdKey)
            }
        } else {
            LOG.trace("One or more Garmin auth fields are missing. Cannot update Garmin auth for $macAddress")
        }
    }

    /**
     * Creates a [HandshakeStrategy] for the [profile] via [createStrategyFunc] and reports the completed
     * handshake to it, unless the user is in the pairing flow.
     */
    @JvmStatic
    fun handleDeviceConnected(
        profile: DeviceProfile,
        initLibraryFunc: () -> Unit,
        handshakeDelegate: HandshakeDelegate?,
        createStrategyFunc: (DeviceProfile, HandshakeDelegate?) -> HandshakeStrategy?,
    ) {
        if (!PairingInitializer.isInitialized) {
            initLibraryFunc()
        }

        val isInPairingFlow = PairingInitializer.dataCallback.isInPairingFlow()
        if (isInPairingFlow) {
            LOG.trace("handleDeviceConnected: user is in pairing flow, nonSetup strategy will NOT be called.")
        } else {
            val deviceType = DeviceType(profile)

            // A null strategy from the factory means no handshake completion is reported.
            val strategy = createStrategyFunc(profile, handshakeDelegate)
            strategy?.onHandshakeCompleted(PairingInitializer.dataCallback.context, deviceType)
        }
    }

    /**
     * Returns false if the [profile] has an invalid unit ID or its device is already connected,
     * true otherwise.
     */
    @JvmStatic
    fun handleDeviceDisconnected(profile: DeviceProfile, initLibraryFunc: () -> Unit): Boolean {
        if (!PairingInitializer.isInitialized) {
            initLibraryFunc()
        }

        // A negative unit ID is rejected before the adapter is queried.
        val remoteDeviceId = profile.unitId
        if (remoteDeviceId < 0) {
            LOG.debug("handleDeviceDisconnected: invalid remote device ID")
            return false
        }

        // The adapter is looked up by MAC address, so any saved profile for that address makes
        // this return false.
        val savedDeviceProfile = PairingInitializer.adapter.getDeviceProfile(profile.macAddress)
        if (savedDeviceProfile != null) {
            LOG.trace("handleDeviceDisconnected: Device [$remoteDeviceId] is connected. Ignoring unexpected broadcast")
            return false
        }
        return true
    }
}
