/*
 * Turns location-state updates and UI calls into one-shot welcome events. A MediatorLiveData
 * watches the location stream and emits a proceed event when location reports Enabled, while
 * proceed and retry post their events directly.
 */
package com.garmin.android.apps.variamobile.presentation.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.di.Event
import app.radar.systemstate.SystemStateManager
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState

class WelcomeViewModel(systemStateManager: SystemStateManager) : ViewModel() {

    sealed class WelcomeEvent {
        object ProceedEvent : WelcomeEvent()
        object RetryEvent : WelcomeEvent()
    }

    private val _events = MediatorLiveData<Event<WelcomeEvent>>().apply {
        // MediatorLiveData only observes this source while events has an active observer.
        addSource(systemStateManager.getLocationStateUpdates()) {
            if (it == LocationState.Enabled) {
                proceed()
            }
        }
    }
    val events: LiveData<Event<WelcomeEvent>>
        get() = _events

    fun proceed() {
        // setValue must run on the main thread.
        _events.value = Event(WelcomeEvent.ProceedEvent)
    }

    fun retry() {
        _events.value = Event(WelcomeEvent.RetryEvent)
    }
}
