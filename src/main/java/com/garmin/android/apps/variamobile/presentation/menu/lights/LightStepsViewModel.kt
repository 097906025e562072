/*
 * Holds the editable list of flash steps (brightness, duration) for the selected custom light
 * mode, reloading it from the repository whenever the mode changes and writing it back through
 * editCustomFlashSequence. A RenameOutcome value drives editing: in Success, adding, committing
 * and deleting save at once, while any other mode first snapshots the list so cancelEdit can roll
 * back. The level and duration flows hold the editor's values, and commitEdit turns them into a
 * new step or a replacement for the selected one. A merged collector also sets previewing from the
 * device connection state, and the optional view gets callbacks after adds, deletes, reorders and
 * saves.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ble.DeviceController
import app.device.TooltipPreferences
import app.device3.ErtlRepository
import app.rentenia.lightsettings.LightStepsView
import app.flash.LightStep as FlashStep
import app.ui.scaleUpTen
import com.garmin.android.apps.variamobile.presentation.menu.lights.FlashStepViewModel as FlashStepItem
import ble.connection.BleDevice
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LightStepsViewModel(
    private val deviceManager: DeviceManager2,
    private val ertlRepository: ErtlRepository,
    private val tooltipManager: TooltipPreferences,
) : ViewModel() {

    private val _previewing = MutableStateFlow(false)
    val previewing: StateFlow<Boolean> = _previewing

    companion object {
        /**
         * The first argument is brightness and the second is duration, as addStep shows. These
         * steps are the starting list and also replace a custom mode's empty step list.
         */
        private val defaultSteps = listOf(FlashStep(30, 500), FlashStep(60, 200))
    }

    private val _steps = MutableStateFlow(defaultSteps.map { FlashStepItem(it) })

    val steps: StateFlow<List<FlashStepItem>> = _steps

    /**
     * Snapshot taken by setViewMode for any non-Success mode. cancelEdit restores it, and
     * notifyChangeState compares against it.
     */
    private var savedSteps = listOf<FlashStepItem>()
    /**
     * Only the most recent deletion is kept, so a second delete overwrites the first and
     * restoreRemovedStep can undo just one.
     */
    private var removedStep: DeletedItem? = null

    private val _level = MutableStateFlow(50)
    val level: StateFlow<Int> = _level

    private val _duration = MutableStateFlow(500)
    val duration: StateFlow<Int> = _duration

    private val _selectedLightMode = MutableStateFlow<LightMode?>(null)
    val selectedLightMode: StateFlow<LightMode?> = _selectedLightMode

    private val _viewMode = MutableStateFlow<RenameOutcome>(RenameOutcome.Success)
    val viewMode: StateFlow<RenameOutcome> = _viewMode

    /**
     * -1 means nothing is selected, so commitEdit appends a new step instead of replacing one.
     */
    var selectedIndex = -1
        private set

    private var view: LightStepsView? = null

    fun setView(view: LightStepsView?) {
        this.view = view
    }

    /**
     * For the default steps this is 500 + 200 = 700.
     */
    val totalDuration: Int
        get() = _steps.value.sumOf { it.flashStep.duration }

    init {
        viewModelScope.launch {
            merge(
                selectedLightMode.onEach {
                    // If no custom mode matches the selection, or its flashSteps is null, the
                    // current list is left unchanged.
                    val customLightMode =
                        ertlRepository.customModesFlow.value.firstOrNull { it.lightMode == selectedLightMode.value }
                            ?: return@onEach
                    val flashSteps = customLightMode.flashSteps ?: return@onEach
                    _steps.value = flashSteps.ifEmpty { defaultSteps }.map {
                        FlashStepItem(it)
                    }
                },
                deviceManager.observeConnectionState()
                    .asFlow()
                    .distinctUntilChanged()
                    .onEach {
                        when(it){
                            is DeviceController.ConnectionStatus.KnownStatus -> {
                                // Only KnownStatus updates previewing, and distinctUntilChanged
                                // skips repeated states.
                                _previewing.value = it.connectionState is BleDevice.ConnectionState.Operational
                            }
                            else -> {}
                        }
                    }
            ).collect()
        }
    }

    private fun addStep() {
        _steps.value = _steps.value + FlashStepItem(
            FlashStep(_level.value, _duration.value),
            viewMode = _viewMode.value
        )
        // The size passed here is one more than the new item's index.
        view?.onItemAdded(_steps.value.size)
    }

    private fun updateSelectedStep() {
        _steps.value.getOrNull(selectedIndex)?.let { currentStep ->
            val updatedSteps = _steps.value.toMutableList()
            // Only the FlashStep is replaced, so the item keeps its viewMode. An out-of-range
            // selectedIndex changes nothing.
            updatedSteps[selectedIndex] = currentStep.copy(
                flashStep = FlashStep(_level.value, _duration.value),
            )
            _steps.value = updatedSteps
        }
    }

    fun moveStep(fromIndex: Int, toIndex: Int) {
        // A step with brightness 0 cannot move to the front. Instead, the view is asked to move it
        // back by swapping the indices, and the list stays as it was.
        if (_steps.value[fromIndex].flashStep.brightness == 0 && toIndex == 0) {
            view?.onMove(toIndex, fromIndex)
        } else {
            val mutSteps = _steps.value.toMutableList()
            // Remove-then-insert, so moving 0 to 2 in [A,B,C] gives [B,C,A]. Reordering does not
            // save.
            mutSteps.add(toIndex, mutSteps.removeAt(fromIndex))
            _steps.value = mutSteps
        }
    }

    fun deleteStep(index: Int) {
        removeStepAt(index)
        // onDeleted is called even when removeStepAt did nothing because only one step was left.
        view?.onDeleted()
    }

    fun clearSelection() {
        selectedIndex = -1
    }

    fun selectStep(index: Int) {
        selectedIndex = index
        _steps.value.getOrNull(index)?.let {
            _duration.value = it.flashStep.duration
            _level.value = it.flashStep.brightness
        }
    }

    fun setSelectedLightMode(selectedLightMode: LightMode) {
        _selectedLightMode.value = selectedLightMode
    }

    fun setStepLevel(index: Int, value: Int) {
        _steps.value.getOrNull(index)?.let { step ->
            val updatedSteps = _steps.value.toMutableList()
            updatedSteps[index] = step.copy(flashStep = step.flashStep.copy(value, step.flashStep.duration))
            _steps.value = updatedSteps
        }
    }

    fun setStepDuration(index: Int, value: Int) {
        _steps.value.getOrNull(index)?.let { step ->
            val updatedSteps = _steps.value.toMutableList()
            updatedSteps[index] =
                step.copy(flashStep = step.flashStep.copy(step.flashStep.brightness, value * 10))
            _steps.value = updatedSteps
        }
    }

    fun notifyChangeState() {
        val steps = _steps.value.map { it.flashStep }
        // In Pending, a list that differs from the snapshot is saved and reported as a reorder.
        if (_viewMode.value is RenameOutcome.Pending) {
            val current = steps
            val saved = savedSteps.map { it.flashStep }
            if (current != saved) {
                saveSteps()
                view?.onReorder()
                return
            }
        }
        // In Failure, if every step has the last step's brightness, the view gets onSave and
        // nothing is persisted.
        if (_viewMode.value is RenameOutcome.Failure && steps.all {
                it.brightness == steps.last().brightness
            }) {
            view?.onSave()
            return
        }
        saveSteps()
        view?.onSaved()
    }

    fun commitEdit() {
        if (selectedIndex == -1) {
            addStep()
            // Outside Success the new step is not saved until notifyChangeState or saveSteps runs,
            // and cancelEdit can still drop it.
            if (_viewMode.value == RenameOutcome.Success) {
                saveSteps()
            }
        } else {
            updateSelectedStep()
            if (_viewMode.value == RenameOutcome.Success) {
                notifyChangeState()
            }
        }
    }

    fun saveSteps() {
        // Switching back to Success restamps every item and leaves savedSteps as it was. The
        // repository is written only when a light mode is selected.
        setViewMode(RenameOutcome.Success)
        selectedLightMode.value?.let { lightMode ->
            ertlRepository.editCustomFlashSequence(
                lightMode,
                _steps.value.map { it.flashStep }
            )
        }
    }

    fun setShowAddFlashStepTooltip(show: Boolean) {
        tooltipManager.setTooltipEnabled(
            "PREF_KEY_SHOW_ADD_FLASH_STEP_TOOLTIP",
            show
        )
    }

    fun setShowPreviewTooltip(show: Boolean) {
        tooltipManager.setTooltipEnabled(
            "PREF_KEY_SHOW_PREVIEW_CUSTOM_LIGHT_MODE_TOOLTIP",
            show
        )
    }

    fun setViewMode(viewMode: RenameOutcome) {
        // The snapshot keeps each item's viewMode from before the restamp below. Calling this
        // twice in a non-Success mode overwrites the snapshot.
        if (viewMode != RenameOutcome.Success) {
            savedSteps = _steps.value
        }

        _steps.value = _steps.value.map {
            it.copy(
                viewMode = viewMode
            )
        }
        _viewMode.value = viewMode
    }

    fun cancelEdit() {
        // The snapshot is not persisted here. The items get back the viewMode they carried when
        // the snapshot was taken.
        _steps.value = savedSteps
        removedStep = null
        _viewMode.value = RenameOutcome.Success
    }

    fun restoreRemovedStep() {
        val deletedSteps = _steps.value.toMutableList()
        removedStep?.let {
            // Reinserts the item at its former index. If steps were removed after the delete, that
            // index can be past the end of the list.
            deletedSteps.add(it.position, it.item)
            _steps.value = deletedSteps
            removedStep = null
        }
    }

    fun setPreviewing(value: Boolean) {
        _previewing.value = value
    }

    fun setLevel(value: Int) {
        _level.value = value
    }

    fun setDuration(value: Int) {
        // setStepDuration scales its input inline by 10, so a value of 50 becomes 500.
        _duration.value = value.scaleUpTen()
    }

    fun toggleLevel() {
        _steps.value.lastOrNull()?.let {
            val level = it.flashStep.brightness
            // Works from the last step's brightness, for example 60 gives 30 and 30 gives 60. It
            // changes only the editor level, not any step.
            _level.value = when {
                level > 50 -> it.flashStep.brightness - 30
                else -> it.flashStep.brightness + 30
            }
        }
    }

    fun removeStepAt(index: Int) {
        // Validate before removing
        if (_steps.value.size > 1) {
            // Nothing is removed when one step remains. An index outside the list throws.
            removedStep = DeletedItem(index, _steps.value[index])
            _steps.value = _steps.value.toMutableList().apply {
                removeAt(index)
            }
            if (_viewMode.value == RenameOutcome.Success) {
                saveSteps()
            }
        }
    }

    fun shouldShowAddFlashStepTooltip(): Boolean {
        // Uses the same key that setShowAddFlashStepTooltip writes.
        return tooltipManager.isTooltipEnabled("PREF_KEY_SHOW_ADD_FLASH_STEP_TOOLTIP")
    }

    fun shouldShowPreviewTooltip(): Boolean {
        return tooltipManager.isTooltipEnabled("PREF_KEY_SHOW_PREVIEW_CUSTOM_LIGHT_MODE_TOOLTIP")
    }
}
