package com.garmin.android.apps.variamobile.presentation.radar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmin.android.apps.variamobile.R
import app.alerts.AlertLevel
import app.di.createLoopingAlphaAnimator
import app.di.toColorStateList
import app.ui.binding.BatteryViewBinding
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState as RadarState

/**
 * Custom view that handles battery level display and charging indication.
 *
 * Implementation Details:
 * ---------------------
 * 1. View Structure:
 *    - batteryFrame: The battery outline image, dimmed unless connected
 *    - batteryLevel: The battery fill (hidden unless connected)
 *    - batteryCharging: The charging indicator
 *
 * 2. State Management:
 *    - RadarState changes update the battery appearance
 *    - The battery fill is tinted by the alert level of the current battery level
 *    - The view pulses while connected at the minimal battery level
 */

class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    companion object

    /**
     * Inflated with attachToRoot true, so the battery children become children of this layout
     * rather than a separate root.
     */
    private val binding = BatteryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val chargingAnimator = createLoopingAlphaAnimator(500L)

    /**
     * Each assignment refreshes frame tint, fill, pulse and charging indicator from the new state;
     * the fill and pulse read both state and level.
     */
    var state: RadarState = RadarState.Idle
        set(value) {
            field = value
            updateBatteryTint()
            updateBatteryFillState()
            updateChargingAnimation()
            updateChargingIndicator()
        }

    /**
     * The level is stored only as the progress bar's value, so it is bounded by that bar's range
     * rather than by this property.
     */
    var level: Int
        get() = binding.batteryLevel.progress
        set(value) {
            binding.batteryLevel.progress = value
            updateBatteryFillState()
            updateChargingAnimation()
        }

    private fun updateBatteryFillState() = binding.batteryLevel.apply {
        // The fill is only shown while connected
        visibility = if (state is RadarState.Connected) View.VISIBLE else View.GONE

        // While connected, a level for which AlertLevel.fromLevel returns null sets a null tint
        // list, clearing any earlier tint.
        progressTintList = if (state is RadarState.Connected) {
            // Get the color resource for the current battery level alert state
            AlertLevel.findForValue(level)?.let { alertLevel ->
                context.toColorStateList(alertLevel.colorRes)
            }
        } else {
            // When disconnected, use a dimmed gray color to show the empty battery
            context.toColorStateList(R.color.gray_30_static_opacity_5)
        }
    }

    private fun updateChargingAnimation() {
        // Only show animation when connected and in minimal battery state
        if (state is RadarState.Connected && AlertLevel.findForValue(level) is AlertLevel.MinimalLevel) {
            // Guarded so repeated state or level updates do not restart the pulse from the
            // beginning.
            if (!chargingAnimator.isRunning) chargingAnimator.start()
        } else {
            chargingAnimator.cancel()
            // The animator changes this view's alpha; cancelling leaves it at whatever value it
            // reached, so full opacity is restored explicitly.
            alpha = 1f
        }
    }

    /**
     * Charging is only ever switched off here; showing it again is left to callers of
     * setChargingState.
     */
    private fun updateChargingIndicator() {
        // Hide when disconnected; other states leave the indicator as it is
        if (state is RadarState.Disconnected) {
            setChargingState(false)
        }
    }

    private fun updateBatteryTint() {
        binding.batteryFrame.imageTintList = if (state is RadarState.Connected) {
            // When connected, use gray color for the battery outline
            context.toColorStateList(R.color.gray_30_static)
        } else {
            // Otherwise, dimmed gray
            context.toColorStateList(R.color.gray_30_static_opacity_5)
        }
    }

    fun setChargingState(isCharging: Boolean) {
        binding.batteryCharging.visibility = if (isCharging) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateChargingAnimation()
    }

    override fun onDetachedFromWindow() {
        chargingAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
