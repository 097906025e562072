/*
 * Works out which top-level screen the app should show and publishes it through a LiveData.
 * refreshState checks in a fixed priority: pending legacy-data migration, then a due feedback
 * prompt, then whether the saved device address maps to a known Bluetooth device. The first device
 * check registers a permanent observer on the saved address, and later checks read its current
 * value directly. Migration runs in viewModelScope and calls refreshState again when it returns,
 * so the remaining checks run afterwards. onCleared removes the observer and clears the flag that
 * guards against registering it twice.
 */
package app.di

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.SettingsEditor
import app.device.StreamController
import app.feedback.FeedbackLoopHandler
import app.radar.systemstate.SystemStateManager
import app.styles.FlashStepTables
import kotlinx.coroutines.launch

/** The last-known device address, which the settings hold under the name getPassword. */
@Suppress("UNCHECKED_CAST")
private val SettingsEditor.lastKnownDeviceAddress: MutableLiveData<String?>
    get() = password as MutableLiveData<String?>

class AppFlowViewModel(
    private val preferenceRepository: SettingsEditor,
    private val deviceRepository: StreamController,
    private val systemStateManager: SystemStateManager,
    private val feedbackLoopHandler: FeedbackLoopHandler,
) : ViewModel() {

    // Written only here, and exposed read-only through state.
    private val stateLiveData = MutableLiveData<AppFlowState>()
    val state: LiveData<AppFlowState>
        get() = stateLiveData

    // Stops observeForever from being registered twice. refreshState switches to reading the value
    // directly once this is true.
    private var observingDevice = false

    // Held in a field so that removeObserver in onCleared is given the same instance that was
    // registered.
    private val lastKnownDeviceObserver =
        Observer<String?> { lastKnownDeviceAddress ->
            handleLastKnownDeviceAddress(lastKnownDeviceAddress)
        }

    init {
        // The state is computed during construction, so observers of state receive a value as soon
        // as they subscribe.
        refreshState()
    }

    private fun handleLastKnownDeviceAddress(lastKnownDeviceAddress: String?) {
        Log.d(
            TAG,
            "[lastKnownDeviceAddressObserver]: lastKnownDeviceAddress = $lastKnownDeviceAddress")
        updateDeviceState(lastKnownDeviceAddress)
    }

    // The first matching branch wins. For example, if migration is needed and feedback is also
    // due, the feedback prompt is only considered after migrateLocalData returns and this runs
    // again.
    private fun refreshState() {
        if (deviceRepository.isMigrationNeeded) {
            migrateLegacyData()
        } else if (feedbackLoopHandler.shouldDisplayFeedbackLoop()) {
            promptForFeedback()
        } else if (!observingDevice) {
            observeLastKnownDevice()
        } else {
            // The observer only fires on changes, so re-checks such as after a feedback choice
            // read the current value here.
            val lastKnownDeviceAddress = preferenceRepository.lastKnownDeviceAddress.value
            updateDeviceState(lastKnownDeviceAddress)
        }
    }

    private fun migrateLegacyData() {
        Log.d(TAG, "[refreshState]: Legacy data exists, migrating")

        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setValue is allowed inside the coroutine.
            stateLiveData.value = AppFlowState.MigratingLocalData
            deviceRepository.migrateLocalData()
            // Runs only after the suspend migration completes, so the next check sees the migrated
            // data.
            refreshState()
        }
    }

    private fun promptForFeedback() {
        Log.d(TAG, "[refreshState] User should be prompted for feedback, propagating event")
        stateLiveData.value = AppFlowState.PromptingForFeedback
    }

    private fun observeLastKnownDevice() {
        Log.d(TAG, "[refreshState]: Observing last known device address")
        // observeForever is not tied to a lifecycle, which is why onCleared must remove it. If the
        // address already has a value, it is delivered straight away.
        preferenceRepository.lastKnownDeviceAddress.observeForever(lastKnownDeviceObserver)
        observingDevice = true
    }

    private fun updateDeviceState(lastKnownDeviceAddress: String?) {
        // A null address, or an address the system state manager cannot resolve to a device, both
        // lead to DeviceNotPaired. For example, on a first run with no saved address the state is
        // DeviceNotPaired(false).
        val device = lastKnownDeviceAddress?.let { systemStateManager.getBluetoothDevice(it) }
        stateLiveData.setValue(
            if (device != null) {
                AppFlowState.DeviceConnected
            } else {
                AppFlowState.DeviceNotPaired(!preferenceRepository.isFirstRun)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        preferenceRepository.lastKnownDeviceAddress.removeObserver(lastKnownDeviceObserver)
        observingDevice = false
    }

    suspend fun getDeviceName(): String {
        // Answers the device's support page URL; with no saved address, or no stored device for
        // that address, the general support page's URL is returned.
        val address = preferenceRepository.lastKnownDeviceAddress.value ?: return FlashStepTables.supportHomeUrl
        val savedDevice = deviceRepository.getDevice(address)
        return savedDevice?.let { FlashStepTables.getSupportUrlForIdentifier(it) } ?: FlashStepTables.supportHomeUrl
    }

    // true calls optOut and false, the default, calls reset. In both cases refreshState then
    // recomputes the state, so PromptingForFeedback is replaced if the handler no longer asks for
    // a prompt.
    fun setFeedbackLoopEnabled(enable: Boolean = false) {
        if (enable) {
            feedbackLoopHandler.optOut()
        } else {
            feedbackLoopHandler.reset()
        }

        refreshState()
    }

    companion object {
        private const val TAG = "AppFlowViewModel"
    }

    // DeviceNotPaired carries the inverse of isFirstRun. The two objects that override toString
    // log under fixed names.
    sealed class AppFlowState {
        object MigratingLocalData : AppFlowState() {
            override fun toString(): String = "MigratingLocalData"
        }

        object DeviceConnected : AppFlowState()
        data class DeviceNotPaired(val initialState: Boolean) : AppFlowState()
        object PromptingForFeedback : AppFlowState() {
            override fun toString(): String = "PromptingForFeedback"
        }
    }
}
