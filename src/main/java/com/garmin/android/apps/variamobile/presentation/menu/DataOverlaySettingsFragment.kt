/*
 * Shows the data overlay menu, whose rows open the GPS, speed and date-time overlay screens. The
 * GPS and speed rows also show the current state. The binding is kept in a field so that a
 * coroutine on the view lifecycle can rewrite those descriptions whenever the device manager's
 * settings flow emits. getSpeedLabelResId turns the two speed flags into one label.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.garmin.android.apps.variamobile.R
import app.ui.binding.OverlayOptionsBinding
import app.device2.DeviceSettings
import devicemanager.DeviceManager2
import app.di.ToolbarFragment
import app.di.navigateSafely
import javax.inject.Inject

class DataOverlaySettingsFragment : ToolbarFragment() {
    @Inject
    lateinit var deviceManager: DeviceManager2

    override val containerLayoutRes: Int
        get() = R.layout.data_overlay_settings_fragment

    /**
     * Assigned after the click listeners are set. The collector reads it through safe calls, so a
     * null value just skips the update.
     */
    private var binding: OverlayOptionsBinding? = null

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = OverlayOptionsBinding.bind(view)

        binding.gpsOverlay.setOnClickListener {
            navigateSafely(OverlayMenuDirections.actionToGpsOverlaySetting())
        }

        binding.speedOverlay.setOnClickListener {
            navigateSafely(OverlayMenuDirections.actionToSpeedOverlaySetting())
        }

        binding.dateTimeOverlay.setOnClickListener {
            navigateSafely(OverlayMenuDirections.actionToDateTimeOverlaySetting())
        }

        this.binding = binding

        // Collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle is destroyed. Null settings or a null locationOverlay fail the == true test,
        // so GPS reads as off.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            deviceManager.getDeviceSettingFlow().collect { deviceSettings ->
                this@DataOverlaySettingsFragment.binding?.gpsOverlay?.descriptionText = (
                    getString(
                        if (deviceSettings?.locationOverlay?.enabled == true) R.string.lbl_on else R.string.lbl_off
                    )
                )
                // Null settings give a null resource id, which becomes an empty description.
                this@DataOverlaySettingsFragment.binding?.speedOverlay?.descriptionText = (
                    getSpeedLabelResId(deviceSettings)?.let { getString(it) } ?: ""
                )
            }
        }
    }

    /**
     * Maps the four on/off combinations of the cyclist and vehicle speed flags to a label. For
     * example, cyclist on and vehicle off gives label_cyclist_speed, and both off falls through to
     * lbl_off.
     */
    @StringRes
    private fun getSpeedLabelResId(deviceSettings: DeviceSettings?): Int? =
        when {
            deviceSettings == null -> null
            deviceSettings.speedOverlay.enabled && deviceSettings.vehicleSpeedOverlay.enabled -> R.string.label_cyclist_and_vehicle_speeds
            deviceSettings.speedOverlay.enabled && !deviceSettings.vehicleSpeedOverlay.enabled -> R.string.label_cyclist_speed
            !deviceSettings.speedOverlay.enabled && deviceSettings.vehicleSpeedOverlay.enabled -> R.string.label_vehicle_speed
            else -> R.string.lbl_off
        }
}
