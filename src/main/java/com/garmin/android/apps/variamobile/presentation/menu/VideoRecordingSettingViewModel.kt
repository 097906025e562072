/*
 * Shows the device's saved video length as UI state, together with every TimeoutDuration in
 * seconds. The init coroutine collects the device setting flow for as long as the view model
 * lives, and it replaces the whole state on each emission. setVideoRecordingDuration changes the
 * selection on screen before it writes the new value to the device.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ble.TimeoutDuration
import app.connection.ConnectionStateViewModel
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

class VideoRecordingSettingViewModel(
    deviceManager: DeviceManager2
) : ConnectionStateViewModel(deviceManager) {

    data class UiState(
        val selectedDuration: Int,
        val durations: List<Int>
    )

    private val deviceManager2 = deviceManager

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    init {
        viewModelScope.launch {
            deviceManager2.getDeviceSettingFlow().collect { state ->
                val durationValues = TimeoutDuration.values().map { it.seconds }
                // Fall back to the first available duration when the device reports none
                val currentDuration: Int = state?.savedVideoLength?.config?.seconds ?: durationValues.first()

                // A later emission from the flow overwrites any selection made locally.
                _uiState.value = UiState(currentDuration, durationValues)
            }
        }
    }

    /**
     * Update the duration
     */
    fun setVideoRecordingDuration(seconds: Int) {
        // A null result means no TimeoutDuration matches these seconds. In that case the value is
        // only logged, and neither the state nor the device changes.
        val duration = TimeoutDuration.fromSeconds(seconds)

        if (duration != null) {
            Log.d(TAG, "setVideoRecordingDuration: setting duration=$seconds")
            // This is skipped while no state has come from the flow yet, but the device write
            // below still happens.
            uiState.value?.let { currentState ->
                _uiState.value = currentState.copy(selectedDuration = seconds)
            }

            deviceManager2.setSavedVideoLength(duration)
        } else {
            Log.e(TAG, "setVideoRecordingDuration: invalid duration=$seconds, cannot set")
        }
    }

    companion object {
        private const val TAG = "VideoRecordingSettingViewModel"
    }
}
