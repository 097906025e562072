package com.garmin.android.apps.variamobile.presentation.menu

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ble.DeviceController.ConnectionStatus
import app.device2.Device
import ble.connection.BleDevice.ConnectionState
import devicemanager.DefaultDeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The devices screen's list as the device layer reports the paired device, and unpairing it
 * through the app's device manager (connection controller recorded here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesJobsTest {

    private val calls = mutableListOf<String>()
    private val savedAddress = MutableLiveData<String?>("AA:BB")
    private val device = Device(address = "AA:BB", name = "My radar", modelNumber = "${Device.DeviceModel.RVR315.code}")
    private val connection = MutableLiveData<ConnectionStatus>(
        ConnectionStatus.KnownStatus(device, ConnectionState.Operational(MutableLiveData()))
    )

    /**
     * Implements any interface T. equals and hashCode go by identity so a fake can sit in sets and
     * maps. Both the password and the stored-address getters return savedAddress, and
     * observeConnectionState returns connection. Every other call is recorded as
     * "Type.method[args]" and returns null, which throws NullPointerException for a method with a
     * primitive return type.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.simpleName
            "getPassword", "getLastKnownDeviceAddress" -> savedAddress
            "observeConnectionState" -> connection
            else -> { calls += "${T::class.java.simpleName}.${m.name}${args?.toList() ?: ""}"; null }
        }
    } as T

    @Test
    fun listsThePairedDeviceAndUnpairingForgetsIt() {
        // Eight fakes, their interfaces taken from the constructor's parameter types.
        val viewModel = DevicesViewModel(DefaultDeviceManager(fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake()))
        // Observed forever so the LiveData keeps computing; without an observer, value may stay
        // unset.
        viewModel.devicesLiveData.observeForever { }
        // Connected (true) because the connection is Operational.
        assertEquals(listOf(DevicesViewModel.UiDevice("AA:BB", "My radar", true, "RVR315")), viewModel.devicesLiveData.value)

        connection.value = ConnectionStatus.KnownStatus(device, ConnectionState.Disconnected)
        val row = viewModel.devicesLiveData.value!!.single()
        assertEquals(false, row.isConnected)

        viewModel.unpairDevice(row)
        // Unpairing finishes on the main looper, so the looper is idled before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The only call recorded is the controller deselecting the address: selectDevice with the
        // address and false.
        assertEquals(listOf("DeviceController.selectDevice[AA:BB, false]"), calls)
        assertNull(savedAddress.value)

        // Once the connection is unknown, the list is empty.
        connection.value = ConnectionStatus.UnknownStatus
        assertEquals(emptyList<DevicesViewModel.UiDevice>(), viewModel.devicesLiveData.value)
    }
}
