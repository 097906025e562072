/*
 * Exposes four app preferences read from a SettingsEditor. Each is seeded once at construction and
 * changed afterwards only through its setter, which writes the editor first and the observable
 * value second. Three are LiveData and the measurement unit is a StateFlow of Boolean. Changes
 * made to the editor elsewhere are not seen after construction.
 */
package app.menu.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.device.SettingsEditor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class PreferenceSettingsViewModel(private val preferenceRepository: SettingsEditor) : ViewModel() {
    private val _appSoundsEnabled = MutableLiveData(preferenceRepository.getAppSoundsEnabled())
    val appSoundsEnabled: LiveData<Boolean> get() = _appSoundsEnabled

    private val _speedOverlayEnabled = MutableLiveData(preferenceRepository.getSpeedOverlayEnabled())
    val speedOverlayEnabled: LiveData<Boolean> get() = _speedOverlayEnabled

    private val _gpsOverlayEnabled = MutableLiveData(preferenceRepository.getGpsOverlayEnabled())
    val gpsOverlayEnabled: LiveData<Boolean> get() = _gpsOverlayEnabled

    private val _measurementUnit = MutableStateFlow(preferenceRepository.getMeasurementUnit())
    val measurementUnit: StateFlow<Boolean> get() = _measurementUnit

    fun setMeasurementUnit(enabled: Boolean) {
        preferenceRepository.setMeasurementUnit(enabled)
        _measurementUnit.value = enabled
    }

    fun setSpeedOverlayEnabled(enabled: Boolean) {
        preferenceRepository.setSpeedOverlayEnabled(enabled)
        _speedOverlayEnabled.value = enabled
    }

    fun setAppSoundsEnabled(enabled: Boolean) {
        preferenceRepository.setAppSoundsEnabled(enabled)
        _appSoundsEnabled.value = enabled
        // Turning app sounds off also forces the speed overlay off, in both the editor and its
        // LiveData. Turning sounds on leaves the speed overlay as it was.
        if (!enabled) {
            preferenceRepository.setSpeedOverlayEnabled(enabled)
            _speedOverlayEnabled.value = enabled
        }

        // Only this setter logs an analytics event; if no tracker instance exists, nothing is
        // logged.
        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_app_sounds_on" else "event_main_app_sounds_off"
        )
    }

    fun setGpsOverlayEnabled(enabled: Boolean) {
        preferenceRepository.setGpsOverlayEnabled(enabled)
        _gpsOverlayEnabled.value = enabled
    }

    companion object {
    }
}
