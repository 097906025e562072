package app.systemmessage

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.device3.ErtlRepository
import app.radar.systemstate.SystemStateManager
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.presentation.WarningPrompt
import devicemanager.DeviceManager2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rule SharedViewModel's banners rest on: a system state change raises (and clears) the matching message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SystemMessageManagerTest {

    /**
     * Every call is answered by method name alone; unlisted names get null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val bluetooth = MutableStateFlow<BluetoothState>(BluetoothState.Enabled)
    private val permission = MutableStateFlow(true)

    private val systemState = fake<SystemStateManager> { name ->
        when (name) {
            "bluetoothStateFlow", "getBluetoothConnectionFlow" -> bluetooth
            "bluetoothPermissionFlow", "getNearbyDevicesPermissionFlow" -> permission
            "getLocationStateLiveData", "getLocationPermissionLiveData", "getInternetConnectionLiveData",
            "getLocationStateUpdates", "getLocationUpdates", "getInternetState" -> MutableLiveData<Any>()
            else -> null
        }
    }
    /**
     * isBusy returns a primitive, so it needs false, not null.
     */
    private val devices = fake<DeviceManager2> { name ->
        when (name) {
            "getConnectionStatusLiveData", "getConnectionStatus", "observeConnectionState" -> MutableLiveData<Any>()
            "isBusy" -> false
            else -> null
        }
    }
    private val ertl = fake<ErtlRepository> { null }

    /**
     * State changes reach the message lists only after the main looper runs, so each change is
     * followed by idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bluetoothTurnedOffRaisesBluetoothRequiredAndTurningOnClearsIt() {
        val manager = SystemMessageManager(devices, systemState, ertl)
        manager.setPresentationValue(WarningPrompt.RadarWarningsPrompt)
        idle()
        // With Bluetooth on and permission granted, both lists are empty.
        assertEquals(emptyList<String>(), (manager.topBannerMessages.value + manager.bottomMessages.value).map { it.name })

        bluetooth.value = BluetoothState.Disabled
        idle()
        assertTrue((manager.topBannerMessages.value + manager.bottomMessages.value).map { it.name }.contains("BluetoothRequired"))

        bluetooth.value = BluetoothState.Enabled
        idle()
        assertEquals(emptyList<String>(), (manager.topBannerMessages.value + manager.bottomMessages.value).map { it.name })
    }

    @Test
    fun missingPermissionRaisesPermissionMessageFirst() {
        val manager = SystemMessageManager(devices, systemState, ertl)
        manager.setPresentationValue(WarningPrompt.RadarWarningsPrompt)
        bluetooth.value = BluetoothState.Disabled
        // Both fail at once, to see which message wins.
        permission.value = false
        idle()
        val names = (manager.topBannerMessages.value + manager.bottomMessages.value).map { it.name }
        assertTrue(names.contains("BluetoothPermissionRequired"))
        // With permission missing, only the permission message shows, not BluetoothRequired.
        assertTrue(!names.contains("BluetoothRequired"))
    }
}
