/*
 * Holds the light rotation list for the light settings screen and writes edits back to the
 * repository and preferences. An init collector combines the device connection state with the
 * repository's rotations. When connected, it shows the repository list. When disconnected, it
 * shows a disabled copy of the local list. Editing runs in order: setEditMode(true) snapshots
 * originalRotations; the screen then reorders, removes or restores entries; commitChanges ends
 * edit mode and, if modes or names differ, pushes four padded light modes and the rotation names.
 */
package app.rentenia.lightsettings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ble.DeviceController
import app.device.SettingsEditor
import app.device.TooltipPreferences
import app.device3.ErtlRepository
import app.device.handlers.DeviceSystemStatus
import ble.connection.BleDevice
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Collections

class ErtlLightSettingsViewModel(
    private val deviceManager: DeviceManager2,
    private val ertlRepository: ErtlRepository,
    private val preferenceRepository: SettingsEditor,
    private val tooltipManager: TooltipPreferences,
) :
    ViewModel() {

    /**
     * Mirrors edit mode; the init collector reads it on disconnect to choose the snapshot over the
     * live list, then clears it.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Four fixed choices with DayFlash preselected; selectVisibilityOption rewrites the selection
     * flags.
     */
    private val modeOptionsFlow = MutableStateFlow(
        listOf(
            AddRotationEntry(
                R.string.lbl_high_visibility_daytime,
                LightMode.DayFlash,
                isSelected = true,
            ),
            AddRotationEntry(
                R.string.lbl_solid,
                LightMode.Solid,
            ),
            AddRotationEntry(
                R.string.lbl_group_ride,
                LightMode.Peloton,
            ),
            AddRotationEntry(
                R.string.lbl_high_visibility_nighttime,
                LightMode.NightFlash,
            ),
        ),
    )

    private val rotationsFlow: MutableStateFlow<List<LightRotation>> = MutableStateFlow(emptyList())

    /**
     * Snapshot taken when edit mode starts; it is the baseline for commitChanges, restoreRotations
     * and hasRotationCountChanged.
     */
    private var originalRotations = listOf<LightRotation>()
    /**
     * -1 means no rotation is selected; removeSelectedRotation does nothing in that case.
     */
    private var selectedIndex: Int = -1

    val modeOptions: StateFlow<List<AddRotationEntry>>
        get() = modeOptionsFlow

    val rotations: StateFlow<List<LightRotation>>
        get() = rotationsFlow

    val loadingState: StateFlow<Boolean>
        get() = loadingFlow

    val lightSettingsState: StateFlow<DeviceSystemStatus>
        get() = ertlRepository.stateFlow

    val isKeepScreenOn: Boolean
        get() = preferenceRepository.isSyncEnabled()

    val isCustomModeTooltipShown: Boolean
        get() = tooltipManager.isTooltipEnabled(PREF_KEY_SHOW_CUSTOM_LIGHT_MODE_TOOLTIP)

    val isFeatureAvailable: Boolean
        get() = preferenceRepository.isAudioEnabled()

    val isLightSettingsShown: Boolean
        get() = preferenceRepository.isPaused()

    init {
        viewModelScope.launch {
            // Connection is true only for a KnownStatus whose state is Operational; combine emits
            // nothing until both sources have produced a value.
            deviceManager.observeConnectionState()
                .map { (it as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState is BleDevice.ConnectionState.Operational }
                .asFlow()
                .combine(
                    ertlRepository.rotation,
                ) { connection: Boolean, rotations: List<LightRotation> ->
                    val police = if (!connection)
                        (if (loadingFlow.value) originalRotations else rotationsFlow.value)
                            .mapIndexed { i, lightRotation ->
                                lightRotation.copy(
                                    rotationName = ertlRepository.getRotationName(i) ?: "",
                                    isEnabled = false,
                                )
                            } else rotations
                    // On disconnect, each entry is disabled and renamed from the repository by
                    // index, or given an empty name when none is stored.
                    rotationsFlow.value = police
                    if (!connection) {
                        loadingFlow.value = false
                    }
                }
                .collect()
        }
    }

    // Compares only light modes and names, ignoring the edit and enabled flags
    private fun areRotationsEqual(
        oldRotations: List<LightRotation>,
        newRotations: List<LightRotation>,
    ): Boolean {
        if (oldRotations.size != newRotations.size) {
            return false
        }
        for (i in oldRotations.indices) {
            if (oldRotations[i].lightMode != newRotations[i].lightMode ||
                oldRotations[i].rotationName != newRotations[i].rotationName
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Filters by position, so the selected index is left unchanged and may then point at a
     * different entry.
     */
    fun removeSelectedRotation() {
        if (selectedIndex != -1) {
            rotationsFlow.value =
                rotationsFlow.value.filterIndexed { index, _ -> index != selectedIndex }
        }
    }

    fun applyLightMode(lightMode: LightMode) {
        ertlRepository.applyLightMode(lightMode)
    }

    /**
     * Edit mode is cleared before the comparison, and the comparison ignores edit and enabled
     * flags, so only mode or name changes count. A false result means nothing was written.
     */
    fun commitChanges(restoreOriginal: Boolean = false): Boolean {
        setEditMode(false)
        if (areRotationsEqual(originalRotations, rotationsFlow.value)) {
            return false
        }
        // The original list is restored only after a difference is found, so the original modes
        // and names are what get written.
        if (restoreOriginal) {
            restoreRotations()
        }

        // Padded to four entries; for example [DayFlash, Solid] becomes [DayFlash, Solid, Empty,
        // Empty]. Slots with no rotation get a null name.
        ArrayList<LightMode>().apply {
            addAll(rotationsFlow.value.map { it.lightMode })
            while (size < 4) add(LightMode.Empty)
        }.also { _lightModes ->
            preferenceRepository.apply {
                setFirstRotationName(rotationsFlow.value.getOrNull(0)?.rotationName)
                setSecondRotationName(rotationsFlow.value.getOrNull(1)?.rotationName)
                setThirdRotationName(rotationsFlow.value.getOrNull(2)?.rotationName)
                setFourthRotationName(rotationsFlow.value.getOrNull(3)?.rotationName)
            }

            ertlRepository.setRotationModes(_lightModes)
            // The device's current rotation index selects which new mode to compare against the
            // tail light's active mode.
            val status = ertlRepository.stateFlow.value
            if (_lightModes[status.rotationIndex] == status.tailLightMode) {
                Log.d(
                    TAG,
                    "Current rotation light mode is the same as the old one",
                )
            } else if (_lightModes[status.rotationIndex] == LightMode.Empty) {
                // If the current slot is now Empty (for example, index 2 with two rotations left),
                // the device advances instead of applying a mode.
                Log.d(TAG, "Current rotation was deleted. Moving to the next one.")
                deviceManager.moveToNextRotation()
            } else {
                Log.d(
                    TAG,
                    "Current rotation light mode changed " +
                            "from ${originalRotations.getOrNull(status.rotationIndex)?.lightMode} " +
                            "to ${_lightModes[status.rotationIndex]}",
                )
                applyLightMode(_lightModes[status.rotationIndex])
            }
        }
        return true
    }

    fun setWarningEnabled(isEnable: Boolean) {
        preferenceRepository.setCacheEnabled(isEnable)
    }

    fun setCustomModeTooltipShown(isShown: Boolean) {
        tooltipManager.setTooltipEnabled(PREF_KEY_SHOW_CUSTOM_LIGHT_MODE_TOOLTIP, isShown)
    }

    fun selectVisibilityOption(selectedIndex: Int) {
        modeOptionsFlow.value = modeOptionsFlow.value.mapIndexed { index, entry ->
            entry.copy(isSelected = selectedIndex == index)
        }
    }

    fun setLightsPreference(isEnabled: Boolean) {
        preferenceRepository.setMirrored(isEnabled)
    }

    fun setAutoAdvance(isAutoAdvance: Boolean) {
        preferenceRepository.setLoopEnabled(isAutoAdvance)
    }

    /**
     * Keeps only the first rotation, sets it to DayFlash and commits at once; an empty list stays
     * empty but is still committed.
     */
    fun resetFirstRotation() {
        rotationsFlow.value.firstOrNull()
            ?.let { rotation ->
                rotationsFlow.value = listOf(
                    rotation.copy(lightMode = LightMode.DayFlash)
                )
            }
        commitChanges()
    }

    /**
     * Swaps the two positions inside the current list object; no new list is assigned to the flow,
     * so its value reference stays the same.
     */
    fun swapRotations(fromPos: Int, toPos: Int) {
        Collections.swap(rotationsFlow.value, fromPos, toPos)
    }

    /**
     * Only entering edit mode takes a snapshot, so leaving it keeps the snapshot that
     * commitChanges and restoreRotations compare against.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            originalRotations = rotationsFlow.value
        }
        rotationsFlow.value = rotationsFlow.value.map {
            it.copy(isEditMode = isEditMode)
        }
        loadingFlow.value = isEditMode
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun restoreRotations() {
        rotationsFlow.value = originalRotations
    }

    fun setSelectedRotationIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun resetRepository() {
        ertlRepository.applySelectedMode()
    }

    /**
     * Compares sizes only, so a reorder or mode change with the same count returns false.
     */
    fun hasRotationCountChanged(): Boolean {
        return originalRotations.size != rotationsFlow.value.size
    }

    fun addRotation(lightMode: LightMode, rotationName: String) {
        // The name slot follows the current count: one existing rotation stores the second name. A
        // count of 0 or 4 or more stores no name.
        when (rotationsFlow.value.size) {
            1 -> preferenceRepository.setSecondRotationName(rotationName)
            2 -> preferenceRepository.setThirdRotationName(rotationName)
            3 -> preferenceRepository.setFourthRotationName(rotationName)
        }
        // For example, [DayFlash] plus Solid gives [DayFlash, Solid, Empty, Empty]. rotationsFlow
        // is not changed here; in this class only the init collector refreshes it from
        // ertlRepository.rotation.
        val lightModes = ArrayList<LightMode>().apply {
            addAll(rotationsFlow.value.map { it.lightMode })
            add(lightMode)
            while (size < 4) add(LightMode.Empty)
        }
        ertlRepository.setRotationModes(lightModes)
    }

    fun hasRotationsForMode(lightMode: LightMode): Boolean {
        val modes = ertlRepository.customModesFlow
        // Uses the first custom mode with a matching lightMode; a missing mode or null or empty
        // flash steps gives false.
        val modeFlashSteps = modes.value.find { it.lightMode == lightMode }?.flashSteps

        if (!modeFlashSteps.isNullOrEmpty()) {
            return  true
        }
        return false
    }

    companion object {
        private const val TAG = "ErtlLightSettingsViewModel"
        private const val PREF_KEY_SHOW_CUSTOM_LIGHT_MODE_TOOLTIP = "PREF_KEY_SHOW_CUSTOM_LIGHT_MODE_TOOLTIP"
    }
}
