/*
 * Tracks the state of a connected E_RTL tail light and sends the user's edits to it through the
 * device manager. The init block follows the connection state on the main dispatcher. When an
 * operational E_RTL device appears, it starts one collector over that device's BLE data and routes
 * each event type into its own state flow. Edit methods update those flows right away and save
 * custom names and slot positions through the settings editor. The flash sizes map holds each
 * flash mode index's display position, so adding, deleting and incoming brightness events all have
 * to keep it consistent.
 */
package app.device3

import android.content.Context
import android.util.Log
import androidx.lifecycle.asFlow
import app.ble.DeviceController
import app.device.SettingsEditor
import app.device.StreamController
import app.device.handlers.LightModeBrightness
import app.device.handlers.ActiveLightModes
import app.device.handlers.DeviceSystemStatus
import app.device.handlers.RotationModes
import app.device.handlers.ThreatMode
import app.device2.Device
import app.rentenia.lightsettings.LightRotation
import app.flash.BlePeripheral
import app.flash.PeripheralRadarState
import app.flash.TailLightState
import app.ui.percentToByte
import ble.connection.BleDevice
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import devicemanager.DeviceManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own coroutine scope. Every coroutine it launches runs on the main dispatcher
 * under one SupervisorJob, so one failing child does not cancel the others.
 */
class DefaultErtlRepository(
    val deviceManager: DeviceManager2,
    val deviceRepository: StreamController,
    private val preferenceRepository: SettingsEditor,
) : ErtlRepository, CoroutineScope {

    /**
     * Both getters read the settings editor again on every access, so each use sees the currently
     * stored map rather than a cached copy.
     */
    val customNames get() = preferenceRepository.getCustomNames()
    val flashSizes get() = preferenceRepository.getFlashSizes()

    fun saveFlashSizes(value: Map<Int, Int>) = preferenceRepository.saveFlashSizes(value)

    fun setCustomNames(value: Map<Int, String>) = preferenceRepository.saveCustomNames(value)

    /**
     * Copies the stored names, writes the new name under the mode's flash index and saves the
     * whole map back, so names stored under other indices are kept.
     */
    override fun setCustomName(lightMode: LightMode, newName: String) {
        val names = customNames.toMutableMap()
        names[LightMode.flashModeIndex(lightMode)] = newName
        setCustomNames(names)
    }

    /**
     * Holds the full response of the last ThreatMode event. It stays null until the device reports
     * one.
     */
    private var threatModeStatus: Byte? = null

    /**
     * Passes the stored response to setConfigBit. Before any ThreatMode event has arrived, it only
     * logs an error and sends nothing.
     */
    override fun setThreatModeEnabled(enabled: Boolean) {
        threatModeStatus?.let {
            deviceManager.setConfigBit(enabled, it)
        } ?: Log.e(TAG, "Trying to set threat mode before the system toggles status was fetched")
    }

    /**
     * The single collector of the device's BLE data; null means none is running. It is cleared on
     * disconnect so that the next operational status starts a fresh collector.
     */
    private var statusJob: Job? = null

    private val job = SupervisorJob()
    override val coroutineContext get() = Dispatchers.Main + job

    /**
     * Placeholder status until the device reports. The rotation index of -1 makes
     * applySelectedMode do nothing until a real status replaces it.
     */
    private val state = MutableStateFlow(
        DeviceSystemStatus(
            LightMode.Off,
            TailLightState.Unknown,
            -1,
            PeripheralRadarState.ErrorSys
        )
    )
    override val stateFlow: StateFlow<DeviceSystemStatus> get() = state

    private val threatModeEnabledFlow = MutableStateFlow(false)
    override val threatModeFlow: StateFlow<Boolean> get() = threatModeEnabledFlow

    private val rotationItems: MutableStateFlow<List<LightRotation>> = MutableStateFlow(listOf())
    private val customModes: MutableStateFlow<List<CustomLightMode>> = MutableStateFlow(listOf())
    /**
     * Flash modes that are currently free for a new custom mode. Edits and LightModeBrightness
     * events change this plain list in place, so readers get no change notification.
     */
    override val availableModes: MutableList<LightMode> = mutableListOf()
    /**
     * Replaced as a whole on each ActiveLightModes event.
     */
    override var supportedModes: List<LightMode> = emptyList()
        private set

    /**
     * For flash modes, a non-blank custom name wins. Otherwise a numbered generic label is shown:
     * solid when the custom mode has no steps or is not in the list, flash sequence when it has
     * steps. For example, flash index 2 with no name and no steps gives the solid label with 3.
     */
    override fun getDisplayName(context: Context, lightMode: LightMode): String {
        return if (LightMode.flashModes.contains(lightMode)) {
            val name = customNames[LightMode.flashModeIndex(lightMode)]
            if (name.isNullOrBlank()) {
                val steps = customModes.value.firstOrNull { it.lightMode == lightMode }?.flashSteps
                val resId = if (steps.isNullOrEmpty()) {
                    R.string.lbl_custom_solid
                } else {
                    R.string.lbl_custom_flash_sequence
                }
                return context.getString(resId, LightMode.flashModeIndex(lightMode) + 1)
            }

            name
        } else {
            context.getString(lightMode.nameRes)
        }
    }

    override val rotation: StateFlow<List<LightRotation>> get() = rotationItems

    /**
     * Keeps the current number of rotation entries and replaces each entry's mode by position.
     * Entries beyond the new list become DayFlash: three entries and two new modes make the third
     * DayFlash. The full new list is still sent to the device before the rotation is applied.
     */
    override fun setRotationModes(newRotationLightModes: List<LightMode>) {
        rotationItems.value = rotationItems.value.mapIndexed { i, item ->
            item.copy(
                lightMode = newRotationLightModes.getOrElse(i) {
                    LightMode.DayFlash
                }
            )
        }
        deviceManager.updateLightModes(BlePeripheral.TailLight, newRotationLightModes)
        deviceManager.applyRotation(BlePeripheral.TailLight)
    }

    /**
     * Only the four slots 0 to 3 have names. Any other index logs and returns null, which the
     * rotation handler turns into an empty name.
     */
    override fun getRotationName(index: Int): String? {
        return when (index) {
            0 -> preferenceRepository.getFirstRotationName()
            1 -> preferenceRepository.getSecondRotationName()
            2 -> preferenceRepository.getThirdRotationName()
            3 -> preferenceRepository.getFourthRotationName()
            else -> {
                Log.e(TAG, "Error, trying to fetch rotation name with index $index")
                null
            }
        }
    }

    override val customModesFlow: StateFlow<List<CustomLightMode>> get() = customModes

    /**
     * Picks the entry at the device-reported rotation index. Out-of-range indices, including the
     * initial -1, send nothing.
     */
    override fun applySelectedMode() {
        rotationItems.value.getOrNull(state.value.rotationIndex)?.let {
            deviceManager.setLightMode(BlePeripheral.TailLight, it.lightMode)
        }
    }

    /**
     * Sends the sequence first. A mode already in the list keeps its brightness and gets the new
     * steps. A new mode is appended with brightness 0, leaves the free list and gets its position
     * saved.
     */
    override fun editCustomFlashSequence(lightMode: LightMode, flashSteps: List<app.flash.LightStep>) {
        Log.d(TAG, "[editCustomFlashSequence] $lightMode")
        deviceManager.applyLightSequence(BlePeripheral.TailLight, lightMode, flashSteps)
        if (lightMode in customModes.value.map { it.lightMode }) {
            customModes.value = customModes.value.map {
                if (it.lightMode == lightMode) {
                    CustomLightMode(lightMode, it.brightness, flashSteps)
                } else {
                    it
                }
            }
        } else {
            // Read before the append, so it equals the new entry's position: with two custom modes
            // present, the new one is stored at position 2.
            val lastIndex = customModes.value.size
            // The saved position is keyed by lightMode's own flash index, the same key used by
            // the ordering lookup and by deletion.
            customModes.value += CustomLightMode(lightMode, 0, flashSteps)
            availableModes.remove(lightMode)
            saveFlashSizes(
                flashSizes.toMutableMap().also {
                    it[LightMode.flashModeIndex(lightMode)] = lastIndex
                }
            )
        }

        // Runs for both new and existing modes, after the local state is updated.
        deviceManager.applyLightMode(BlePeripheral.TailLight, lightMode)
    }

    /**
     * The brightness percentage is converted with percentToByte and sent before local state
     * changes. With addMode the mode is appended and its position saved. Otherwise only a matching
     * entry is replaced, and if no entry matches, the local list stays as it was.
     */
    override fun editCustomSolid(addMode: Boolean, lightMode: LightMode, brightness: Int) {
        Log.d(TAG, "[editCustomSolid] $addMode  $lightMode  $brightness")
        val mode = CustomLightMode(lightMode, brightness, listOf())
        deviceManager.setLightModeWithDuration(BlePeripheral.TailLight, lightMode, brightness.percentToByte())
        if (addMode) {
            val lastIndex = customModes.value.size
            customModes.value += mode
            availableModes.remove(lightMode)

            deviceManager.applyLightMode(BlePeripheral.TailLight, lightMode)
            saveFlashSizes(
                flashSizes.toMutableMap().also {
                    it[LightMode.flashModeIndex(lightMode)] = lastIndex
                }
            )
        } else {
            customModes.value = customModes.value.map { if (it.lightMode == lightMode) mode else it }
        }
    }

    /**
     * Removes the mode's position and moves every higher position down by one, so positions stay
     * contiguous. For example, {0:0, 1:1, 3:2} with index 1 deleted becomes {0:0, 3:1}. A mode
     * with no stored position counts as position 0, so every position above 0 shifts.
     */
    override fun deleteCustomMode(lightMode: LightMode) {
        val arr = flashSizes.toMutableMap()
        val start = arr[LightMode.flashModeIndex(lightMode)] ?: 0
        arr.remove(LightMode.flashModeIndex(lightMode))
        arr.replaceAll { _, virtual -> if (virtual > start) { virtual - 1 } else { virtual } }
        saveFlashSizes(arr)

        val names = customNames.toMutableMap()
        names.remove(LightMode.flashModeIndex(lightMode))
        setCustomNames(names)

        // Local state follows the stored maps: the entry is dropped and its mode returns to the
        // free list before the device is updated.
        customModes.value = customModes.value.filter { it.lightMode != lightMode }
        availableModes.add(lightMode)
        deviceManager.setLightModeWithDuration(BlePeripheral.TailLight, lightMode, 5)
        deviceManager.applyLightMode(BlePeripheral.TailLight, lightMode)
    }

    /**
     * Indices outside 0 to 3 are silently ignored, unlike getRotationName, which logs them.
     */
    override fun setRotationName(index: Int, name: String) {
        when (index) {
            0 -> preferenceRepository.setFirstRotationName(name)
            1 -> preferenceRepository.setSecondRotationName(name)
            2 -> preferenceRepository.setThirdRotationName(name)
            3 -> preferenceRepository.setFourthRotationName(name)
        }
    }

    override fun applyLightMode(lightMode: LightMode) {
        deviceManager.setLightMode(BlePeripheral.TailLight, lightMode)
    }

    init {
        launch {
            // The LiveData is turned into a flow and repeated statuses are dropped. collectLatest
            // abandons the handling of an older status when a newer one arrives.
            deviceManager.observeConnectionState()
                .asFlow()
                .distinctUntilChanged()
                .collectLatest { status ->
                    val connectionState =
                        (status as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState as? BleDevice.ConnectionState.Operational

                    // Anything that is not a known operational status stops the data collector and
                    // marks the tail light Disconnected. The other status fields keep their last
                    // values.
                    if (connectionState == null) {
                        statusJob?.cancel()
                        statusJob = null
                        state.value = state.value.copy(tailLightState = TailLightState.Disconnected)
                        return@collectLatest
                    }

                    // Prefers the device carried by the status and falls back to requesting one.
                    // With neither available, this status is skipped.
                    val device =
                        (status as DeviceController.ConnectionStatus.KnownStatus).device ?: deviceManager.requestDevice()
                        ?: return@collectLatest

                    // Other device models start no collector and receive none of the commands
                    // below.
                    if (device.deviceModel != Device.DeviceModel.E_RTL) {
                        return@collectLatest
                    }

                    if (statusJob == null) {
                        // Launched in the outer init coroutine's scope rather than in this
                        // collectLatest pass, so it keeps running across later statuses until a
                        // disconnect cancels it explicitly.
                        statusJob = launch {
                            connectionState.bleData.asFlow().distinctUntilChanged().collectLatest { event ->
                                when (event) {
                                    is DeviceSystemStatus -> {
                                        state.value = event
                                    }

                                    is ActiveLightModes -> {
                                        supportedModes = event.lightModes
                                        // A light offering four modes or fewer (Off included) is
                                        // taken to be the StVZO variant.
                                        val isTailLightConnected = event.lightModes.size <= 4
                                        // The StVZO flag is saved only when the device has none
                                        // yet and the status itself carries a device with an
                                        // address.
                                        if (device.stvzo == null &&
                                            (status as DeviceController.ConnectionStatus.KnownStatus).device?.address != null
                                        ) {
                                            deviceRepository.saveIsStvzo(device.address, isTailLightConnected)
                                        }
                                    }

                                    is ThreatMode -> {
                                        // Kept so that setThreatModeEnabled can send back a
                                        // changed version of this response.
                                        threatModeStatus = event.fullResponse
                                        Log.d(TAG, "ThreatMode: ${event.isEnabled}")
                                        threatModeEnabledFlow.value = event.isEnabled
                                    }

                                    is RotationModes -> {
                                        // Empty slots are removed before indexing, so names follow
                                        // position among the remaining modes. [A, Empty, B] names
                                        // A from slot 0 and B from slot 1, and positions past 3
                                        // get an empty name.
                                        rotationItems.value = event.rotations
                                            .filter { lightMode -> lightMode != LightMode.Empty }
                                            .mapIndexed { index, lightMode ->
                                                LightRotation(
                                                    getRotationName(index) ?: "",
                                                    lightMode,
                                                    isEditMode = false,
                                                    isEnabled = true
                                                )
                                            }

                                        Log.d(TAG, "Rotations: ${rotationItems.value}")
                                    }

                                    is LightModeBrightness -> {
                                        // Merges the event: a known mode gets the new brightness
                                        // and steps, and an unknown mode is appended.
                                        val containsMode = customModes.value.any { it.lightMode == event.lightMode }
                                        val modes = if (containsMode) {
                                            customModes.value.map {
                                                if (it.lightMode == event.lightMode) {
                                                    it.copy(
                                                        brightness = event.brightness,
                                                        flashSteps = event.flashSteps
                                                    )
                                                } else {
                                                    it
                                                }
                                            }
                                        } else {
                                            customModes.value +
                                                CustomLightMode(event.lightMode, event.brightness, event.flashSteps)
                                        }

                                        // Modes with low brightness and no flash steps count as free slots.
                                        val occupiedModes: List<CustomLightMode> =
                                            modes.filter { !(it.brightness < 10 && it.flashSteps.isEmpty()) }
                                        // Brightness 9 with no steps counts as free, while
                                        // brightness 9 with steps or brightness 10 without steps
                                        // is occupied.
                                        val emptyModes: List<CustomLightMode> =
                                            modes.filter { it.brightness < 10 && it.flashSteps.isEmpty() }
                                        // Occupied modes leave the free list and free modes join
                                        // it without duplicates, so the list mirrors the latest
                                        // merge.
                                        availableModes.removeAll { it in occupiedModes.map { it.lightMode } }
                                        availableModes.addAll(emptyModes.map { it.lightMode }.filter { !availableModes.contains(it) })

                                        Log.d("_customLightModes", "empty: $availableModes  + occupied: ${occupiedModes.map { it.lightMode }}")

                                        // Free modes are dropped, and the rest are ordered by
                                        // saved position, using their own flash index when none is
                                        // saved. Index 4 with no saved entry sorts as 4, ahead of
                                        // a mode saved at position 5.
                                        customModes.value = occupiedModes.sortedBy {
                                            val index = LightMode.flashModeIndex(it.lightMode)
                                            flashSizes[index] ?: index
                                        }

                                        val b = event.brightness.percentToByte()
                                        // A converted brightness that is nonzero but below 5 is
                                        // sent back to the device raised to 10 percent. A value of
                                        // zero is left as it is.
                                        if (b < 5 && b != 0) {
                                            deviceManager.setLightModeWithDuration(BlePeripheral.TailLight, event.lightMode, 10.percentToByte())
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }

                    // Runs on every operational E_RTL status, even when the collector already
                    // exists. A known non-StVZO device has its threat mode stopped, its rotation
                    // applied and its tail light reset. An unknown device is asked for its threat
                    // status, and a StVZO device gets nothing.
                    if (device.stvzo == false) {
                        deviceManager.stopThreatMode()
                        deviceManager.applyRotation(BlePeripheral.TailLight)
                        deviceManager.resetTailLight()
                    } else if (device.stvzo == null) {
                        deviceManager.requestThreatStatus(BlePeripheral.TailLight)
                    }
                }
        }
    }

    companion object {
        private const val TAG = "DefaultErtlRepository"
    }
}
