package app.alerts

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import app.device.handlers.DeviceEvent
import app.device.handlers.RadarTarget
import app.device.handlers.TargetRangeConverter
import app.device.handlers.ThreatLevel
import app.ui.radar.RadarTargetViewFactory
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.radar.RadarUiState
import com.garmin.android.apps.variamobile.presentation.radar.toRadarUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The radar home screen turns the device's target events into UI states and draws one vehicle per
 * target, coloured by its threat, as RadarFragment does with the view model's events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadarTargetViewsTest {

    /**
     * The target views are inflated under the app theme, and the asserted colours are read through
     * this themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Varia)
    private val container = FrameLayout(context)
    private val views = RadarTargetViews(container, RadarTargetViewFactory(), TargetRangeConverter())

    /**
     * This follows the fragment's dispatch. Any other UI state fails the test, so a new state that
     * these events map to must be handled here.
     */
    private fun show(event: DeviceEvent) {
        when (val state = event.toRadarUiState()) {
            is RadarUiState.TargetsDetected -> views.updateTargets(state.targets)
            is RadarUiState.TargetGone -> views.removeTarget(state.target)
            RadarUiState.NoDetection -> views.clear()
            else -> throw AssertionError("unexpected $state")
        }
    }

    /**
     * This is the tint of the car image in the index-th child, so it depends on children keeping
     * their insertion order.
     */
    private fun carColor(index: Int): Int =
        container.getChildAt(index).findViewById<ImageView>(R.id.targetViewCar)!!.imageTintList!!.defaultColor

    @Test
    fun targetsAppearMoveAndLeaveWithTheirThreatColours() {
        val near = RadarTarget(1, ThreatLevel.High, 20, 12f)
        val far = RadarTarget(2, ThreatLevel.Normal, 120, 5f)
        show(DeviceEvent.TargetsDetected(1, listOf(near, far), ThreatLevel.High))

        assertEquals(2, container.childCount)
        // High threat is drawn red and Normal yellow, in the order the targets were listed.
        assertEquals(context.getColor(R.color.red_full_sun), carColor(0))
        assertEquals(context.getColor(R.color.yellow_full_sun), carColor(1))

        // A known target is moved and recoloured, not drawn twice.
        show(DeviceEvent.TargetsDetected(2, listOf(RadarTarget(2, ThreatLevel.High, 60, 9f)), ThreatLevel.High))
        assertEquals(2, container.childCount)
        // Index 1 is still target 2: an update recolours the existing view in place, keeping its
        // position.
        assertEquals(context.getColor(R.color.red_full_sun), carColor(1))

        // Only the gone target's view is removed; target 2 stays.
        show(DeviceEvent.TargetGone(near, ThreatLevel.High))
        assertEquals(1, container.childCount)

        // All clear: every vehicle leaves the screen.
        show(DeviceEvent.TargetsAllGone)
        assertEquals(0, container.childCount)

        // A returning target reuses a pooled view and shows its own threat colour.
        show(DeviceEvent.TargetsDetected(3, listOf(RadarTarget(7, ThreatLevel.Normal, 90, 3f)), ThreatLevel.Normal))
        assertEquals(1, container.childCount)
        assertEquals(context.getColor(R.color.yellow_full_sun), carColor(0))
    }
}
