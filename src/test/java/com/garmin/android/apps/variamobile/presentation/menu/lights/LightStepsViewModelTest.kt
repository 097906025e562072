package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.device.TooltipPreferences
import app.device.handlers.DeviceSystemStatus
import app.device3.CustomLightMode
import app.device3.ErtlRepository
import app.flash.LightStep
import app.rentenia.lightsettings.LightRotation
import app.rentenia.lightsettings.LightStepsView
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import devicemanager.DeviceManager2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The custom flash pattern editor: a flash added through the step sheet is saved to the light's
 * repository, a pattern whose steps all have one brightness asks before saving, and a dark step
 * may not be moved to the front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LightStepsViewModelTest {

    /** Light repository stand-in: keeps what the screen saves. */
    private class SavedPatterns : ErtlRepository {
        /**
         * Every save, in order, with the mode and the steps passed.
         */
        val saved = mutableListOf<Pair<LightMode, List<LightStep>>>()
        override val stateFlow: StateFlow<DeviceSystemStatus> = MutableStateFlow(DeviceSystemStatus())
        override val threatModeFlow: StateFlow<Boolean> = MutableStateFlow(false)
        override val availableModes: MutableList<LightMode> = mutableListOf()
        override val supportedModes: List<LightMode> = emptyList()
        override val rotation: StateFlow<List<LightRotation>> = MutableStateFlow(emptyList())
        override val customModesFlow = MutableStateFlow<List<CustomLightMode>>(emptyList())
        override fun setCustomName(lightMode: LightMode, newName: String) = Unit
        override fun setThreatModeEnabled(enabled: Boolean) = Unit
        override fun getDisplayName(context: Context, lightMode: LightMode) = lightMode.name
        override fun setRotationModes(newRotationLightModes: List<LightMode>) = Unit
        override fun getRotationName(index: Int): String? = null
        override fun applySelectedMode() = Unit
        override fun editCustomFlashSequence(lightMode: LightMode, flashSteps: List<LightStep>) {
            saved += lightMode to flashSteps
        }
        override fun editCustomSolid(addMode: Boolean, lightMode: LightMode, brightness: Int) = Unit
        override fun deleteCustomMode(lightMode: LightMode) = Unit
        override fun setRotationName(index: Int, name: String) = Unit
        override fun applyLightMode(lightMode: LightMode) = Unit
    }

    /**
     * Records each callback in the order the view model makes it.
     */
    private class Screen : LightStepsView {
        val calls = mutableListOf<String>()
        override fun onItemAdded(position: Int) { calls += "added $position" }
        override fun onMove(newPosition: Int, oldPosition: Int) { calls += "move back $newPosition->$oldPosition" }
        override fun onDeleted() { calls += "deleted" }
        override fun onReorder() { calls += "reorder" }
        override fun onSave() { calls += "ask to save" }
        override fun onSaved() { calls += "saved" }
    }

    /**
     * observeConnectionState returns an empty LiveData that never emits. Every other call returns
     * null.
     */
    private val deviceManager = Proxy.newProxyInstance(
        DeviceManager2::class.java.classLoader, arrayOf(DeviceManager2::class.java)
    ) { _, method, _ -> if (method.name == "observeConnectionState") MutableLiveData<Any>() else null } as DeviceManager2

    private val repository = SavedPatterns()
    private val screen = Screen()

    private fun editor(): LightStepsViewModel {
        val context = RuntimeEnvironment.getApplication()
        // Flash1 starts with the steps (30, 500) and (60, 200), as the first test's saved list
        // shows. Idling lets the view model load them before the test acts.
        return LightStepsViewModel(deviceManager, repository, TooltipPreferences(context)).apply {
            setView(screen)
            setSelectedLightMode(LightMode.Flash1)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun addedFlashIsSavedToTheLight() {
        val viewModel = editor()

        // The step sheet: a new step (nothing selected), brightness 90, duration seek bar at 4.
        viewModel.clearSelection()
        viewModel.setLevel(90)
        viewModel.setDuration(4)
        viewModel.commitEdit()

        // Only one callback: the screen is told a step was added, and nothing else.
        assertEquals(listOf("added 3"), screen.calls)
        val (mode, steps) = repository.saved.last()
        assertEquals(LightMode.Flash1, mode)
        assertEquals(listOf(LightStep(30, 500), LightStep(60, 200), LightStep(90, 50)), steps)
        // 500 + 200 + 50 = 750, the sum of the step durations.
        assertEquals(750, viewModel.totalDuration)
    }

    @Test
    fun patternWithOneBrightnessAsksBeforeSavingAndDarkStepStaysBehind() {
        val viewModel = editor()
        viewModel.setViewMode(RenameOutcome.Failure)
        viewModel.setStepLevel(0, 60)
        // Cleared so that only saves made by the step below count.
        repository.saved.clear()

        // Both steps are now at 60, one brightness, so the screen is asked to confirm and nothing
        // is saved yet.
        viewModel.notifyChangeState()
        assertEquals(listOf("ask to save"), screen.calls)
        assertTrue(repository.saved.isEmpty())

        viewModel.setStepLevel(1, 0)
        // Step 1 is dark (0). Moving it to the front is undone: the screen is told to move it back
        // from 0 to 1, and the order stays 60 then 0.
        viewModel.moveStep(1, 0)
        assertEquals("move back 0->1", screen.calls.last())
        assertEquals(listOf(60, 0), viewModel.steps.value.map { it.flashStep.brightness })
    }
}
