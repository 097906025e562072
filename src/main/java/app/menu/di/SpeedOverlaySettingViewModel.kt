/*
 * Mirrors the speed-overlay settings of the device. At construction, one coroutine asks the device
 * manager for the device once to decide whether speed is supported. A second coroutine collects
 * every device-settings emission into the speed overlay, vehicle overlay and metric-unit values.
 * The three setters update their local value first and then send the change to the device manager.
 * The UI therefore reacts at once, and the next device emission confirms or replaces the value.
 */
package app.menu.di

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.connection.ConnectionStateViewModel
import app.device2.Device
import app.device2.DeviceSetting
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SpeedOverlaySettingViewModel(private val deviceManager: DeviceManager2) :
    ConnectionStateViewModel(deviceManager) {

    private val _speedOverlayEnabled = MutableStateFlow(false)
    val speedOverlayEnabled: StateFlow<Boolean> get() = _speedOverlayEnabled

    private val _vehicleOverlayEnabled = MutableStateFlow(false)
    val vehicleOverlayEnabled: StateFlow<Boolean> get() = _vehicleOverlayEnabled

    /**
     * Starts true, so speed shows as available until the firmware check in init finishes and may
     * turn it false.
     */
    private val _speedAvailable = MutableStateFlow(true)
    val speedAvailable: StateFlow<Boolean> get() = _speedAvailable

    private val _metricUnit = MutableLiveData<Boolean>()
    val metricUnit: LiveData<Boolean> get() = _metricUnit

    init {
        viewModelScope.launch {
            val device = deviceManager.requestDevice()
            // Speed is only available on devices with firmware 5.10 or newer.
            _speedAvailable.value = device != null && with(Device.DeviceModel) {
                // A null device counts as unsupported. The check runs once per view model, so a
                // device that becomes available later does not update it.
                device.compareFirmwareVersions("5.10")
            } >= 0
        }
        viewModelScope.launch {
            deviceManager.getDeviceSettingFlow().collectLatest { status ->
                _speedOverlayEnabled.value = status?.speedOverlay?.enabled == true
                _vehicleOverlayEnabled.value = status?.vehicleSpeedOverlay?.enabled == true
                // A null status or unset units gives false, which the UI sees the same as
                // Imperial.
                _metricUnit.value = status?.speedUnits == DeviceSetting.SpeedUnits.Metric
            }
        }

    }

    fun setMetricUnit(enabled: Boolean) {
        Log.d(
            "SpeedOverlaySettingViewModel",
            "onMeasurementUnitChanged() measurement unit has changed to metric = $enabled"
        )
        // Set locally before the device call, so the switch does not wait for the device to echo
        // the new units.
        _metricUnit.value = enabled
        deviceManager.setSpeedUnits(
            if (enabled) DeviceSetting.SpeedUnits.Metric else DeviceSetting.SpeedUnits.Imperial
        )
    }

    fun toggleSpeedOverlay2(enabled: Boolean) {
        Log.d("SpeedOverlaySettingViewModel", "toggleSpeedOverlay() called with: enabled = $enabled")
        _speedOverlayEnabled.value = enabled
        // The device manager call comes before the analytics event; the event name differs for on
        // and off.
        deviceManager.setSpeedOverlayEnabled(enabled)

        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_speed_overlay_on" else "event_main_speed_overlay_off"
        )
    }


    fun toggleVehicleOverlay(enabled: Boolean) {
        Log.d("SpeedOverlaySettingViewModel", "toggleSpeedOverlay() called with: enabled = $enabled")
        _vehicleOverlayEnabled.value = enabled
        // Uses its own vehicle-overlay analytics events, separate from the speed overlay ones.
        deviceManager.setVehicleOverlayEnabled(enabled)
        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_vehicle_overlay_on" else "event_main_vehicle_overlay_off"
        )
    }

    companion object {
    }
}
