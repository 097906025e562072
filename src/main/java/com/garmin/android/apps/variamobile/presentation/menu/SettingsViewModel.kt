package com.garmin.android.apps.variamobile.presentation.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.SettingsEditor
import app.device.StreamState
import app.menu.di.PreferenceSettingsViewModel

/**
 * The settings screen: the sound toggles of [PreferenceSettingsViewModel], the app's version, and
 * the developer options, which tapping the version row [TAPS_TO_ENABLE_DEVELOPER_OPTIONS] times
 * turns on for good.
 */
class SettingsViewModel(
    context: Context,
    preferenceRepository: SettingsEditor,
    private val developerPreferences: StreamState
) : PreferenceSettingsViewModel(preferenceRepository) {

    /**
     * The version name can be null; the row then shows an empty string.
     */
    private val _version = MutableLiveData(
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    )
    val version: LiveData<String> get() = _version

    private val _developerEnabled = MutableLiveData(developerPreferences.isActive)
    val developerEnabled: LiveData<Boolean> get() = _developerEnabled

    /**
     * Not saved: a new view model starts counting again from zero.
     */
    private var versionTaps = 0

    fun onVersionClick() {
        // Once the options are on, further taps do nothing and the count stops.
        if (developerPreferences.isActive) return
        versionTaps++
        if (versionTaps >= TAPS_TO_ENABLE_DEVELOPER_OPTIONS) {
            developerPreferences.isActive = true
            _developerEnabled.value = true
        }
    }

    companion object {
        const val TAPS_TO_ENABLE_DEVELOPER_OPTIONS = 7
    }
}
