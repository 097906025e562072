/*
 * Turns Bluetooth, nearby-devices permission and location state, plus the buttons users press in
 * system-message dialogs, into banner events on events, and passes the message lists of
 * SystemMessageManager through to screens. Nothing is collected until startStateCollection (or
 * bindScope) gets a scope: on API 31 and up it republishes bluetoothState, below that
 * locationState, and each re-check may also post a banner. Private flags keep the pending and
 * expired banners from repeating and pick Hidden once a rationale is acknowledged, while
 * shownMessageNames records handled dialogs. A retry count kept in SettingsEditor doubles as a
 * switch: -1 blocks banners, 0 and up counts retries.
 */
package com.garmin.android.apps.variamobile.presentation

import app.alerts.AudioAlertsHandler
import app.alerts.VibrationAlertHandler
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import devicemanager.DeviceManager2
import app.di.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.device.SettingsEditor
import app.styles.FlashStepTables
import app.systemmessage.SystemMessageManager
import app.radar.systemstate.SystemStateManager

/**
 * The audio and vibration handlers are constructor parameters, not properties, because they are
 * only used in init.
 */
class SharedViewModel(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
    private val systemMessageManager: SystemMessageManager,
    private val preferenceRepository: SettingsEditor,
    audioAlertsHandler: AudioAlertsHandler,
    vibrationAlertsHandler: VibrationAlertHandler,
) : ViewModel() {

    companion object {
        // SD card messages are never remembered as shown, so they can come back.
        private val sdCardErrors = listOf(
            "SDCard.Error.Full",
            "SDCard.Error.AlmostFull",
            "SDCard.Error.Corrupt",
        )
    }

    private val _locationState = MutableLiveData<LocationState?>()
    private val _bluetoothState = MutableLiveData<BluetoothState?>()
    /**
     * Every banner change is assigned through value, which LiveData requires on the main thread,
     * so every caller, including the collector in startStateCollection, must run there.
     */
    private val _events = MediatorLiveData<Event<BannerType>>()

    val bottomMessages = systemMessageManager.bottomMessages
    val banner = systemMessageManager.banner
    val topBannerMessages = systemMessageManager.topBannerMessages
    /**
     * The getter calls asLiveData on each read, so each access builds a new LiveData; observers
     * should keep the reference they got.
     */
    val systemState: LiveData<BluetoothState> get() = systemStateManager.getBluetoothConnectionFlow().asLiveData()
    val locationState: LiveData<LocationState?> get() = _locationState
    val bluetoothState: LiveData<BluetoothState?> get() = _bluetoothState
    val events: LiveData<Event<BannerType>> get() = _events
    val warningPrompt get() = systemMessageManager.presentation

    /**
     * The prompt flags stop showBluetoothPending and showLocationExpired from firing twice. The
     * rationale flags switch the permission banners to Hidden.
     */
    private var bluetoothPromptShown = false
    private var bluetoothRationaleShown = false
    private var locationPromptShown = false
    private var locationRationaleShown = false

    private var bannerSuppressed = false
    /**
     * Entries are added without a duplicate check, so one name can appear more than once; contains
     * only needs one.
     */
    private val shownMessageNames = mutableListOf<String>()

    init {
        Log.d("SystemStateViewModel", "init")
        audioAlertsHandler.initialize()
        // Both handlers observe the same connectionStatus, each after its own initialize call.
        audioAlertsHandler.observeState(deviceManager.connectionStatus)
        vibrationAlertsHandler.initialize()
        vibrationAlertsHandler.observeState(deviceManager.connectionStatus)
    }

    /** Re-publishes the Bluetooth (API 31+) or location state whenever the underlying state changes. */
    fun startStateCollection(scope: CoroutineScope) {
        // combine waits until both flows have emitted once, then calls the lambda on every later
        // emission; the lambda ignores the values and re-reads state from systemStateManager.
        // collect() keeps this coroutine running until the scope is cancelled.
        scope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                combine(
                    systemStateManager.getBluetoothConnectionFlow(),
                    systemStateManager.getNearbyDevicesPermissionFlow(),
                ) { _ -> postBluetoothState() }.collect()
            } else {
                // Below API 31 only locationState is republished; bluetoothState then stays unset
                // by this collector.
                combine(
                    systemStateManager.getLocationStateUpdates().asFlow(),
                    systemStateManager.getBluetoothConnectionFlow(),
                ) { _ -> postLocationState() }.collect()
            }
        }
    }

    /** Show or block banners. */
    fun setBannerSuppressed(suppressed: Boolean) {
        // Read only by canShowBanner.
        bannerSuppressed = suppressed
    }

    /** Stores how permission prompts are handled. */
    fun updateWarningPrompt(value: WarningPrompt) {
        systemMessageManager.setPresentationValue(value)
    }

    /** Banners show only when the system isn't busy, they aren't suppressed and retries aren't disabled. */
    fun canShowBanner() =
        !systemStateManager.isSystemBusy() && !bannerSuppressed && preferenceRepository.getRetryCount() > -1

    /** Has a system message been shown already? */
    fun isMessageShown(systemMessageName: String) = shownMessageNames.contains(systemMessageName)

    // BLUETOOTH
    // ------------------------------------------------------------

    /** User has acknowledged the BT permission rationale. */
    fun onBluetoothRationaleShown() {
        // Resetting the prompt flag lets showBluetoothPending post again; setting the rationale
        // flag makes postBluetoothPermissionBanner post Hidden instead of Unknown.
        bluetoothPromptShown = false
        bluetoothRationaleShown = true
        postBluetoothRationale()
    }

    /** Clears the rationale flag once the BT permission is granted. */
    fun onBluetoothPermissionChanged() {
        // The prompt flag is always reset, but the rationale flag is cleared only when the
        // permission is actually granted, so a denied permission keeps banners Hidden.
        bluetoothPromptShown = false
        if (systemStateManager.hasNearbyDevicesPermission()) {
            bluetoothRationaleShown = false
        }
    }

    /**
     * Posts Neutral regardless of permission state.
     */
    fun postBluetoothRationale() {
        bluetoothPromptShown = false
        _events.value = Event(BannerType.Neutral)
    }

    /** Publishes the resolved Bluetooth state. */
    private fun postBluetoothState() {
        _bluetoothState.value = resolveBluetoothState()
    }

    // LOCATION
    // ------------------------------------------------------------

    /** Publishes the resolved location state. */
    private fun postLocationState() {
        _locationState.value = resolveLocationState()
    }

    /** User has acknowledged the location permission prompt. */
    fun onLocationRationaleShown() {
        // Same pattern as the Bluetooth rationale: the next showLocationExpired may fire again,
        // and enableLocationPermission will post Hidden.
        locationPromptShown = false
        locationRationaleShown = true
        checkLocationRationale()
    }

    /** Clears the rationale flag once location is enabled. */
    fun onLocationEnabled() {
        locationPromptShown = false
        if (systemStateManager.isLocationEnabled()) {
            locationRationaleShown = false
        }
    }

    fun checkLocationRationale() {
        locationPromptShown = false
        // With no handling set, nothing is posted and only the prompt flag is reset.
        if (warningPrompt.handling?.showPermissionRationale == true) {
            _events.value = Event(BannerType.Alert)
        }
    }

    /** Only show banner once. */
    fun showBluetoothPending() {
        // Example: without permission the first call posts Pending and sets the flag; a second
        // call posts nothing until onBluetoothRationaleShown, onBluetoothPermissionChanged or
        // postBluetoothRationale clears it.
        if (!bluetoothPromptShown && !systemStateManager.hasNearbyDevicesPermission()) {
            _events.value = Event(BannerType.Pending)
            bluetoothPromptShown = true
        }
    }

    /** Only show banner once. */
    fun showLocationExpired() {
        if (!locationPromptShown && !systemStateManager.isLocationEnabled()) {
            _events.value = Event(BannerType.Expired)
            locationPromptShown = true
        }
    }

    // RETRIES
    // ------------------------------------------------------------

    fun disableRetries() = preferenceRepository.setRetryCount(-1)

    /**
     * Read-then-write on the stored count: from -1 it goes to 0, which re-enables banners, and
     * from 2 it goes to 3.
     */
    fun incrementRetries() = preferenceRepository.setRetryCount(preferenceRepository.getRetryCount() + 1)

    fun clearRetries() = preferenceRepository.setRetryCount(0)

    // ACTIONS
    // ------------------------------------------------------------

    /** Update banner per system message update. */
    fun onSystemMessageAction(systemMessageName: String, action: SystemMessageDialogs.DialogModel.DialogButton) {
        Log.d("SystemStateViewModel", "[onSystemMessageAction] message - $systemMessageName; action - $action")
        // Buttons not listed fall to the empty else and do nothing here, but their message name is
        // still recorded below.
        when (action) {
            SystemMessageDialogs.DialogModel.DialogButton.BluetoothOffAction -> dismissBluetoothMessage()
            SystemMessageDialogs.DialogModel.DialogButton.BluetoothPermissionAction -> postBluetoothPermissionBanner()
            SystemMessageDialogs.DialogModel.DialogButton.LocationServicesAction -> refreshLocationState()
            SystemMessageDialogs.DialogModel.DialogButton.LocationPermissionAction -> enableLocationPermission()
            is SystemMessageDialogs.DialogModel.DialogButton.NamedAction -> systemMessageManager.removeMessageByName(action.name)
            SystemMessageDialogs.DialogModel.DialogButton.RetryAction -> { // attempt device reconnect
                deviceManager.reconnectDevice()
                // The reconnect is requested first, then the lost-connection message is added.
                systemMessageManager.addMessageByName("LostDeviceConnection")
            }
            is SystemMessageDialogs.DialogModel.DialogButton.DownloadVideosAction -> { // video download
                _events.value = Event(BannerType.Info)
            }
            is SystemMessageDialogs.DialogModel.DialogButton.EraseAndFormatAction -> {
                _events.value = Event(BannerType.Warning)
            }
            is SystemMessageDialogs.DialogModel.DialogButton.ResourceLabelButton -> { // any of these SD card messages
                // Pressing a button on an SD card message adds it back, so it stays listed; other
                // messages using this button get no action.
                if (sdCardErrors.contains(systemMessageName)) systemMessageManager.addMessageByName(systemMessageName)
            }
            is SystemMessageDialogs.DialogModel.DialogButton.LightsTryAgainAction -> {
                // The rotation error is updated with false before the retry is requested and the
                // retry message is added.
                systemMessageManager.updateMessageByName("LightRotationError", false)
                deviceManager.retryRotation()
                systemMessageManager.addMessageByName("RotationChangeRetry")
            }
            is SystemMessageDialogs.DialogModel.DialogButton.LightsLearnMoreAction ->
                _events.value = Event(BannerType.Cancelled)
            is SystemMessageDialogs.DialogModel.DialogButton.ThreatModeSettingsAction ->
                _events.value = Event(BannerType.Closed)
            else -> {}
        }
        // SD card names are never recorded, so isMessageShown stays false for them.
        if (!sdCardErrors.contains(systemMessageName)) shownMessageNames.add(systemMessageName)
    }

    /** Flash step name for the current device, or the default one. */
    suspend fun flashStepName(): String =
        FlashStepTables.getSupportUrlForIdentifier(deviceManager.requestDevice())

    fun postRetryProgress() {
        // Example: after clearRetries and two incrementRetries the event carries 2.
        _events.value = Event(BannerType.Progress(preferenceRepository.getRetryCount()))
    }

    fun clearBanner() {
        systemMessageManager.clearBannerMessage()
    }

    fun postLoading() {
        _events.value = Event(BannerType.Loading)
    }

    fun postHiddenBanner() {
        _events.value = Event(BannerType.Hidden)
    }

    // ------------------------------------------------------------

    private fun resolveBluetoothState(): BluetoothState? {

        // Kept as var so a missing permission on API 31+ can override it.
        var bluetoothState = systemStateManager.getBluetoothState()

        // From Android 12 (API 31) a missing Bluetooth permission counts as Bluetooth being disabled.
        val btPermission = systemStateManager.hasNearbyDevicesPermission()
        Log.d("SystemStateViewModel", "bluetoothState : $bluetoothState; BTpermissionGranted : $btPermission")

        // The nested if has no braces: below API 31 the adapter state is returned unchanged and no
        // banner is posted. On API 31+ a missing permission posts the permission banner and
        // returns Disabled even when the adapter is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            if (!btPermission) {
                postBluetoothPermissionBanner()
                bluetoothState = BluetoothState.Disabled
            }

        return bluetoothState
    }

    private fun resolveLocationState(): LocationState? {

        val current = systemStateManager.getLocationState()
        // Starts as Disabled, so the first two branches below both return Disabled and only the
        // else reports Enabled.
        var issue: LocationState = LocationState.Disabled

        // Order matters: a Disabled state posts Error before the location switch is checked.
        // Example: state Disabled yields Error and Disabled; state not Disabled but location
        // switched off yields enableLocationPermission's banner and Disabled.
        when {
            current == LocationState.Disabled -> postErrorBanner()
            !systemStateManager.isLocationEnabled() -> enableLocationPermission()
            else -> issue = LocationState.Enabled
        }

        Log.d("SystemStateViewModel", "checkLocationState $issue")

        return issue
    }

    private fun postErrorBanner() {
        _events.value = Event(BannerType.Error)
    }

    fun postBluetoothPermissionBanner() {
        // Hidden once the user has acknowledged the rationale, Unknown otherwise.
        val event = if (bluetoothRationaleShown) BannerType.Hidden else BannerType.Unknown
        _events.value = Event(event)
    }

    fun refreshLocationState() {
        // Publishes the re-checked state, so the screens that observe it and then ask for a refresh
        // (the GPS and speed overlays) see location on and allowed.
        postLocationState() // re-checks the location state
    }

    /**
     * Three outcomes: Hidden after the rationale; otherwise Notice when feature info is requested,
     * else the one-time Expired banner. With no handling set nothing is posted.
     */
    fun enableLocationPermission() {
        Log.d("SystemStateViewModel", "enableLocationPermission")
        if (locationRationaleShown) {
            _events.value = Event(BannerType.Hidden)
        } else {
            warningPrompt.handling?.let {
                if (it.showPermissionFeatureInfo) {
                    _events.value = Event(BannerType.Notice)
                } else {
                    showLocationExpired()
                }
            }
        }
    }

    // The names the screens use for the state and actions above
    // ------------------------------------------------------------

    val banners get() = topBannerMessages
    /**
     * The names below are aliases: each forwards to the member above without adding behaviour.
     */
    val dialogMessage get() = banner
    val systemMessages get() = bottomMessages

    fun isDialogShown(systemMessageName: String) = isMessageShown(systemMessageName)

    fun clearDialog() = clearBanner()

    fun onButtonClicked(systemMessageName: String, action: SystemMessageDialogs.DialogModel.DialogButton) =
        onSystemMessageAction(systemMessageName, action)

    /** Collects the system state while [scope] lives. */
    fun bindScope(scope: CoroutineScope) = startStateCollection(scope)

    /** The user asked to turn Bluetooth on: re-check it and ask again while it stays off. */
    fun enableBluetooth() = dismissBluetoothMessage()

    /**
     * Same re-check as enableBluetooth.
     */
    fun discover() = dismissBluetoothMessage()

    /** The user asked to turn location on. */
    fun retry() = enableLocationPermission()

    /**
     * onLocationRequired and retry share enableLocationPermission.
     */
    fun onLocationRequired() = enableLocationPermission()

    /**
     * Posts Alert only when the handling asks for a permission rationale.
     */
    fun onPermissionRequired() = checkLocationRationale()

    /** The Wi-Fi screens found no network to join: the no-connection message shows. */
    fun onNetworkNotFound() = systemMessageManager.addMessageByName("NetworkRequired")

    /** The Wi-Fi screens lost the network they use: the no-connection message shows. */
    fun onNetworkUnavailable() = systemMessageManager.addMessageByName("NetworkRequired")

    fun dismissBluetoothMessage() {
        // Called only for its side effect: it may post the permission banner. The returned state
        // is discarded.
        resolveBluetoothState() // re-checks the Bluetooth state
        // Dismissed is posted only when the adapter is not enabled but permission is granted.
        // Without permission on API 31+, only the permission banner from the re-check is posted.
        if (systemStateManager.getBluetoothState() != BluetoothState.Enabled && systemStateManager.hasNearbyDevicesPermission()) {
            _events.value = Event(BannerType.Dismissed)
        }
    }
}
