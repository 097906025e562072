/*
 * Gathers Bluetooth, location, internet and device-connection state, plus device events, into one
 * priority queue of SystemMessage values, and publishes filtered views of that queue as
 * StateFlows. The init block merges four state flows on the main dispatcher. Device connection
 * changes start or cancel two further collectors, liveDataJob for device events and stateJob for
 * threat mode. Every insertion goes through addMessage, which skips messages the user dismissed
 * and applies the message's replace strategy before queuing it. After a change,
 * refreshVisibleMessages2 rebuilds the top-banner and bottom lists, while _banner separately holds
 * at most one SD-card message that needs an alert dialog.
 */
package app.systemmessage

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.alerts.AlertLevel
import app.ble.DeviceController
import app.device.handlers.DeviceEvent
import app.device.handlers.DeviceSystemStatus
import app.device.handlers.SdCardError
import app.device2.Device
import app.device3.ErtlRepository
import app.flash.SystemError
import app.radar.systemstate.InternetConnectionState
import app.radar.systemstate.SystemStateManager
import app.ui.launchDelayedAction
import app.systemmessage.SystemMessage.Reason.Requirement.LocationPermission
import app.systemmessage.SystemMessage.Reason.Subsystem.*
import app.systemmessage.SystemMessage.LocationRequired
import app.systemmessage.SystemMessage.LocationRequiredDismissible
import app.systemmessage.SystemMessage.LocationPermissionRequired
import app.systemmessage.SystemMessage.LocationPermissionRequiredDismissible
import ble.connection.BleDevice.ConnectionState
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.domain.systemstate.LocationState
import com.garmin.android.apps.variamobile.presentation.WarningPrompt
import devicemanager.DeviceManager2
import java.util.PriorityQueue
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Owns all message state and receives its inputs from the state manager, the device manager and
 * the threat-mode repository passed in here.
 */
class SystemMessageManager(
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
    private val ertlRepository: ErtlRepository
) : CoroutineScope {

    /**
     * Every coroutine launched from this scope, including the init collector and both jobs, runs
     * on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Chosen in handleBannerState to pick between the dismissible and fixed variants of the
     * location messages, or to drop them.
     */
    private enum class BannerType {
        DISMISSIBLE_BANNER,
        FIXED_BANNER,
        NO_BANNER
    }

    /**
     * Orders by ascending threshold, so the queue head is the message with the lowest threshold;
     * equal thresholds compare as 0 and keep no defined order between them.
     */
    class MessagePriorityComparator: java.util.Comparator<SystemMessage> {
        override fun compare(a: SystemMessage, b: SystemMessage): Int {
            return compareValues(a.threshold, b.threshold)
        }
    }

    /**
     * The queue's TopBanner messages whose names appear in presentation.keys, rebuilt on each
     * refresh.
     */
    private val _topBannerMessages = MutableStateFlow<List<SystemMessage>>(listOf())
    val topBannerMessages: StateFlow<List<SystemMessage>>
        get() = _topBannerMessages

    /**
     * The remaining visible messages, meaning any whose banner is not a TopBanner, filtered by
     * presentation.keys in the same way.
     */
    private val _bottomMessages = MutableStateFlow<List<SystemMessage>>(listOf())
    val bottomMessages: StateFlow<List<SystemMessage>>
        get() = _bottomMessages

    /**
     * A single SD-card message shown with an alert dialog, set only in handleSdErrors and cleared
     * in several places.
     */
    private val _banner = MutableStateFlow<SystemMessage?>(null)
    val banner: StateFlow<SystemMessage?>
        get() = _banner

    /**
     * Assigning a new prompt refilters both visible lists at once, because the filter reads
     * presentation.keys.
     */
    var presentation: WarningPrompt = WarningPrompt.EmptyPrompt
        private set(value) {
            field = value
            refreshVisibleMessages2()
        }

    /**
     * The capacity of 3 is only an initial size and the queue grows as needed; contains and remove
     * match by equals.
     */
    private val messageQueue: Queue<SystemMessage> = PriorityQueue(3, MessagePriorityComparator())
    /**
     * addMessage matches these by name, so one entry blocks every message with that name until
     * resetState or a normal battery level clears it.
     */
    private val userRemovedMessages: MutableSet<SystemMessage> = mutableSetOf()
    /**
     * The device from the last connection status, compared in updateBanner and read by
     * handleBannerState to decide the banner type.
     */
    private var currentBanner: Device? = null
    /**
     * The last SD error list handled, so a repeated identical list is ignored.
     */
    private var sdErrors: List<SdCardError> = emptyList()
    /**
     * Ensures a Connecting state with no device clears messages only once, until a Disconnected,
     * Idle or Operational state resets the flag.
     */
    private var alertActive = false
    private var liveDataJob: Job? = null
    private var stateJob: Job? = null

    init {
        // merge collects all four flows concurrently; each combine emits only after both of its
        // sources have produced a value.
        launch {
            listOf(
                systemStateManager.bluetoothStateFlow().combine(systemStateManager.bluetoothPermissionFlow()) { bth, perm -> Pair(bth, perm) }
                .onEach(::handleBluetoothState),

                systemStateManager.locationStateLiveData.asFlow().combine(systemStateManager.locationPermissionLiveData.asFlow()) { loc, perm -> Pair(loc, perm) }.onEach(::handleBannerState),

                systemStateManager.internetConnectionLiveData.asFlow()
                    .distinctUntilChanged()
                    .onEach(::handleAlertState),

                deviceManager.observeConnectionState().asFlow()
                    .distinctUntilChanged()
                    .onEach(::handleDeviceState)
            ).merge().collect()
        }
    }

    /**
     * Only SimpleEventOne is handled: it shows SdCardFormatted and takes it down again after 2750
     * ms.
     */
    private fun handleFormatSd(event: DeviceEvent.SimpleEvent) {
        Log.d(TAG, "handleFormatSD() called with: formatSD = $event")
        if (event is DeviceEvent.SimpleEvent.SimpleEventOne) {
            addMessage(SystemMessage.SdCardError.SdCardFormatted)
            launchDelayedAction(2750L) {
                removeMessage(SystemMessage.SdCardError.SdCardFormatted)
            }
        }
    }

    /**
     * Tracks the rotation error as a small state machine. While the error is active, a pending
     * RotationChangeRetry becomes RotationChangeRetryFailed, and if neither retry message is
     * queued, LightRotationError is added. When the error clears, all three are removed.
     */
    private fun handleSdCardState(nextRotation: DeviceEvent.NextRotationStatus.NextRotation) {
        if (nextRotation.isErrorActive) {
            if (messageQueue.contains(SystemMessage.RotationChangeRetry)) {
                removeMessage(SystemMessage.RotationChangeRetry)
                addMessage(SystemMessage.RotationChangeRetryFailed)
            } else if (!messageQueue.contains(SystemMessage.RotationChangeRetryFailed) && !messageQueue.contains(
                    SystemMessage.RotationChangeRetry)) {
                addMessage(SystemMessage.LightRotationError)
            }
        } else {
            removeMessage(SystemMessage.RotationChangeRetry)
            removeMessage(SystemMessage.RotationChangeRetryFailed)
            removeMessage(SystemMessage.LightRotationError)
        }
    }

    /**
     * Rebuilds SD-card messages from a new error list; the early return compares by list equality,
     * so the same errors in a different order count as a change.
     */
    private fun handleSdErrors(sdErrors: List<SdCardError>) {
        Log.d(TAG, "handleSDErrors() called with: sdErrors = $sdErrors")
        if (sdErrors == this.sdErrors) {
            return
        } else {
            this.sdErrors = sdErrors
        }
        // Clears the previous messages with the SDCard(true) reason without refreshing; the single
        // refresh at the end covers every change made here.
        removeMessagesBySource(setOf(SDCard(true)), false)
        // A list containing SdCardError.None means no SD fault, so only the banner is cleared.
        if (!sdErrors.contains(SdCardError.None)) {
            // Errors that fromError cannot map are dropped, and an empty result becomes null, so
            // nothing further happens.
            val sdMessages: List<SystemMessage.SdCardError.SdCardErrorBase>? = sdErrors.mapNotNull(
                SystemMessage.SdCardError.SdCardErrorBase.Companion::fromError
            ).let {
                if (it.isEmpty()) {
                    null
                } else {
                    it
                }
            }
            sdMessages?.let { messages ->
                Log.d(TAG, "handleSDErrors: obtained the following SD card error SystemMessages=$messages")
                val messagesByBannerAlert =
                    messages.groupBy { (it.banner as SystemMessage.Banner.TopBanner).withAlertDialog }
                // With no alert-dialog message present, any old banner is cleared.
                if (messagesByBannerAlert[true].isNullOrEmpty()) {
                    _banner.value = null
                }
                messagesByBannerAlert.forEach { (withAlertDialog, messagesWithBanner) ->
                    if (withAlertDialog) {
                        // Only one alert-dialog message can be shown; for thresholds 2 and 5, the
                        // one with threshold 2 wins.
                        _banner.value = messagesWithBanner.minByOrNull { it.threshold }
                    } else {
                        // Messages without a dialog go into the queue without an immediate
                        // refresh.
                        messagesWithBanner.forEach { addMessage(it, false) }
                    }
                }
            }
        } else {
            _banner.apply { value = null }.value
        }
        refreshVisibleMessages2()
    }

    private fun handleBluetoothState(state2: Pair<BluetoothState, Boolean>) {
        // The first component is the BluetoothState and the second is the permission flag.
        val (bluetoothPermissionGranted, btPermissionGranted) = state2
        Log.d(TAG, "Bluetooth modified state - " + bluetoothPermissionGranted +
                " ; btPermissionGranted " + btPermissionGranted)

        when {
            // Without permission, only the permission message is added; any BluetoothRequired
            // message stays as it was.
            !btPermissionGranted -> addMessage(SystemMessage.BluetoothPermissionRequired)
            else -> {
                removeMessage(SystemMessage.BluetoothPermissionRequired)
                if (bluetoothPermissionGranted != BluetoothState.Enabled) {
                    addMessage(SystemMessage.BluetoothRequired)
                } else {
                    removeMessage(SystemMessage.BluetoothRequired)
                    // With Bluetooth enabled and the device manager still busy, a lost-connection
                    // message is added.
                    if (deviceManager.isBusy)
                        addMessage(SystemMessage.LostDeviceConnection)
                }
            }
        }
    }

    private fun handleDeviceState(connectionStatus: DeviceController.ConnectionStatus) {
        // Any status that is not a KnownStatus skips the when and leaves knownStatus null for
        // updateBanner.
        val knownStatus = connectionStatus as? DeviceController.ConnectionStatus.KnownStatus
        if (knownStatus != null) {
            when (val state: ConnectionState = knownStatus.connectionState) {
                is ConnectionState.Connecting -> {
                    // Connecting with no device clears the device messages once; alertActive stops
                    // repeated clears during the same attempt.
                    if (knownStatus.device == null) {
                        if (!alertActive) {
                            clearAllMessages()
                            alertActive = true
                        }
                    } else if (state.progressPercent == 0f) {
                        addMessage(SystemMessage.LostDeviceConnection)
                    }
                    // Starts the event collector only if none is running; an active job keeps
                    // collecting its earlier LiveData.
                    observeLiveData(state.bleData)
                }
                ConnectionState.Disconnected, ConnectionState.Idle -> {
                    // Added before resetState, so a user dismissal still blocks it, while
                    // BluetoothConnectionLost below is added after the dismissed set has been
                    // cleared.
                    addMessage(SystemMessage.LostDeviceConnection)
                    cancelLiveDataJob()
                    cancelStateJob()
                    resetState()
                    alertActive = false
                    addMessage(SystemMessage.BluetoothConnectionLost)
                }
                is ConnectionState.DeviceException -> {
                    Log.e(TAG, "DeviceException ${state.exceptionType}")
                    // Maps the exception to a message and falls back to LostDeviceConnection when
                    // fromException returns null.
                    addMessage(with(SystemMessage) { state.exceptionType.fromException() }
                        ?: SystemMessage.LostDeviceConnection)
                }
                is ConnectionState.Operational -> {
                    // Once the device is operational, stale light, radar and Bluetooth messages
                    // are removed before the collectors start.
                    removeMessagesBySource(setOf(
                        LightSubsystem,
                        RadarSubsystem,
                        BluetoothSubsystem))
                    observeLiveData(state.bleData)
                    observeSystemState()
                    alertActive = false
                }
                is ConnectionState.Suspended -> {
                    // Suspension stops only the threat-mode collector; device events keep flowing.
                    cancelStateJob()
                    // Unmapped exception and error code pairs show RadarInvalid and are logged.
                    val message = with(SystemMessage) { state.exceptionType.fromException(state.errorCode) }
                    if (message != null) {
                        addMessage(message)
                    } else {
                        addMessage(SystemMessage.RadarError.RadarInvalid)
                        Log.e(TAG, "deviceStateObserver: unrecognized radar exceptionType=${state.exceptionType}, errorCode=${state.errorCode}")
                    }
                }
                else -> {

                }
            }
        } else if (connectionStatus ===  DeviceController.ConnectionStatus.UnknownStatus) {
            clearAllMessages()
        }
        // Runs for every status, passing null when it is not a KnownStatus, which can switch the
        // location banner type.
        updateBanner(knownStatus?.device)
    }

    /**
     * Only Available and Unavailable change anything; any other state leaves NetworkRequired as it
     * is.
     */
    private fun handleAlertState(internetConnectionState: InternetConnectionState) {
        when {
            internetConnectionState === InternetConnectionState.Available -> {
                removeMessage(SystemMessage.NetworkRequired)
            }
            internetConnectionState === InternetConnectionState.Unavailable -> {
                addMessage(SystemMessage.NetworkRequired)
            }
        }
    }

    /**
     * Example: an RCT715 gives DISMISSIBLE_BANNER; no device on SDK 30 gives FIXED_BANNER; any
     * other device, or no device on SDK 31 or later, gives NO_BANNER.
     */
    private fun handleBannerState(state2: Pair<LocationState?, Boolean>) {
        val (locationState, permissionGranted) = state2
        val dismissible: Boolean = currentBanner?.deviceModel == Device.DeviceModel.RCT715
        val bannerType: BannerType = when {
            dismissible -> BannerType.DISMISSIBLE_BANNER
            currentBanner == null && Build.VERSION.SDK_INT < 31 -> BannerType.FIXED_BANNER
            else -> BannerType.NO_BANNER
        }

        if (bannerType == BannerType.NO_BANNER) {
            removeMessagesBySource(setOf(LocationPermission))
        } else {
            val dismissibleBanner = bannerType == BannerType.DISMISSIBLE_BANNER
            if (!permissionGranted) {
                // The opposite variant is removed first, so at most one of the two permission
                // messages is queued.
                removeMessage(if (dismissibleBanner) LocationPermissionRequired else LocationPermissionRequiredDismissible)
                addMessage(if (dismissibleBanner) LocationPermissionRequiredDismissible else LocationPermissionRequired)
            } else {
                // With permission granted, all messages whose reason is LocationPermission are
                // removed before the location service state is checked.
                removeMessagesBySource(setOf(LocationPermission))
                if (locationState != LocationState.Enabled) {
                    removeMessage(if (dismissibleBanner) LocationRequired
                    else LocationRequiredDismissible)
                    addMessage(if (dismissibleBanner) LocationRequiredDismissible
                    else LocationRequired)
                }
            }
        }
    }

    /**
     * Routes each device event to its handler; event types not listed are ignored.
     */
    private fun handleEvent(deviceEvent: DeviceEvent) {
        when (deviceEvent) {
            is DeviceEvent.BatteryLevel -> {
                handleConnectionEvent(deviceEvent)
            }
            is DeviceEvent.SDErrors -> {
                handleSdErrors(deviceEvent.errors)
            }
            is DeviceEvent.SimpleEvent -> {
                handleFormatSd(deviceEvent)
            }
            is DeviceEvent.IncidentDetectionEvent -> {
                addMessage(SystemMessage.IncidentDetected)
                // The incident message removes itself after 10 seconds.
                launchDelayedAction(10000L) {
                    removeMessage(SystemMessage.IncidentDetected)
                }
            }
            is DeviceEvent.TargetsAllGone -> {
                removeMessagesBySource(setOf(VehicleSubsystem))
            }
            is DeviceEvent.TargetGone -> {
                // fromLevel returns null for levels without a message, and then nothing is added.
                SystemMessage.VehicleApproach.fromLevel(deviceEvent.overallThreatLevel)?.let(
                    ::addMessage
                )
            }
            is DeviceEvent.TargetsDetected -> {
                SystemMessage.VehicleApproach.fromLevel(deviceEvent.overallThreatLevel)?.let(
                    ::addMessage
                )
            }
            is DeviceEvent.NextRotationStatus.NextRotation -> {
                handleSdCardState(deviceEvent)
            }
            is DeviceSystemStatus -> {
                handleSensorList(deviceEvent.systemErrors)
            }
            else -> {
                // NoOp
            }
        }
    }

    /**
     * An active threat mode removes ThreatModeOff without marking it as user-dismissed, so it can
     * come back later.
     */
    private fun onThreatModeModified(threatModeStatus: Boolean) {
        Log.d(TAG, "onThreatModeModified $threatModeStatus")
        when {
            threatModeStatus -> removeMessageByName("ThreatModeOff", false)
            else -> addMessageByName("ThreatModeOff")
        }
    }

    /**
     * groupBy puts messages with equal thresholds next to each other, and flatMap joins the groups
     * in the order their thresholds first appear. The PriorityQueue iterator yields heap order,
     * not fully sorted order.
     */
    private fun refreshVisibleMessages2() {
        Log.d(TAG, "refreshVisibleMessages() called")
        _topBannerMessages.value = messageQueue.asSequence().filter {
            presentation.keys.contains(it.name) && it.banner is SystemMessage.Banner.TopBanner
        }.groupBy {
            it.threshold
        }.flatMap {
            it.value
        }.toList()

        _bottomMessages.value = messageQueue.asSequence().filter {
            presentation.keys.contains(it.name) && it.banner !is SystemMessage.Banner.TopBanner
        }.groupBy {
            it.threshold
        }.flatMap {
            it.value
        }.toList()
    }


    /**
     * Returns quietly if the message is not queued; only a successful removal can record a user
     * dismissal or trigger a refresh.
     */
    private fun removeMessage(message: SystemMessage, refreshVisible: Boolean = true, byUser: Boolean = false) {
        Log.d(TAG, "remove() called: message = $message, refreshVisible = $refreshVisible, " +
                "byUser = $byUser, messageQueue=$messageQueue, userRemovedMessages=$userRemovedMessages")
        if (messageQueue.remove(message)) {
            if (byUser) {
                userRemovedMessages.add(message)
            }
            if (refreshVisible) {
                refreshVisibleMessages2()
            }
            Log.d(TAG, "remove: messageQueue=$messageQueue, userRemovedMessages=$userRemovedMessages")
        } else {
            Log.d(TAG, "remove: message not in queue, ignoring")
        }
    }

    /**
     * Removals default to counting as user dismissals, but messages with the SDCard(true) reason
     * are never recorded, so they can be added again.
     */
    fun removeMessageByName(messageName: String, byUser: Boolean = true) {
        messageQueue.find {
            it.name == messageName
        }?.let {
            removeMessage(it, byUser = byUser &&
                    it.reason != SDCard(true))
        }
    }

    /**
     * Removes every queued message whose reason is in the set, matching by equals on the reason.
     */
    private fun removeMessagesBySource(sources: Set<SystemMessage.Reason>, refreshVisible: Boolean = true) {
        Log.d(TAG, "removeAll() called with: sources = $sources, messageQueue=$messageQueue")
        messageQueue.removeAll { sources.contains(it.reason) }
        if (refreshVisible) {
            refreshVisibleMessages2()
        }

        Log.d(TAG, "removeAll: messageQueue=$messageQueue")
    }

    /**
     * Recomputes the location banner only when the device changes, using the current location
     * state and permission.
     */
    private fun updateBanner(device: Device?) {
        if (device != currentBanner) {
            currentBanner = device
            handleBannerState(Pair(systemStateManager.getLocationState(), systemStateManager.locationPermissionGranted))
        }
        else currentBanner = device
    }

    /**
     * A message is skipped if the user dismissed one with the same name or if an equal message is
     * already queued.
     */
    private fun addMessage(message: SystemMessage, refreshVisible: Boolean = true) {
        Log.d(TAG, "add() called: message = $message, refreshVisible = $refreshVisible, " +
                "messageQueue=$messageQueue, userRemovedMessages=$userRemovedMessages")
        when {
            userRemovedMessages.any { it.name == message.name } -> {
                Log.d(TAG, "add: user has already explicitly removed the message, ignoring")
            }
            !messageQueue.contains(message) -> {
                applyReplaceStrategy2(message)
                if (refreshVisible) {
                    refreshVisibleMessages2()
                }
                Log.d(TAG, "add: messageQueue=$messageQueue")
            }
            else -> {
                Log.d(TAG, "add: queue already contains message, ignoring")
            }
        }
    }

    /**
     * ListedSources keeps only queued messages whose reason is listed, and AnySources removes
     * those whose reason is listed. Example: AnySources of {VehicleSubsystem} drops the queued
     * vehicle messages before the new one goes in. NoSources leaves the queue untouched.
     */
    private fun applyReplaceStrategy2(message: SystemMessage) {
        Log.d(TAG, "applyReplaceStrategy() called with: message = $message, before - " +
                "messageQueue=$messageQueue")
        when (val strategy = message.sources) {
            is SystemMessage.MessageSource.ListedSources -> {
                messageQueue.removeAll { it.reason !in strategy.sources }
                // A strategy that discards SDCard(true) messages also clears the alert-dialog
                // banner that belongs to them.
                if (SDCard(true) !in strategy.sources) {
                    _banner.apply { value = null }.value
                }
            }
            is SystemMessage.MessageSource.AnySources -> {
                messageQueue.removeAll { it.reason in strategy.sources }
                if (SDCard(true) in strategy.sources) {
                    _banner.apply { value = null }.value
                }
            }
            is SystemMessage.MessageSource.NoSources -> {

            }
        }
        messageQueue.add(message)
        Log.d(TAG, "applyReplaceStrategy: applied strategy, after - messageQueue=$messageQueue")
    }



    /**
     * Unknown names resolve to null and are ignored.
     */
    fun addMessageByName(messageName: String) {
        SystemMessage.fromName(messageName)?.let(::addMessage)
    }

    /** Shows the named message again, or takes it off without recording it as dismissed by the user. */
    fun updateMessageByName(messageName: String, active: Boolean) {
        if (active) addMessageByName(messageName) else removeMessageByName(messageName, byUser = false)
    }

    /**
     * Cancelling and nulling the job lets observeLiveData start a fresh collector on the next
     * connection.
     */
    private fun cancelLiveDataJob() {
        liveDataJob?.cancel()
        liveDataJob = null
    }

    private fun cancelStateJob() {
        stateJob?.cancel()
        stateJob = null
    }

    /**
     * Removes messages of every listed device subsystem; location, Bluetooth permission and
     * network messages are not in the set and remain.
     */
    private fun clearAllMessages() {
        Log.d(TAG, "Clear all varia messages")
        removeMessagesBySource(
            setOf(
                LightSubsystem,
                RadarSubsystem,
                SDCard(true),
                SDCard(false),
                SensorSubsystem,
                VehicleSubsystem,
                IncidentSubsystem,
                BluetoothSubsystem
            )
        )
        resetState()
    }

    /**
     * Forgets the SD error list, user dismissals and the banner, so the next connection starts
     * without suppressed messages.
     */
    private fun resetState() {
        sdErrors = emptyList()
        userRemovedMessages.clear()
        _banner.apply { value = null }.value
    }

    /**
     * An existing job that is not cancelled makes this a no-op; otherwise a new collector is
     * launched for the given LiveData.
     */
    private fun observeLiveData(data: LiveData<DeviceEvent>) {
        liveDataJob?.let {
            if (!it.isCancelled)
                return
        }
        liveDataJob?.cancel()
        liveDataJob = launch {
            data.asFlow()
                .distinctUntilChanged()
                .onEach {
                    handleEvent(it)
                }
                .collect()
        }
    }

    /**
     * Follows the same rule as observeLiveData, here for the threat-mode flow.
     */
    private fun observeSystemState() {
        stateJob?.let {
            if (!it.isCancelled) return
        }
        stateJob?.cancel()
        stateJob = launch {
            ertlRepository.threatModeFlow
                .collect {
                    onThreatModeModified(it)
                }
        }
    }

    private fun handleConnectionEvent(connectionEvent: DeviceEvent.BatteryLevel) {

        // The alert level is looked up from the raw battery value; the minimal and low levels
        // queue a battery message carrying that value.
        when(AlertLevel.findForValue(connectionEvent.value)){
            AlertLevel.MinimalLevel -> {
                addMessage(SystemMessage.BatteryMessage.CriticalBattery(connectionEvent.value))
            }
            AlertLevel.LowLevel -> {
                addMessage(SystemMessage.BatteryMessage.LowBattery(connectionEvent.value))
            }
            else -> {
                // Once the battery is back to a normal level, sensor messages are cleared from
                // both the queue and the dismissed set, so later warnings can show again, and the
                // visible lists are refreshed.
                userRemovedMessages.removeAll { it.reason == SensorSubsystem }
                messageQueue.removeAll { it.reason == SensorSubsystem }
                refreshVisibleMessages2()
            }
        }

    }

    /**
     * Shows LightsNotWorking while the error list contains a critical error and removes it once
     * none remains.
     */
    private fun handleSensorList(list: List<SystemError>) {
        if (SystemError.hasCriticalError(list)) {
            addMessage(SystemMessage.LightsNotWorking)
        }
        else{
            removeMessage(SystemMessage.LightsNotWorking)
        }
    }

    /**
     * Clears only the alert-dialog banner; the queued messages are left untouched.
     */
    fun clearBannerMessage() {
        _banner.apply { value = null }.value
    }

    /**
     * Routes through the presentation setter so the visible lists are refreshed.
     */
    fun setPresentationValue(value: WarningPrompt) {
        presentation = value
    }

    companion object {
        private const val TAG = "SystemMessageManager"
    }

}
