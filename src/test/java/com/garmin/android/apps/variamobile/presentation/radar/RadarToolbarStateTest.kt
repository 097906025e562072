package com.garmin.android.apps.variamobile.presentation.radar

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController.ConnectionStatus
import app.device.handlers.DeviceEvent
import app.device2.Device
import app.ui.binding.RadarToolbarBinding
import ble.connection.BleDevice.ConnectionState
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The radar home screen's toolbar shows the paired device's connection and battery from the
 * controller's connection status, as RadarFragment sets them from the view model's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadarToolbarStateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Varia)
    /**
     * Inflated against a FrameLayout without attaching to it, so the toolbar's root takes its
     * layout params from that parent.
     */
    private val toolbar = RadarToolbarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.radar_toolbar, FrameLayout(context), false)
    )
    /**
     * The first check expects modelNumber "3" to read as the RCT715 model.
     */
    private val camera = Device(address = "C0:FF:EE:00:00:01", name = "Varia", modelNumber = "3")

    /**
     * The same state goes to both the battery and the connection view, as RadarFragment sets them.
     */
    private fun show(status: ConnectionStatus, bluetooth: BluetoothState): DeviceState =
        status.toDeviceState(bluetooth, null).also {
            toolbar.batteryView.state = it
            toolbar.radarConnectionView.state = it
        }

    /**
     * Looked up on each use, so every check reads the fill as it is then.
     */
    private val batteryFill: View get() = toolbar.batteryView.findViewById(R.id.batteryLevel)!!

    @Test
    fun connectionAndBatteryFollowTheDevice() {
        val connected = show(
            ConnectionStatus.KnownStatus(camera, ConnectionState.Operational(MutableLiveData<DeviceEvent>())),
            BluetoothState.Enabled,
        )
        assertTrue(connected is DeviceState.Connected)
        assertEquals(Device.DeviceModel.RCT715, connected.device!!.model)
        // The level is set after the connected state; with a level and a connection, the fill
        // shows.
        toolbar.batteryView.level = 80
        assertEquals(View.VISIBLE, batteryFill.visibility)
        assertEquals("Varia ${context.getString(R.string.lbl_connected)}", toolbar.radarConnectionView.contentDescription)

        // Lost with Bluetooth off: the screen says so and the battery empties.
        val lost = show(ConnectionStatus.KnownStatus(camera, ConnectionState.Disconnected), BluetoothState.Disabled)
        assertTrue(lost is DeviceState.Disconnected && lost.isBluetoothOff)
        // A lost connection hides the fill entirely (GONE), even though a level was set before.
        assertEquals(View.GONE, batteryFill.visibility)
        assertEquals("Varia ${context.getString(R.string.bluetooth_off)}", toolbar.radarConnectionView.contentDescription)

        // No device known: the toolbar offers to add one.
        assertEquals(DeviceState.Idle, show(ConnectionStatus.UnknownStatus, BluetoothState.Enabled))
        assertEquals(context.getString(R.string.acc_add_new_device), toolbar.radarConnectionView.contentDescription)
    }
}
