package com.garmin.android.apps.variamobile.presentation.menu

import androidx.lifecycle.ViewModel
import app.device.SettingsEditor
import app.radar.systemstate.SystemStateManager
import devicemanager.DeviceManager2

/**
 * View model of the storage screen, built with the camera's device manager, the phone's system
 * state and the app settings; the screen's rows navigate on their own (gallery through the Wi-Fi
 * screen, erase and format).
 */
class StorageSettingsViewModel(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
    private val preferenceRepository: SettingsEditor,
) : ViewModel()
