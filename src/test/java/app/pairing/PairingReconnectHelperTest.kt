package app.pairing

import android.app.Application
import app.device.pairing.DatabaseDelegate
import app.device.pairing.DeletedItem
import app.device.pairing.DeviceAdapter
import app.device.pairing.PairingInitializer
import app.device.pairing.ProductOptionsProvider
import app.permissions.GarminXmlListener
import com.garmin.device.datatypes.DeviceProfile
import delegates.HandshakeDelegate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.UUID

// Reconnection of a paired device: the product's entry picks the handshake strategy and its option set
// decides which settings are stored, whether the device must be paired in the app first, and how
// the handshake ends.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PairingReconnectHelperTest {
    /**
     * Names of every recorded fake call, answered or not, in call order; steps() filters them.
     */
    private val calls = mutableListOf<String>()
    /**
     * Flags stored by the helper, keyed by flag number.
     */
    private val flags = mutableMapOf<Int, Boolean>()
    private var pairedInApp = true
    /**
     * Matches the profile's default software version 200, so no fresh XML read is needed.
     */
    private var cachedXml: ByteArray? = xml(200)
    private var xmlListener: GarminXmlListener? = null

    /** An interface whose calls are recorded; [answers] gives results, default methods run as written. */
    private inline fun <reified T> fake(answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { proxy, method, args ->
            val a = args ?: emptyArray()
            when {
                // equals and hashCode go by identity, so a fake stays usable as a map key and in
                // comparisons.
                method.declaringClass == Any::class.java -> if (method.name == "equals") proxy === a[0] else System.identityHashCode(proxy)
                method.name in answers -> { calls += method.name; answers.getValue(method.name)(a) }
                // Default interface methods run their real body unrecorded; the interface calls
                // they make are still recorded.
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *a)
                else -> { calls += method.name; if (method.returnType == Boolean::class.javaPrimitiveType) false else null }
            }
        }) as T

    /**
     * setDeviceFlag takes the flag number at index 1 and its value at index 2; a non-empty
     * getDevicesForKey result counts as paired in the app.
     */
    private val database = fake<DatabaseDelegate>(mapOf(
        "setDeviceFlag" to { a -> flags[a[1] as Int] = a[2] as Boolean },
        "getDevicesForKey" to { _ -> if (pairedInApp) mapOf(profile(0) to null) else emptyMap<Any, Any>() },
        "getDeviceMessage" to { _ -> cachedXml?.let { Pair(it, UUID(0, 0xFFFD)) } },
    ))
    /**
     * The listener handed to updateDeviceSettings is kept so the test can answer the XML read
     * itself.
     */
    private val adapter = fake<DeviceAdapter>(mapOf(
        "updateDeviceSettings" to { a -> xmlListener = a[1] as GarminXmlListener },
    ))
    private val delegate = fake<HandshakeDelegate>()

    @Before
    fun initializeLibrary() {
        val options = fake<ProductOptionsProvider>(mapOf("getContext" to { _ -> RuntimeEnvironment.getApplication() }))
        PairingInitializer.initialize(options, adapter, fake<DeletedItem>(), database)
        // Initialize's own calls are dropped so steps() starts at the reconnect.
        calls.clear()
    }

    private fun profile(product: Int, softwareVersion: Int = 200) =
        DeviceProfile(7L, product, "device", softwareVersion, "AA:BB:CC:DD:EE:01", 1, emptySet(), null, true, 0)

    /**
     * Cached and freshly read XML use the same UTF-16LE bytes.
     */
    private fun xml(version: Int) = "<Device><Model><SoftwareVersion>$version</SoftwareVersion></Model></Device>".toByteArray(Charsets.UTF_16LE)

    /** The handshake's steps that reach the device or its store, in order. */
    private fun steps() = calls.filter { it in setOf("prepare", "sendSettings", "storeBondKeys", "setDeviceData", "initiateSync", "sendSyncReady") }

    private fun reconnect(profile: DeviceProfile) =
        PairingReconnectHelper.handleDeviceConnected(profile, {}, delegate, PairingReconnectHelper::createStrategy)

    @Test
    fun theProductsOptionSetDecidesTheHandshake() {
        // A watch (Forerunner 245): the reconnect stores its default settings, sends them and starts a sync.
        reconnect(profile(3076))
        assertEquals(mapOf(1 to true, 2 to true, 3 to true), flags)
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys", "initiateSync"), steps())

        // Not paired in the app: a watch is ignored, a heart rate strap (no app pairing) is not.
        pairedInApp = false
        // Cleared so the ignored watch is judged on its own calls alone.
        calls.clear()
        reconnect(profile(3076))
        assertEquals(emptyList<String>(), steps())
        reconnect(profile(3300))
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys", "initiateSync"), steps())

        // A bike computer that also has Bluetooth Classic (Edge 1030) goes through its own strategy,
        // which only tells the device that the app is ready.
        calls.clear()
        // pairedInApp is still false here, yet the handshake runs.
        reconnect(profile(2713))
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys", "sendSyncReady"), steps())
    }

    @Test
    fun newerSoftwareThanTheCachedXmlReadsTheXmlBeforeTheHandshakeEnds() {
        // 190 is older than the device's 200, so the handshake stops after storeBondKeys and waits
        // for the XML.
        cachedXml = xml(190)
        reconnect(profile(3076))
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys"), steps())

        val newXml = xml(200)
        // The answer arrives through the listener kept from updateDeviceSettings.
        xmlListener!!.onGarminDeviceXmlRead(Pair(newXml, UUID(0, 0xFFFD)), null)
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys", "setDeviceData", "initiateSync"), steps())
        // A second answer doesn't end the same handshake again.
        xmlListener!!.onGarminDeviceXmlRead(Pair(newXml, UUID(0, 0xFFFD)), null)
        // The repeat stores the data again but starts no second sync.
        assertEquals(listOf("prepare", "sendSettings", "storeBondKeys", "setDeviceData", "initiateSync", "setDeviceData"), steps())
    }
}
