/*
 * Hands screen rotation back to the sensor after a locked orientation, once the device is
 * physically held in the orientation that was locked. Angles from OrientationEventListener are
 * sorted into near-upright and near-sideways bands. A matching angle schedules a switch to
 * SCREEN_ORIENTATION_SENSOR one second later in the activity's lifecycle scope.
 */
package com.garmin.android.apps.variamobile.presentation.camera

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.view.OrientationEventListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Once the device is held the way the screen is locked, rotation is handed back to the sensor
class OrientationListener(private val fragment: CameraSetupFragment, context: Context?) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        // True within about 15 degrees of 0 or 180, for example 350 or 170. It is also true for
        // -1, which the listener reports when the device lies flat.
        val shouldSwitchFromPortraitToLandscape = orientation > 345 || orientation < 15 || orientation in 165 until 196
        // True within about 15 degrees of 90 or 270, for example 80 or 260; angles between the
        // bands match neither check.
        val shouldSwitchFromLandscapeToPortrait = orientation in 255 until 286 || orientation in 75 until 106

        when {
            fragment.activity?.requestedOrientation == SCREEN_ORIENTATION_PORTRAIT &&
                    shouldSwitchFromPortraitToLandscape -> {
                // Every matching callback in that second launches its own delayed coroutine. Once
                // the first one sets SENSOR, neither branch matches again. The coroutines are
                // cancelled if the activity is destroyed.
                fragment.activity?.lifecycleScope?.launch {
                    delay(1000L)
                    fragment.activity?.apply {
                        requestedOrientation = SCREEN_ORIENTATION_SENSOR
                    }
                }
            }

            fragment.activity?.requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE &&
                    shouldSwitchFromLandscapeToPortrait -> {
                fragment.activity?.lifecycleScope?.launch {
                    delay(1000L)
                    fragment.activity?.apply {
                            requestedOrientation = SCREEN_ORIENTATION_SENSOR
                    }
                }
            }
        }
    }
}
