package com.garmin.android.apps.variamobile.presentation.radar

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController.ConnectionStatus
import app.device.SettingsEditor
import app.device.StreamController
import app.device.handlers.DeviceEvent
import app.device.handlers.RadarTarget
import app.device.handlers.ThreatLevel
import app.device2.Device
import app.device3.ErtlRepository
import app.feedback.FeedbackLoopHandler
import app.radar.systemstate.SystemStateManager
import ble.connection.BleDevice.ConnectionState
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import devicemanager.DeviceManager2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The radar home screen's view model: a paired radar's vehicles reach the screen, then the all-clear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadarViewModelTest {

    private val status = MutableLiveData<ConnectionStatus>()
    private val radarData = MutableLiveData<DeviceEvent>()
    private val calls = mutableListOf<String>()

    /**
     * Each fake records every method name called on it and answers by name. A name the answer
     * doesn't handle gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answer(method.name)
        } as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun approachingVehicleThenAllClear() {
        val settingsEditor = fake<SettingsEditor> { null }
        // Only getBluetoothState answers; Bluetooth reads as enabled.
        val systemState = fake<SystemStateManager> { if (it == "getBluetoothState") BluetoothState.Enabled else null }
        val viewModel = RadarViewModel(
            fake<DeviceManager2> {
                // The connection status is the test's own live data, so the test drives connection
                // changes by setting it.
                when (it) {
                    "getConnectionStatus" -> status
                    "getDeviceSettingFlow" -> flowOf(null)
                    else -> null
                }
            },
            fake<StreamController> { if (it == "observeAllDeviceSettings") flowOf(emptyList<Any>()) else null },
            systemState,
            fake<ErtlRepository> { null },
            settingsEditor,
            FeedbackLoopHandler(settingsEditor, systemState),
        )
        // Observing both live data keeps them active, so the values they derive are kept up to
        // date.
        viewModel.getStateEvents().observeForever {}
        viewModel.getCommandEvents().observeForever {}
        // The view model must call initialize while being built and observed, before any device is
        // known.
        assertTrue("radar notifications turned on", "initialize" in calls)

        status.value = ConnectionStatus.KnownStatus(Device("C0:FF:EE:00:00:02", modelNumber = "1"), ConnectionState.Operational(radarData))
        idle()
        assertTrue(viewModel.getStateEvents().value is DeviceState.Connected)

        val car = RadarTarget(1, ThreatLevel.High, 40, 12f)
        radarData.value = DeviceEvent.TargetsDetected(7, listOf(car), ThreatLevel.High)
        idle()
        // The command carries the same target list and threat level that the radar sent.
        assertEquals(RadarUiState.TargetsDetected(listOf(car), ThreatLevel.High), viewModel.getCommandEvents().value)

        radarData.value = DeviceEvent.TargetsAllGone
        idle()
        assertEquals(RadarUiState.NoDetection, viewModel.getCommandEvents().value)
        // After the all-clear the single-device flag must read true.
        assertEquals(true, viewModel.getSingleDeviceFlag().value)
    }
}
