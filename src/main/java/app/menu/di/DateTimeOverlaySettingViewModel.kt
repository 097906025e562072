/*
 * Shows the device's date/time overlay switch and its date and time formats as LiveData, and sends
 * the user's changes to the device. The init collector copies each setting emitted by the device
 * manager into the three LiveData fields. Each setter first updates its LiveData and then pushes
 * the value to the device. The next emission then overwrites the field with whatever the device
 * reports.
 */
package app.menu.di

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.connection.ConnectionStateViewModel
import app.device2.DeviceSetting.DateFormat2
import app.device2.DeviceSetting.TimeFormat
import devicemanager.DeviceManager2
import kotlinx.coroutines.launch

class DateTimeOverlaySettingViewModel(deviceManager: DeviceManager2) : ConnectionStateViewModel(deviceManager) {

    companion object {
        private const val TAG = "DateTimeOverlaySettingViewModel"
    }

    private val deviceManager =deviceManager
    private val overlayEnabledLive : MutableLiveData<Boolean> = MutableLiveData()
    private val dateFormatLive :MutableLiveData<DateFormat2> = MutableLiveData()
    private val timeFormatLive :MutableLiveData<TimeFormat> = MutableLiveData()

    val overlayEnabled: LiveData<Boolean> get() = overlayEnabledLive
    val dateFormat:LiveData<DateFormat2> get() = dateFormatLive
    val timeFormat: LiveData<TimeFormat> get() = timeFormatLive
    init {
        viewModelScope.launch{
            // Runs on viewModelScope, so collection stops when the view model is cleared. A null
            // setting or a missing field falls back to overlay off, DayMonthYear and Hour24.
            deviceManager.getDeviceSettingFlow().collect{ deviceSetting ->
                overlayEnabledLive.value = deviceSetting?.dateTimeOverlay?.enabled ?: false
                dateFormatLive.value = deviceSetting?.dateFormat ?: DateFormat2.DayMonthYear
                timeFormatLive.value = deviceSetting?.timeFormat ?: TimeFormat.Hour24
            }
        }
    }

    fun setDateFormat(dateFormat: DateFormat2) {
        Log.d(TAG, "onDateFormatChanged: new date format=$dateFormat")
        // The LiveData changes before the device call so the UI reflects the choice at once.
        // Because setValue is used, these setters must be called on the main thread.
        dateFormatLive.value = dateFormat
        deviceManager.setDateFormat(dateFormat)

    }

    fun setTimeFormat(timeFormat: TimeFormat) {
        Log.d(TAG, "onTimeFormatChanged: new time format=$timeFormat")
        timeFormatLive.value = timeFormat
        deviceManager.setTimeFormat(timeFormat)
    }

    fun setDateTimeOverlayEnabled(enabled: Boolean) {
        Log.d(TAG, "toggleDateTimeOverlay() called with: enabled = $enabled")
        overlayEnabledLive.value = enabled
        deviceManager.setDateTimeOverlayEnabled(enabled)
        // The analytics event is skipped when no tracker instance exists. The device update above
        // still happens.
        AnalyticsTracker.getInstance()?.logEvent(
            if (enabled) "event_main_datetime_overlay_on" else "event_main_datetime_overlay_off")
    }


}
