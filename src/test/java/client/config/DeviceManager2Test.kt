package client.config

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.discovery.AppConfigProvider
import com.garmin.device.datatypes.DeviceProfile
import device.connection.GdiEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.DeviceStandIn
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * The device library as the app starts it: DeviceManager2 connects over GATT (Robolectric's shadows, the device
 * stand-in behind them), the multi-link subscriber opens GFDI on its handle and the handshake completes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceManager2Test {

    @Test
    fun connectionThroughTheLibraryFinishesTheHandshake() {
        // The adapter must be enabled before the library connects.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val device = DeviceStandIn(DeviceStandIn.Kind.RADAR_LIGHT, "D0:00:00:00:00:01", "Varia RTL", "3570", 3401234L, "3.30")
        device.enableMultiLink(3570)
        device.advertise()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val handshake = CompletableFuture<DeviceProfile>()
        // Set before initialize so no handshake result is missed.
        HandshakeBroadcaster.setFallbackListener(object : HandshakeBroadcaster.HandshakeListener {
            override fun onHandshakeCompleted(device: DeviceProfile) { handshake.complete(device) }
            override fun onHandshakeFailure(macAddress: String, error: String?) {
                handshake.completeExceptionally(AssertionError(error))
            }
            override fun onHandshakeTimeout(macAddress: String) { handshake.completeExceptionally(AssertionError("timeout")) }
        })

        DeviceManager2.initialize(context, ClientConfiguration(6218698128724328448L, emptySet()), AppConfigProvider(context))
        (DeviceManager2.getInstance().deviceManager as GdiEngine).connect(device.address)

        // Up to 20 seconds, driving the main looper where the GATT shadows deliver their
        // callbacks.
        val deadline = System.currentTimeMillis() + 20_000
        while (!handshake.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        val profile = handshake.getNow(null) ?: throw AssertionError("no handshake; GFDI seen: ${device.gfdiMessagesReceived()}")
        assertEquals(3401234L, profile.unitId)
        assertEquals(3570, profile.productNumber)
        assertTrue(device.isGfdiConfigured())
    }
}
