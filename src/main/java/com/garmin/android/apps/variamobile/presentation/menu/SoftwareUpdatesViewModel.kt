package com.garmin.android.apps.variamobile.presentation.menu

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ble.DeviceController
import app.connection.ConnectionStateViewModel
import app.device.SettingsEditor
import app.device2.Device
import app.radar.systemstate.SystemStateManager
import app.softwareupdate.UpdateManager
import app.ui.SingleLiveEvent
import ble.connection.BleDevice.ConnectionState
import devicemanager.DeviceManager2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Drives the software-update prompt from two sources: device connection status and the update
 * manager's state. The skipped version and the reminder time are kept in preferences, so they
 * persist between sessions.
 */
class SoftwareUpdatesViewModel(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
    private val preferenceRepository: SettingsEditor
) : ConnectionStateViewModel(deviceManager) {

    /**
     * Both flags are reset whenever a status that is not a KnownStatus arrives. The initial-check
     * and single-result steps then run again on the next connection.
     */
    private var isInitialCheck = true
    private var isSoftwareCheckAllowed = true

    private val updateStateData = SingleLiveEvent<UpdateState>()
    private val uiState = deviceManager.getSoftwareUpdateState()
    private val deviceStatsData = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)

    private var retryCount = 0
    var updatePrompted = false

    val updateStateLiveData: LiveData<UpdateState>
        get() = updateStateData

    val bleConnectionState: StateFlow<ConnectionState>
        get() = deviceStatsData

    val systemReady: Boolean
        get() = systemStateManager.isSystemReady()

    private var updateInfo: Device? = null

    private val skippedVersion: String?
        get() = preferenceRepository.skippedVersion

    private val reminderTime: Long
        get() = preferenceRepository.softwareUpdateReminderTime

    init {

        viewModelScope.launch {
            merge(
                // Respond to connection status changes
                deviceManager.observeConnectionState().asFlow()
                    .onEach { connectionStatus ->

                        if (connectionStatus is DeviceController.ConnectionStatus.KnownStatus) {
                            deviceStatsData.value = connectionStatus.connectionState

                            when (connectionStatus.connectionState) {
                                is ConnectionState.Operational -> {
                                    if (isInitialCheck) {
                                        isInitialCheck = false
                                        // Waits 500 ms before the first firmware refresh. This
                                        // happens only on the first Operational state since the
                                        // last reset.
                                        delay(500)
                                        observeUpdateResults()
                                    }
                                    // Runs on every Operational event, but returns at once unless
                                    // a check is pending in preferences.
                                    checkForUpdates()
                                }

                                else -> Unit
                            }
                        } else {
                            // Any status that is not a KnownStatus counts as disconnected.
                            // Clearing the flags lets the next Operational state and the next
                            // update result be handled as new.
                            deviceStatsData.value = ConnectionState.Disconnected
                            isInitialCheck = true
                            isSoftwareCheckAllowed = true
                            dismissUpdate()
                        }
                    },

                // Respond to updated available versions
                uiState.asFlow()
                    .distinctUntilChanged()
                    .onEach { state ->
                        when (state) {
                            is UpdateManager.UpdateState.UpdateAvailable -> {
                                // Only the first UpdateAvailable or UpdateNotAvailable result per
                                // connection is acted on. Later results are ignored until the next
                                // reset.
                                if (!isSoftwareCheckAllowed) return@onEach

                                deviceManager.requestDevice()?.let { device ->
                                    Log.d(
                                        "SoftwareUpdatesViewModel",
                                        "version: ${device.firmwareVersion} swUpdateReminderTime: $reminderTime"
                                    )
                                    // With no skipped version stored, nothing is emitted. The
                                    // check is still closed at the end of this branch.
                                    skippedVersion?.let { version ->
                                        if (Device.DeviceModel.compareFirmwareVersions(
                                                device.copy(firmwareVersion = version),
                                                state.updateInfo.version
                                            ) == -1 || (reminderTime < System.currentTimeMillis() && reminderTime != 0L)
                                        ) {
                                            // The skipped version no longer applies or the reminder time has passed:
                                            // notify the user and remember the available version
                                            if (Device.DeviceModel.compareFirmwareVersions(
                                                    device,
                                                    "4.50"
                                                ) == -1
                                            ) {
                                                // Firmware that compares as -1 against "4.50" gets
                                                // Idle plus updatePrompted instead of the version.
                                                // The reminder time is left untouched.
                                                updateStateData.value = UpdateState.Idle
                                                updatePrompted = true
                                            } else {
                                                updateStateData.value =
                                                    UpdateState.UpdateAvailable(state.updateInfo.version)
                                                // A zero reminder time keeps the reminder condition
                                                // above from firing until a new time is set.
                                                saveReminderTime(0)
                                            }
                                            // Both branches store the offered version. A later
                                            // comparison result of -1 against it is then needed to
                                            // prompt again.
                                            saveSkippedVersion(state.updateInfo.version)
                                        }
                                    }
                                }
                                // Reached even when syncSettings returns null or no skipped
                                // version exists.
                                isSoftwareCheckAllowed = false
                            }

                            is UpdateManager.UpdateState.UpdateNotAvailable -> {
                                isSoftwareCheckAllowed = false
                            }
                            else -> Unit
                        }
                    }
            )
                .collect()
        }
    }

    private suspend fun checkForUpdates() {
        if (!preferenceRepository.isUpdateCheckPending) return
        skippedVersion?.let { version ->
            deviceManager.requestDevice()?.let { device ->
                if (Device.DeviceModel.compareFirmwareVersions(device, version) == 0) {
                    updateStateData.value = UpdateState.UpToDate
                } else {
                    onUpdateFailed()
                }
            }
        }
        // Cleared even when no comparison ran. A pending check is consumed only once.
        preferenceRepository.isUpdateCheckPending = false
        observeUpdateResults()
    }

    fun isUpdateAvailable(): Boolean? {
        return updateInfo?.deviceModel?.isAudioCapable
    }

    fun getVersionFlow(): Flow<String?> {
        val radarStatus = deviceManager.radarStatus
        val map = radarStatus.map { it?.firmwareVersion }
        return map
    }
    fun clearSkippedVersion() {
        preferenceRepository.skippedVersion = null
    }

    val deviceStatus: LiveData<UpdateManager.UpdateState>
        get() = uiState

    fun startUpdate() {
        deviceManager.startUpdate()
    }

    fun installUpdate() {
        updateInfo?.let {

            // Only audio-capable devices go through these steps. Other devices get no action and
            // no failure.
            val deviceIs = it.deviceModel.isAudioCapable
            if (deviceIs) {
                deviceManager.setAutoOn(false)
                deviceManager.setDemoMode(false)
                deviceManager.installUpdate()
            }
        }
            ?: run {
                onUpdateFailed()
                Log.e("SoftwareUpdatesViewModel", "deviceManager.getLastKnownDevice() retrieved a null device")
            }
    }

    fun cancelUpdate() {
        deviceManager.cancelUpdate()
    }

    fun refreshDevice() {
        deviceManager.finishCalibration()
    }

    fun setReminderTime(time: Long) {
        preferenceRepository.softwareUpdateReminderTime = time
    }

    fun dismissUpdate() {
        deviceManager.cancelUpdate()
    }

    private fun onUpdateFailed() {
        // The count is not reset here and only grows for the life of this view model. For example,
        // the third failure onwards reports that the maximum has been reached.
        retryCount++
        deviceManager.updateFailed()
        updateStateData.value = UpdateState.UpdateFailed(retryCount >= 3)
    }

    private fun saveSkippedVersion(availableVersion: String) {
        preferenceRepository.skippedVersion = availableVersion
    }

    private fun saveReminderTime(quietTime: Long) {
        preferenceRepository.softwareUpdateReminderTime = quietTime
    }

    /** Lets the next connection and update result be handled as new, as on a first visit. */
    fun clearState() {
        isInitialCheck = true
        isSoftwareCheckAllowed = true
        updatePrompted = false
    }

    fun observeUpdateResults() {
        viewModelScope.launch {
            // With no Operational connection, updateInfo keeps its previous value.
            if (deviceStatsData.value is ConnectionState.Operational) {
                updateInfo = deviceManager.refreshFirmware()
            }
        }
    }

    sealed class UpdateState {
        object Idle : UpdateState()

        object UpToDate : UpdateState()

        data class UpdateAvailable(val version: String) : UpdateState()

        data class UpdateFailed(val maximumRetryCountReached: Boolean) : UpdateState()
    }

    companion object
}
