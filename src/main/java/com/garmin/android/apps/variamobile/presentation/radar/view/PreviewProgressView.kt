package com.garmin.android.apps.variamobile.presentation.radar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.PreviewProgressViewBinding
import app.ui.radar.PreviewState

/**
 * Custom view that displays preview progress and playback state.
 * 
 * Implementation Details:
 * ---------------------
 * 1. View Structure:
 *    - playModeImage shows the icon of the current PreviewState
 *    - playModeProgress shows the playback progress
 * 
 * 2. State Management:
 *    - Accepts PreviewState to determine the icon
 *    - The progress indicator is hidden while the progress is zero or below
 */
class PreviewProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = PreviewProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    var progress: Int
        get() = binding.playModeProgress.progress
        set(value) {
            // Calculate progress value and visibility based on input
            val (progressValue, isProgressVisible) = when {
                // Negative input is clamped to zero so the bar never keeps a stale or negative
                // value while hidden.
                value <= 0 -> 0 to false      // Hide and reset progress when there is none
                else -> value to true // Show for any positive progress
            }
            
            // Update progress and visibility
            with(binding.playModeProgress) {
                progress = progressValue
                visibility = if (isProgressVisible) View.VISIBLE else View.GONE
            }
        }

    /**
     * The setter does not run for this initial value, so the image keeps its layout drawable until
     * state is first assigned.
     */
    var state: PreviewState = PreviewState.PLAY
        set(value) {
            field = value
            binding.playModeImage.setImageDrawable(
                ContextCompat.getDrawable(context, value.iconRes)
            )
        }
}
