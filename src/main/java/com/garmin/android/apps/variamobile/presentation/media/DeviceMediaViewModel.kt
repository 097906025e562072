package com.garmin.android.apps.variamobile.presentation.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.Event
import devicemanager.DeviceManager2

/**
 * The SD card screen's view model: "download first" sends the user to the support page, erase and
 * format clears the camera's media through the device manager and then leaves the screen.
 */
class DeviceMediaViewModel(private val deviceManager: DeviceManager2) : ViewModel() {

    sealed class MediaEvent {
        object DownloadEvent : MediaEvent()
        object DownloadAndDeleteEvent : MediaEvent()
    }

    private val _events = MutableLiveData<Event<MediaEvent>>()
    val events: LiveData<Event<MediaEvent>> get() = _events

    /** True while a format runs, so a second one cannot be started. */
    private val _visibility = MutableLiveData(false)
    val visibility: LiveData<Boolean> get() = _visibility

    fun stopScan() {
        deviceManager.stopScan()
    }

    fun startDownload() {
        // setValue, so this must be called on the main thread. Event lets observers handle it
        // once.
        _events.value = Event(MediaEvent.DownloadEvent)
    }

    fun startDownloadAndDelete() {
        // A call while the flag is set returns without clearing again.
        if (_visibility.value == true) return
        _visibility.value = true
        deviceManager.clearMedia()
        _visibility.value = false
        // Sent after clearMedia returns, so the screen is left only after the clear was requested.
        _events.value = Event(MediaEvent.DownloadAndDeleteEvent)
    }
}
