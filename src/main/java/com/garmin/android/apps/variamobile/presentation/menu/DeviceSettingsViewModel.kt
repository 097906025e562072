/*
 * Drives a device settings screen by turning the device manager's connection updates into a device
 * card and a connection status. It also forwards threat mode and taillight state from the ertl
 * repository as UI events, and passes the user's toggles on to the device manager and repository.
 * Factory reset is a three-step state machine held in resetState. onResetDeviceTriggered sets
 * TRIGGERED and writes an empty payload. A collector, started while the state is a StepKind,
 * writes back a non-empty password and moves to PASSWORD_RECEIVED, and the next Disconnected
 * deletes and unpairs the device and emits Unpaired. resetState and job are shared between those
 * coroutines and the public methods.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.util.Log
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ble.connection.BleDevice
import ble.connection.StepKind
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.garmin.android.apps.variamobile.presentation.radar.UiDevice
import app.ble.DeviceController
import app.device2.Device
import devicemanager.DeviceManager2
import app.device3.ErtlRepository
import app.di.Event
import app.device.handlers.FactoryResetCommand as PasswordReceived
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.device.SettingsEditor
import app.device.StreamController
import app.radar.systemstate.SystemStateManager

class DeviceSettingsViewModel(
    private val preferenceRepository: SettingsEditor,
    private val deviceRepository: StreamController,
    private val ertlRepository: ErtlRepository,
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager
) : ViewModel() {

    /**
     * The password collector; null means none is running, which is how at most one gets started
     * per connection.
     */
    private var job: Job? = null

    /**
     * Computed once at construction: true only if onboarding had not been shown yet, so
     * markOnboardingShown does not change it for this instance.
     */
    val enabledState: LiveData<Event<Boolean>> = MutableLiveData(Event(!preferenceRepository.isOnboardingShown()))

    /**
     * Placeholder with empty address and name and model Unknown until a KnownStatus supplies a
     * device.
     */
    private val mutableDeviceState = MutableStateFlow(DeviceItem("", "", UiDevice.imageResForModel(null), Device.DeviceModel.Unknown, null))
    val deviceState: StateFlow<DeviceItem> get() = mutableDeviceState

    private val mutableConnectionStatus = MutableStateFlow(ConnectionStatus.NOT_CONNECTED)
    val connectionStatus: StateFlow<ConnectionStatus> get() = mutableConnectionStatus

    /**
     * The replay of two lets a late subscriber get the newest two events of any type, at first the
     * two seeded statuses below.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>(replay = 2)
    val events: SharedFlow<UiEvent> = eventChannel.asSharedFlow()

    private var resetState = ResetState.INITIAL

    init {

        // Seeds the replay buffer with false defaults before the repository flows report; with no
        // subscribers tryEmit does not suspend.
        eventChannel.tryEmit(UiEvent.TaillightStatus(false))
        eventChannel.tryEmit(UiEvent.ThreatModeStatus(false))

        viewModelScope.launch {
            // The password collector is launched on this coroutine's scope, not inside
            // collectLatest, so a newer status does not cancel it; only the explicit cancels below
            // do.
            deviceManager.observeConnectionState().asFlow().collectLatest {
                when (it) {
                    DeviceController.ConnectionStatus.UnknownStatus -> {
                        mutableConnectionStatus.value = ConnectionStatus.NOT_CONNECTED
                    }

                    is DeviceController.ConnectionStatus.KnownStatus -> {
                        // Falls back to asking the manager; if both are null, the previous device
                        // item stays.
                        val device = it.device ?: deviceManager.requestDevice()
                        device?.let { d ->
                            mutableDeviceState.value = d.toDeviceItem()
                        }

                        // Example: Disconnected with Bluetooth disabled gives BLUETOOTH_OFF, with
                        // Bluetooth enabled NOT_CONNECTED; any state other than Operational,
                        // Disconnected or an exception is NOT_CONNECTED.
                        val status = when (it.connectionState) {
                            is BleDevice.ConnectionState.DeviceException,
                            BleDevice.ConnectionState.Disconnected -> {
                                if (systemStateManager.getBluetoothState() != BluetoothState.Enabled) {
                                    ConnectionStatus.BLUETOOTH_OFF
                                } else ConnectionStatus.NOT_CONNECTED
                            }

                            is BleDevice.ConnectionState.Operational -> {
                                ConnectionStatus.CONNECTED
                            }

                            else -> ConnectionStatus.NOT_CONNECTED
                        }

                        // Uses the same state a second time, now to manage the password collector
                        // and to finish a pending reset.
                        when (val cs = it.connectionState) {
                            is StepKind -> {
                                // The password listener is only needed for E_RTL devices and is started once per connection
                                if (job == null && mutableDeviceState.value.model == Device.DeviceModel.E_RTL) {
                                    // The model check reads the device item set just above, so an
                                    // update without a known E_RTL device starts no collector.
                                    job = launch {
                                        // distinctUntilChanged skips an event equal to the one
                                        // right before it.
                                        cs.bleData.asFlow().distinctUntilChanged().collect { event ->
                                            when {
                                                event is PasswordReceived -> {
                                                    Log.d(TAG, "FactoryReset: triggered $resetState")
                                                    // A password is acted on only while a reset is
                                                    // pending; passwords arriving in INITIAL or after
                                                    // one was already written are logged and ignored, so
                                                    // the payload is written at most once per reset. The app's own
                                                    // empty request comes back here too and is no password.
                                                    if (resetState == ResetState.TRIGGERED && event.password.isNotEmpty()) {
                                                        deviceManager.writePayload(event.password)
                                                        resetState = ResetState.PASSWORD_RECEIVED
                                                    }
                                                }

                                                else -> Unit
                                            }
                                        }
                                    }
                                }
                            }

                            BleDevice.ConnectionState.Disconnected -> {
                                // A reset completes only on a disconnect after the password was
                                // written; a disconnect while still TRIGGERED leaves the state as
                                // it is.
                                if (resetState == ResetState.PASSWORD_RECEIVED) {
                                    Log.i(TAG, "unpair Device ${it.device}")
                                    // Uses the device carried by the status, not the fallback, so
                                    // with none no stored record is deleted, but the unpair and
                                    // event still happen.
                                    it.device?.let { d -> deviceRepository.deleteDevice(d.address) }
                                    disconnectDevice()
                                    eventChannel.apply { emit(UiEvent.Unpaired) }
                                    // Back to INITIAL so later disconnects do not repeat the
                                    // unpair.
                                    resetState = ResetState.INITIAL
                                }
                                // Stopping the collector on every disconnect lets the next
                                // StepKind start a fresh one.
                                job?.cancel()
                                job = null
                            }

                            else -> {
                                job?.cancel()
                                job = null
                            }
                        }

                        // Published after the reset handling, so Unpaired is emitted before the
                        // status changes.
                        mutableConnectionStatus.value = status
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each threat mode value is turned into a ThreatModeStatus event.
            ertlRepository.threatModeFlow.collectLatest {
                Log.d(TAG, "ThreatMode: $it")
                eventChannel.apply {
                    emit(UiEvent.ThreatModeStatus(it))
                }
            }
        }

        viewModelScope.launch {
            // Any light mode other than Off counts as the taillight being on.
            ertlRepository.stateFlow.collectLatest {
                Log.d(TAG, "DeviceSystemStatus: ${it.tailLightMode}")
                eventChannel.apply {
                    emit(UiEvent.TaillightStatus(it.tailLightMode != LightMode.Off))
                }
            }
        }
    }

    /**
     * The device's stvzo flag becomes isBasicModel.
     */
    private fun Device.toDeviceItem(): DeviceItem =
        DeviceItem(address, name, UiDevice.imageResForModel(deviceModel), deviceModel, stvzo)

    /**
     * The state is set before the write so a password answering this request is accepted.
     */
    fun onResetDeviceTriggered() {
        resetState = ResetState.TRIGGERED
        deviceManager.writePayload(byteArrayOf())
        Log.d(TAG, "[onResetDeviceTriggered]")
    }

    /**
     * The confirmed mode returns through ertlRepository.stateFlow as a TaillightStatus event.
     */
    fun onTaillightOnChanged(isEnabled: Boolean) {
        deviceManager.setTaillightEnabled(isEnabled)
        Log.d(TAG, "[onTaillightOnChanged] : $isEnabled")
    }

    /**
     * The confirmed value returns through threatModeFlow as a ThreatModeStatus event.
     */
    fun onThreatModeChanged(isEnabled: Boolean) {
        Log.d(TAG, "[onThreatModeChanged] : $isEnabled")
        ertlRepository.setThreatModeEnabled(isEnabled)
    }

    fun markOnboardingShown() {
        preferenceRepository.setOnboardingShown(true)
    }

    /** The light modes tooltip is shown until the user has dismissed it once (a stored flag). */
    fun setShouldShowTooltip(isEnabled: Boolean) {
        preferenceRepository.setSyncEnabled(isEnabled)
    }

    /**
     * Also called by the reset flow once the password has been written and the device has
     * disconnected.
     */
    fun disconnectDevice() {
        deviceManager.unpairDevice()
    }

    fun shouldShowTooltip(): Boolean = preferenceRepository.isCheckedOut()

    /**
     * The when has no else branch, so a new model needs an entry here; for example, E_RTL gets
     * software updates and help.
     */
    fun getMenuItems(model: Device.DeviceModel): List<MenuItem2> {
        return when (model) {
            Device.DeviceModel.RTL515,
            Device.DeviceModel.RVR315,
            Device.DeviceModel.OBB,
            Device.DeviceModel.Unknown -> MenuItem2.getMinimalItems()

            Device.DeviceModel.RCT715 -> MenuItem2.getFullItems()

            Device.DeviceModel.E_RTL -> MenuItem2.getStandardItems()
        }
    }

    companion object {
        private const val TAG = "DeviceSettingsViewModel"
    }

    /**
     * The address stays private; the screen reads only name, image, model and isBasicModel.
     */
    class DeviceItem(
        private val address: String,
        val name: String,
        @DrawableRes val imageRes: Int,
        val model: Device.DeviceModel,
        /** StVZO variant of the light: no rotation modes or threat mode to set. */
        val isBasicModel: Boolean?
    )

    /**
     * Each status carries the title and colour resources the screen shows for it.
     */
    enum class ConnectionStatus(@StringRes val titleRes: Int, @ColorRes val colorRes: Int) {
        CONNECTED(R.string.lbl_connected, R.color.green_30_static),
        BLUETOOTH_OFF(R.string.bluetooth_off, R.color.red_20_static),
        NOT_CONNECTED(R.string.lbl_not_connected, R.color.gray_40_static),
    }

    /**
     * Every list ends with HelpItem, which has no icon argument and is created with visible set to
     * false.
     */
    sealed class MenuItem2(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int = 0, val visible: Boolean = true) {
        object CameraItem : MenuItem2(R.string.lbl_camera, R.drawable.ic_camera_settings)
        object StorageItem : MenuItem2(R.string.button_storage, R.drawable.ic_storage_24)
        object SoftwareUpdateItem : MenuItem2(R.string.lbl_software_updates, R.drawable.ic_software_update_24)
        object HelpItem : MenuItem2(R.string.lbl_help_and_info, visible = false)

        companion object {
            fun getMinimalItems(): List<MenuItem2> = listOf(
                HelpItem
            )

            fun getStandardItems(): List<MenuItem2> = listOf(
                SoftwareUpdateItem,
                HelpItem
            )

            fun getFullItems(): List<MenuItem2> = listOf(
                CameraItem,
                StorageItem,
                SoftwareUpdateItem,
                HelpItem
            )
        }
    }

    /**
     * TaillightStatus and ThreatModeStatus are data classes, so equal values compare equal;
     * Unpaired is a single object.
     */
    sealed class UiEvent {
        object Unpaired : UiEvent()
        data class TaillightStatus(val enabled: Boolean) : UiEvent()
        data class ThreatModeStatus(val enabled: Boolean) : UiEvent()
    }

    /**
     * INITIAL goes to TRIGGERED on the user's request, then to PASSWORD_RECEIVED after the write,
     * and back to INITIAL after the unpair.
     */
    enum class ResetState { INITIAL, TRIGGERED, PASSWORD_RECEIVED }

}
