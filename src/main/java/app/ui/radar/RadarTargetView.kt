package app.ui.radar

import android.content.res.ColorStateList
import android.view.ViewGroup
import app.device.handlers.RadarTarget
import app.device.handlers.ThreatLevel
import app.ui.binding.TargetViewBinding
import com.garmin.android.apps.variamobile.R

/**
 * One vehicle on the radar screen: a car icon between two bars, placed at the height its range
 * maps to and coloured by its threat level.
 */
class RadarTargetView(private val binding: TargetViewBinding) {

    private val view get() = binding.root

    /** Clears a recycled view before it shows another target. */
    fun reset() {
        // A reused view keeps its last translation and alpha. Both go back to their defaults so it
        // doesn't start where the previous target was.
        view.translationY = 0f
        view.alpha = 1f
    }

    /**
     * Jumps without animating, for a target that is placed for the first time.
     */
    fun setYPx(y: Float) {
        view.translationY = y
    }

    /** Moves a shown target to its new range. */
    fun updateYPx(y: Float) {
        // Each call starts a 200 ms move from wherever the view is now, replacing a move still
        // running on translationY.
        view.animate().translationY(y).setDuration(MOVE_DURATION_MS).start()
    }

    fun addTo(container: ViewGroup) {
        // Adding a view that already has a parent throws IllegalStateException. A view already
        // attached anywhere is left where it is.
        if (view.parent == null) {
            container.addView(view)
        }
    }

    fun removeFrom(container: ViewGroup) {
        // Stops a running move before the view leaves the container.
        view.animate().cancel()
        container.removeView(view)
    }

    fun bind(radarTarget: RadarTarget) {
        val color = view.context.getColor(colorFor(radarTarget.threatLevel))
        val tint = ColorStateList.valueOf(color)
        binding.carView.imageTintList = tint
        binding.leftBarView.imageTintList = tint
        binding.rightBarView.imageTintList = tint
    }

    companion object {
        private const val MOVE_DURATION_MS = 200L

        /** High threat is red, a normal approach amber, anything else the all-clear green. */
        fun colorFor(threatLevel: ThreatLevel): Int = when (threatLevel) {
            // Any level other than High or Normal falls to the else branch.
            ThreatLevel.High -> R.color.red_full_sun
            ThreatLevel.Normal -> R.color.yellow_full_sun
            else -> R.color.green_full_sun
        }
    }
}
