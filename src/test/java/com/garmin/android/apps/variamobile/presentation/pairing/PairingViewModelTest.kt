package com.garmin.android.apps.variamobile.presentation.pairing

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.SoundPool
import android.os.Looper
import app.alerts.AudioAlertsHandler
import app.ble2.ScanState
import app.device.SettingsEditor
import devicemanager.DeviceManager2
import devicemanager.ScannedDevice
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pairing: the scan lists the devices found, the user picks one, back while connecting cancels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PairingViewModelTest {

    private val scan = MutableStateFlow<ScanState>(ScanState.Idle)
    private val calls = mutableListOf<String>()
    /**
     * Every call is recorded as its method name, followed by its first argument when there is one.
     * Only scanEvents answers, with the test's scan flow; every other method returns null.
     */
    private val deviceManager = Proxy.newProxyInstance(
        DeviceManager2::class.java.classLoader, arrayOf(DeviceManager2::class.java)
    ) { _, method, args ->
        calls += listOfNotNull(method.name, args?.firstOrNull()?.toString()).joinToString(" ")
        if (method.name == "scanEvents") scan else null
    } as DeviceManager2

    private fun audioAlerts(): AudioAlertsHandler {
        val context = RuntimeEnvironment.getApplication()
        // Every call on this settings editor returns null.
        val settings = Proxy.newProxyInstance(
            SettingsEditor::class.java.classLoader, arrayOf(SettingsEditor::class.java)
        ) { _, _, _ -> null } as SettingsEditor
        return AudioAlertsHandler(
            context, SoundPool.Builder().build(), settings, context.getSystemService(AudioManager::class.java)!!,
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).build(),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scanListsFoundDevicesAndConnectsTheChosenOne() {
        val viewModel = PairingViewModel(deviceManager, audioAlerts())
        val state = viewModel.getState().also { it.observeForever {} }
        viewModel.startScan()
        // This advances the main looper's clock by 200 ms, so work that startScan posts with a
        // delay up to that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // The scanEvents calls are left out. The pairing is reset before the scan starts, and in
        // that order.
        assertEquals(listOf("resetBlePairing", "startBleScan"), calls.filter { it != "scanEvents" })

        val near = ScannedDevice("C0:FF:EE:00:00:01", "Varia RTL515", -50f, -50, 0.8f)
        val far = ScannedDevice("C0:FF:EE:00:00:02", "Varia RCT715", -80f, -80, 0.3f)
        // The far device comes first. radarDevices keeps the scan's order, while closestDevice
        // must pick the near one by its stronger readings (-50 against -80).
        scan.value = ScanState.ScanSuccessful(listOf(far, near))
        idle()
        val found = state.value as PairingState.DevicesFound
        assertEquals(listOf("Varia RCT715", "Varia RTL515"), found.radarDevices.map { it.name })
        assertEquals(near.macAddress, found.closestDevice!!.address)

        // Back before a connection starts sends nothing; while connecting it cancels.
        viewModel.onBackPressed()
        viewModel.connectDevice(near.macAddress)
        // A Connecting state is what turns the next back press into a disconnect.
        scan.value = ScanState.Connecting(40f)
        idle()
        viewModel.onBackPressed()
        assertEquals(listOf("connect ${near.macAddress}", "disconnect"), calls.takeLast(2))
    }
}
