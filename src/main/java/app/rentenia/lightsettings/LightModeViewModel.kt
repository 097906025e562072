/*
 * Exposes the light mode choice for one rotation slot, listing built-in modes and custom modes as
 * selectable entries in state flows. The init block copies repository data into both entry lists,
 * then coroutines keep them in step with the rotation, the custom mode list and the connection
 * state. A choice made through onEntrySelected is held until applyLightMode or applySelectedMode
 * writes it to the repository. Edit mode snapshots the custom entries so that cancelEdit can
 * restore them and removeUnusedModes can delete the custom modes that were dropped.
 */
package app.rentenia.lightsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ble.DeviceController
import app.device.TooltipPreferences
import app.device.handlers.DeviceSystemStatus
import app.device2.Device
import app.device3.ErtlRepository
import ble.connection.BleDevice
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LightModeViewModel(
    val slotIndex: Int,
    val position: Int,
    private val deviceManager: DeviceManager2,
    private val ertlRepository: ErtlRepository,
    private val tooltipManager: TooltipPreferences
) :
    ViewModel() {
    /**
     * Set by onEntrySelected or initDefaultMode and read by applyLightMode, which does nothing
     * while this is still null.
     */
    private var _selectedMode: LightMode? = null
    /**
     * Mode that saveLightModes writes into the rotation at slotIndex, kept in step with the
     * repository rotation by the init collector.
     */
    private var pendingMode: LightMode = LightMode.Off

    /**
     * Snapshot taken when edit mode turns on. It stays empty until the first setEditMode(true), so
     * removeUnusedModes finds nothing to delete before then.
     */
    private var savedEntries: List<LightModeEntry> = emptyList()
    private var savedRotationName: String? = null
    private var callback: LightModeCallback? = null

    // Edit mode state
    private val _editFlow = MutableStateFlow(false)

    private val lightModeEntries: MutableStateFlow<List<LightModeEntry>> =
        MutableStateFlow(
            ertlRepository.supportedModes.map { LightModeEntry(false, it, flashSteps = emptyList()) }
        )
    /**
     * Seeded from the current value so the list is filled before the collector below first runs.
     */
    private val rotationEntries: MutableStateFlow<List<LightModeEntry>> =
        MutableStateFlow(
            ertlRepository.customModesFlow.value.map { mode ->
                LightModeEntry(
                    isSelected = false,
                    lightMode = mode.lightMode,
                    brightness = mode.brightness,
                    flashSteps = mode.flashSteps
                )
            }
        )
    private val _busyFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Percentage that should match one of PERCENT_STEPS, or brightnessIndex returns -1.
     */
    private val brightness = MutableStateFlow(50)
    private val rotationName = MutableStateFlow("")

    val busyFlow: StateFlow<Boolean>
        get() = _busyFlow

    val repositoryFlow: StateFlow<DeviceSystemStatus>
        get() = ertlRepository.stateFlow

    val editFlow: StateFlow<Boolean>
        get() = _editFlow

    val lightModeEntriesFlow: StateFlow<List<LightModeEntry>>
        get() = lightModeEntries

    val rotationEntriesFlow: StateFlow<List<LightModeEntry>>
        get() = rotationEntries

    val rotationNameFlow: StateFlow<String>
        get() = rotationName

    val brightnessFlow: StateFlow<Int>
        get() = brightness

    val selectedMode: LightMode?
        get() = _selectedMode

    /**
     * For example, a brightness of 50 gives index 4, while a value taken from an entry, such as
     * 55, gives -1.
     */
    val brightnessIndex: Int
        get() = PERCENT_STEPS.indexOf(brightness.value)

    init {
        // Slot 0 never offers Off.
        if (slotIndex == 0) {
            lightModeEntries.value = lightModeEntries.value.filter {
                it.lightMode != LightMode.Off
            }
        }
        rotationName.value = ertlRepository.getRotationName(slotIndex) ?: ""

        viewModelScope.launch {
            // True only when a device is returned and the firmware comparison is zero or more.
            // With no device the value is false.
            _busyFlow.value = deviceManager.requestDevice()?.let { scannedDevice ->
                Device.DeviceModel.compareFirmwareVersions(scannedDevice, "7.30") >= 0
            } ?: false
        }
        viewModelScope.launch {
            ertlRepository.rotation.collectLatest { rotations ->
                pendingMode = rotations.getOrNull(slotIndex)?.lightMode ?: LightMode.Flash1
                lightModeEntries.value = lightModeEntries.value.map {
                    it.copy(isSelected = it.lightMode == pendingMode)
                }
            }
        }
        viewModelScope.launch {
            ertlRepository.customModesFlow.collectLatest { customLightModes ->
                rotationEntries.value = customLightModes.map { mode ->
                    LightModeEntry(
                        isSelected = mode.lightMode == pendingMode,
                        lightMode = mode.lightMode,
                        brightness = mode.brightness,
                        flashSteps = mode.flashSteps,
                        isEditMode = _editFlow.value
                    )
                }
            }
        }
        viewModelScope.launch {
            // Entries are enabled only for a KnownStatus whose state is Operational. Any other
            // status disables both lists.
            deviceManager.observeConnectionState().map { status ->
                (status as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState is BleDevice.ConnectionState.Operational
            }.asFlow().collectLatest { enabled ->
                lightModeEntries.value = lightModeEntries.value.map {
                    it.copy(isEnabled = enabled)
                }
                rotationEntries.value = rotationEntries.value.map {
                    it.copy(isEnabled = enabled)
                }
            }
        }
    }

    fun shouldShowAddTooltip(): Boolean =
        tooltipManager.isTooltipEnabled("PREF_KEY_SHOW_ADD_CUSTOM_LIGHT_MODE_TOOLTIP")

    fun initDefaultMode() {
        // Picks the available mode with the lowest ordinal. An empty set falls back to Flash1.
        _selectedMode = ertlRepository.availableModes.minByOrNull {
            it.ordinal
        } ?: LightMode.Flash1
    }

    fun resetBrightness() {
        brightness.value = 50
    }

    /**
     * The index must be in range or removeAt throws. Only the local list changes, and the
     * repository delete waits for removeUnusedModes.
     */
    fun removeRotationEntry(index: Int) {
        val mutableList = rotationEntries.value.toMutableList()
        mutableList.removeAt(index)
        rotationEntries.value = mutableList
        callback?.showLightOptionDeletedSnackbar()
    }

    fun onEntrySelected(selectedLightModeEntry: LightModeEntry) {
        // The selected entry changed. Remember its mode and brightness for a later apply
        _selectedMode = selectedLightModeEntry.lightMode
        brightness.value = selectedLightModeEntry.brightness
    }

    fun applySelectedMode(selectedLightModeEntry: LightModeEntry) {
        // While editing, this does nothing.
        if (!_editFlow.value) {
            // Not in edit mode. Apply the new light mode immediately.
            lightModeEntries.value = lightModeEntries.value.map {
                // Only the selected entry should be selected
                it.copy(isSelected = (it == selectedLightModeEntry))
            }
            rotationEntries.value = rotationEntries.value.map {
                // Only the selected entry should be selected
                it.copy(isSelected = (it == selectedLightModeEntry))
            }
            // This must be set before saveLightModes, which copies pendingMode into the slot.
            pendingMode = selectedLightModeEntry.lightMode
            saveLightModes()
            ertlRepository.applyLightMode(selectedLightModeEntry.lightMode)
        }
    }

    fun removeUnusedModes() {
        // Remove unused custom light modes
        val currentModes = savedEntries.map { it.lightMode }
        val activeModes = rotationEntries.value.map { it.lightMode }
        // Modes in the snapshot but no longer listed: saved [A, B, C] and current [A, C] give [B].
        val removedModes = currentModes.filter { !activeModes.contains(it) }
        if (removedModes.contains(pendingMode)) {
            // The selected light mode will be removed. Set it to Day Flash.
            pendingMode = LightMode.DayFlash
            lightModeEntries.value = lightModeEntries.value.map {
                it.copy(isSelected = (it.lightMode == pendingMode))
            }
        }
        removedModes.forEach { mode ->
            ertlRepository.deleteCustomMode(mode)
        }

        // Find the modes that were removed. No custom light modes should map to that action
        val rotations = ertlRepository.rotation.value.map { it.lightMode }
        // Any slot using a deleted mode becomes DayFlash. For example, [B, Flash1] with B removed
        // becomes [DayFlash, Flash1], which differs, so it is saved and the snackbar is shown.
        val newRotationModes = rotations.map { mode ->
            if (removedModes.contains(mode)) {
                LightMode.DayFlash
            } else {
                mode
            }
        }
        if (rotations != newRotationModes) {
            ertlRepository.setRotationModes(newRotationModes)
            callback?.showModeRestoredSnackbar()
        }
        // Leaves edit mode without touching the repository again.
        setEditMode(false)
    }

    companion object {
        /**
         * Ten steps, so valid indexes run from 0 to 9.
         */
        private val PERCENT_STEPS = intArrayOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100)
    }

    fun renameRotation(newRotationName: String) {
        // Set up to restore this name in case of a cancel
        savedRotationName = rotationNameFlow.value
        ertlRepository.setRotationName(slotIndex, newRotationName)
        rotationName.value = newRotationName
    }

    fun saveLightModes() {
        // Update the rotation at slot index with this mode. Others should remain
        val lightModes = ertlRepository.rotation.value.map { it.lightMode }.mapIndexed { index, mode ->
            if (index == slotIndex) {
                pendingMode
            } else {
                mode
            }
        }
        ertlRepository.setRotationModes(lightModes)
        // Sends whatever rotation index the repository state currently holds, narrowed to a byte.
        deviceManager.sendRotationIndex(
            repositoryFlow.value.rotationIndex.toByte()
        )
    }

    fun setEditMode(editMode: Boolean) {
        // The snapshot is taken only when entering edit mode, before the edit flags are copied in.
        if (editMode) {
            // Save the entry state to undo
            savedEntries = rotationEntries.value
        }
        rotationEntries.value = rotationEntries.value.map {
            it.copy(isEditMode = editMode)
        }
        _editFlow.value = editMode
    }

    fun setCallback(callback: LightModeCallback?) {
        this.callback = callback
    }

    fun setAddTooltipShown(shown: Boolean) {
        tooltipManager.setTooltipEnabled("PREF_KEY_SHOW_ADD_CUSTOM_LIGHT_MODE_TOOLTIP", shown)
    }

    fun cancelEdit() {
        _editFlow.value = false
        // Restores the snapshot, whose entries still carry the edit flags from before editing
        // began.
        rotationEntries.value = savedEntries
    }

    fun restoreRotationName() {
        savedRotationName?.let {
            // renameRotation stores the current name as saved again, so repeated calls swap
            // between the two names.
            renameRotation(it)
        }
    }

    fun setBrightnessIndex(index: Int) {
        // An index outside 0..9 throws.
        brightness.value = PERCENT_STEPS[index]
    }

    fun applyLightMode(enabled: Boolean) {
        _selectedMode?.let {
            // Passes the held mode with the current brightness, for example 50 after
            // resetBrightness.
            ertlRepository.editCustomSolid(enabled, it, brightness.value)
        }
    }
}
