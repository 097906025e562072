/*
 * Keeps a fixed list of three recording mode options and marks one of them as selected. The list
 * is built once in init, each tagged with an AuthMode code. After that, only copies with a changed
 * selected or enabled flag replace it. Device setting emissions and user choices both go through
 * updateRecordingModes, which selects by code. applyRecordingEnabled turns all options on or off
 * together.
 */
package app.menu.di

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ble.AuthMode
import app.connection.ConnectionStateViewModel
import com.garmin.android.apps.variamobile.R
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

class RecordingModeSettingViewModel(deviceManager: DeviceManager2) : ConnectionStateViewModel(deviceManager) {

    companion object {
        private const val TAG = "RecordingModeSettingViewModel"
    }

    private val deviceManager =deviceManager

    private val recordingModesLive: MutableLiveData<List<RecordingModeOption>> = MutableLiveData()
    val recordingModes: LiveData<List<RecordingModeOption>> get() = recordingModesLive

    /**
     * Reads the inherited connectionState and treats its value as a nullable Boolean. It is read
     * only while the list below is built.
     */
    private val continuousRecording: Boolean? get() = connectionState.value as Boolean?

    init {
        // The options start enabled only if connectionState holds true when this runs. The first
        // option starts selected until the device reports its mode.
        recordingModesLive.value = listOf(
            RecordingModeOption(
                code = AuthMode.ModeWpa.code,
                selected = true,
                titleRes = R.string.lbl_continuous,
                descriptionRes = R.string.lbl_continuous_recoding_message,
                enabled = continuousRecording == true
            ),
            RecordingModeOption(
                code = AuthMode.ModeWep.code,
                selected = false,
                titleRes = R.string.lbl_durring_radar_activity,
                descriptionRes = R.string.lbl_record_durring_radar_activity_message,
                enabled = continuousRecording == true
            ),
            RecordingModeOption(
                code = AuthMode.ModeNone.code,
                selected = false,
                titleRes = R.string.lbl_off,
                descriptionRes = R.string.lbl_recording_is_disabled_radar_remain_active,
                enabled = continuousRecording == true
            )
        )
        viewModelScope.launch{
            deviceManager.getDeviceSettingFlow().collect{ deviceSetting ->
                val recordingMode = deviceSetting?.recordingMode
                // Emissions with no recording mode or no config leave the current selection
                // unchanged.
                recordingMode?.config?.let{
                    updateRecordingModes(it.code)
                }

            }
        }
    }




    private fun updateRecordingModes(characteristicValue: Byte) {

        Log.d(
            TAG,
            "onRecordingModeSelected() called with: characteristicValue = $characteristicValue"
        )
        // Selection is exclusive by code. If the reported code matches the third option, only that
        // one becomes selected. A code matching no option clears every selection.
        recordingModesLive.value = recordingModesLive.value?.map { option -> option.copy(selected = option.code == characteristicValue) }
    }

    fun onOptionSelected(recordingModeOption: RecordingModeOption) {
        // The list is updated before the code is checked. As a result, the choice is shown even if
        // no AuthMode matches and nothing is sent to the device.
        updateRecordingModes(recordingModeOption.code)
        val mode = AuthMode.fromCode(recordingModeOption.code)
        if (mode != null) {
            Log.d(TAG, "onOptionSelected: setting recording mode on device: $recordingModeOption")
            deviceManager.setRecordingMode(mode)
        } else {
            Log.e(TAG, "onOptionSelected: invalid recording mode option: $recordingModeOption")
        }
    }

    fun applyRecordingEnabled(enabled: Boolean) {
        // Sets the same enabled flag on every option and keeps each option's selected flag.
        recordingModesLive.value = recordingModesLive.value?.map { option ->
            option.copy(enabled = enabled)
        }
    }
}
