/*
 * Mirrors the device's incident detection flag into LiveData and lets the UI toggle it. The init
 * collector keeps the flag in step with the device, and the setter updates it locally before
 * sending it to the device.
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

class IncidentDetectionSettingViewModel(deviceManager: DeviceManager2) : ConnectionStateViewModel(deviceManager) {

    companion object {
        private const val TAG = "IncidentDetectionSettingViewModel"
    }

    private val deviceManager =deviceManager
    private val incidentDetectionLive : MutableLiveData<Boolean> = MutableLiveData()
    val incidentDetection: LiveData<Boolean> get() = incidentDetectionLive
    init {
        viewModelScope.launch{
            deviceManager.getDeviceSettingFlow().collect{ deviceSetting ->
                incidentDetectionLive.value = deviceSetting?.incidentDetection?.enabled ?: false
            }
        }
    }
    fun setIncidentDetectionEnabled(enabled:Boolean) {
        Log.d(TAG, "toggleIncidentDetection() called with: enabled = $enabled")
        // Set before the device call so the switch responds immediately. A later device emission
        // replaces this value with the device's own state.
        incidentDetectionLive.value = enabled
        deviceManager.setIncidentDetectionEnabled(enabled)
        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_device_incident_on" else "event_main_device_incident_off")
    }
}
