package com.garmin.android.apps.variamobile.presentation.menu

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController
import app.ble.TimeoutDuration
import app.device2.Device
import app.softwareupdate.UpdateManager
import app.softwareupdate.UpdateManager.UpdateState
import devicemanager.DefaultDeviceManager
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The camera and update settings as the user drives them, through the app's device manager down
 * to the device layer (connection controller and update manager, recorded here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSettingsJobsTest {

    private val calls = mutableListOf<String>()
    private val updateState = MutableLiveData<UpdateState>(UpdateState.Idle)
    /**
     * A var so a test can change the model before building its view model, as the light update
     * does.
     */
    private var device = Device(address = "AA:BB", modelNumber = "${Device.DeviceModel.RCT715.code}")

    /**
     * Each fake answers hashCode, equals and toString itself so the fakes can be compared and
     * hashed. The named getters return live data or flows the view models observe. Every other
     * call is recorded with its arguments and answers null.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.simpleName
            "getPassword", "getLastKnownDeviceAddress" -> MutableLiveData("AA:BB")
            "observeConnectionState" -> MutableLiveData<DeviceController.ConnectionStatus>(DeviceController.ConnectionStatus.UnknownStatus)
            "observeDeviceSettings" -> flowOf(null)
            "observeDevice" -> flowOf(device)
            "getState" -> updateState
            else -> { calls += "${T::class.java.simpleName}.${m.name}${args?.toList() ?: ""}"; null }
        }
    } as T

    /**
     * The device manager gets eight fakes, one per dependency, sharing the one call list.
     */
    private fun deviceManager() = DefaultDeviceManager(fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake())

    @Test
    fun videoLengthReachesTheCameraAndUnknownLengthsAreDropped() {
        val viewModel = VideoLengthViewModel(deviceManager())
        // Idle so the view model has read the device before any setting.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.setDuration(120)
        // 100 is not a known video length, so it must reach nothing.
        viewModel.setDuration(100)

        // Only 120 seconds reached the camera, as TwoMinutes.
        assertEquals(listOf("DeviceController.setCallback[${TimeoutDuration.TwoMinutes}]"), calls)
    }

    @Test
    fun cameraUpdateGoesThroughDownloadWifiAndRetry() {
        val viewModel = UpdateDeviceViewModel(deviceManager())
        // Observed forever so the live data computes its values without a lifecycle.
        viewModel.updatesOverDeviceConnection.observeForever { }
        viewModel.state.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.updatesOverDeviceConnection.value)

        viewModel.startUpdate() // "now" on what's new
        updateState.value = UpdateState.ReadyToUpdate
        viewModel.enableWifi() // the camera's Wi-Fi, then the upload
        updateState.value = UpdateState.Error.WiFiError(null)
        // The retry comes after a Wi-Fi error, so it must check and download again.
        viewModel.retry()

        // The state the update manager reports is passed through as it stands.
        assertEquals(UpdateState.Error.WiFiError(null), viewModel.state.value)
        // In order: install, the device's LED on for the camera's Wi-Fi, then the retry's check
        // and download.
        assertEquals(
            listOf("UpdateManager.install", "DeviceController.setLedEnabled[true]", "UpdateManager.checkForUpdate2", "UpdateManager.startDownload"),
            calls
        )
    }

    @Test
    fun lightUpdateGoesOverTheDeviceConnection() {
        device = device.copy(modelNumber = "${Device.DeviceModel.E_RTL.code}")
        val viewModel = UpdateDeviceViewModel(deviceManager())
        viewModel.updatesOverDeviceConnection.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()

        // The light's model number makes updates go over the device connection.
        assertEquals(true, viewModel.updatesOverDeviceConnection.value)
        viewModel.installUpdate() // after the light's consent
        // Installing a light update only checks for the update; nothing else reaches the device
        // layer.
        assertEquals(listOf("UpdateManager.checkForUpdate2"), calls)
    }
}
