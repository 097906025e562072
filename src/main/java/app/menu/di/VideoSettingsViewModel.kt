/*
 * Builds the video quality choices and the lights value from device-settings emissions. Each
 * emission rebuilds the two-item list from defaultVideoSettings and marks as selected the item
 * whose qualityIndex equals the mode the device reports. With no reported mode, the defaults are
 * shown unchanged. Items are enabled only while the connection state is true.
 */
package app.menu.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ble.VideoMode
import app.connection.ConnectionStateViewModel
import app.device2.DeviceSettings
import com.garmin.android.apps.variamobile.R
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

class VideoSettingsViewModel(private val deviceManager: DeviceManager2) : ConnectionStateViewModel(deviceManager) {
    private val _videoSettingItems = MutableLiveData<List<VideoSettingItem>>()
    private val _lightsEnabled = MutableLiveData<Boolean?>()

    val videoSettingItems: LiveData<List<VideoSettingItem>>
        get() = _videoSettingItems

    val lightsEnabled: LiveData<Boolean?>
        get() = _lightsEnabled

    init {
        viewModelScope.launch {
            deviceManager.getDeviceSettingFlow().collect { status ->
                updateFromStatus(status)
            }
        }
    }

    /**
     * The Medium item carries the section header. The Low item is preselected, so it shows as
     * chosen until the device reports a mode. Both read isHdEnabled at call time, so a null or
     * false connection state builds them disabled.
     */
    private fun defaultVideoSettings() = listOf(
        VideoSettingItem(
            VideoMode.Medium.code,
            VideoMode.Medium.width,
            false,
            R.string.lbl_full_hd,
            headerRes = R.string.lbl_video_quality,
            isEnabled = isHdEnabled() == true
        ),
        VideoSettingItem(
            VideoMode.Low.code,
            VideoMode.Low.width,
            true,
            R.string.lbl_hd_resolution_description,
            isEnabled = isHdEnabled() == true
        ),
    )

    private fun isHdEnabled() =
        connectionState.value

    private fun updateFromStatus(status: DeviceSettings?) {
        _lightsEnabled.value = status?.audioRecording?.enabled
        val config = status?.videoQuality?.config
        // Example: if config.code equals VideoMode.Low.code, Low is marked selected and Medium is
        // not. A code matching neither leaves nothing selected.
        if (config != null) {
            val mode = config.code
            val updatedList = defaultVideoSettings().map { item ->
                item.copy(isSelected = mode == item.qualityIndex)
            }
            _videoSettingItems.value = updatedList
        } else {
            _videoSettingItems.value = defaultVideoSettings()
        }
    }

    fun setLights(enabled: Boolean) {
        _lightsEnabled.value = enabled

        deviceManager.setLightsEnabled(enabled)
    }

    /**
     * Only overrides isEnabled on the current list. The next device emission or selection rebuilds
     * from defaults, which resets it to the connection state.
     */
    fun setVideoItemsEnabled(enabled: Boolean) {
        val items = _videoSettingItems.value ?: defaultVideoSettings()
        _videoSettingItems.value = items.map { it.copy(isEnabled = enabled) }
    }

    fun selectVideoSetting(selectedSetting: VideoSettingItem) {
        val updatedList = defaultVideoSettings().map { item ->
            item.copy(isSelected = item.qualityIndex == selectedSetting.qualityIndex)
        }
        _videoSettingItems.value = updatedList
        // For a code that fromCode cannot map, the list still shows the new selection but nothing
        // is sent to the device.
        VideoMode.Companion.fromCode(selectedSetting.qualityIndex)?.let {
            deviceManager.setVideoMode(it)
        }
    }
}
