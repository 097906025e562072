/*
 * Keeps the GPS overlay switch in step with the device. A collector started at construction maps
 * each device-settings emission to a Boolean, and toggleGpsOverlay2 writes the new value locally
 * before sending it to the device manager and logging an analytics event. Both paths write the
 * same LiveData, so a later device emission overrides a local toggle.
 */
package app.menu.di

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.connection.ConnectionStateViewModel
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

class GpsOverlaySettingViewModel(private val deviceManager: DeviceManager2) :
    ConnectionStateViewModel(deviceManager) {

    private val _gpsOverlayEnabled = MutableLiveData<Boolean>()
    val gpsOverlayEnabled: LiveData<Boolean> get() = _gpsOverlayEnabled

    init {
        viewModelScope.launch {
            // A null status or a missing locationOverlay maps to false, so the switch reads off
            // until the device reports it on.
            deviceManager.getDeviceSettingFlow().collect { status ->
                _gpsOverlayEnabled.value = status?.locationOverlay?.enabled == true
            }
        }
    }

    fun toggleGpsOverlay2(enabled: Boolean) {
        Log.d("GpsOverlaySettingViewModel", "toggleGpsOverlay() called with: enabled = $enabled")
        _gpsOverlayEnabled.value = enabled
        deviceManager.setGpsOverlayEnabled(enabled)
        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_gps_overlay_on" else "event_main_gps_overlay_off"
        )

    }

    companion object {
    }
}
