package com.garmin.android.apps.variamobile.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ble.TimeoutDuration
import app.connection.ConnectionStateViewModel
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

/**
 * The camera's saved video length: the lengths it offers (in seconds, shown as minutes and
 * seconds), the one it holds, and whether it can be changed now (camera connected).
 */
class VideoLengthViewModel(private val deviceManager: DeviceManager2) : ConnectionStateViewModel(deviceManager) {

    /**
     * Both are in seconds; durations lists every TimeoutDuration in declaration order.
     */
    data class VideoLengthState(val selectedDuration: Int, val durations: List<Int>)

    private val _state = MutableLiveData<VideoLengthState>()
    val state: LiveData<VideoLengthState> get() = _state

    /** True while the camera is connected; the option is enabled only then. */
    val lightsEnabled: LiveData<Boolean> get() = connectionState

    init {
        viewModelScope.launch {
            deviceManager.getDeviceSettingFlow().collect { settings ->
                val durations = TimeoutDuration.values().map { it.seconds }
                // With no settings or no saved length, the first offered length is shown as
                // selected.
                _state.value = VideoLengthState(settings?.savedVideoLength?.config?.seconds ?: durations.first(), durations)
            }
        }
    }

    /** Shows the chosen length at once and writes it to the camera; unknown lengths are dropped. */
    fun setDuration(seconds: Int) {
        // An unknown number of seconds returns before either the state or the camera changes.
        val duration = TimeoutDuration.fromSeconds(seconds) ?: return
        // Before the first settings arrive there is no state to update, but the write still goes
        // to the camera.
        _state.value?.let { _state.value = it.copy(selectedDuration = seconds) }
        deviceManager.setSavedVideoLength(duration)
    }
}
