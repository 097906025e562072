/*
 * Builds the app settings menu by giving each row of the bound layout a click handler. Each
 * handler either moves to another destination through navigateSafely with a WarningsMenuDirections
 * action, or opens a web page. The handlers are attached once per view in setupLayout, and nothing
 * is kept between clicks.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.UserWarningsFragment
import app.styles.FlashStepTables
import app.ui.binding.MenuOptionsBinding
import app.di.ToolbarFragment
import app.di.navigateSafely
import app.di.openUrlInBrowser
import app.di.openWebPageFromFragment

class AppSettingsFragment : ToolbarFragment() {
    override val containerLayoutRes: Int
        get() = R.layout.app_settings_fragment

    override fun setupLayout(view: View, savedInstanceState: Bundle?) {
        val binding = MenuOptionsBinding.bind(view)

        binding.soundsAndAlertsOption.setOnClickListener {
            navigateSafely(WarningsMenuDirections.actionToSoundsAndAlerts())
        }

        binding.locationPermissionOption.setOnClickListener {
            navigateSafely(WarningsMenuDirections.actionToLocationPermission())
        }

        binding.helpOption.setOnClickListener{
            openWebPageFromFragment()
            // The event is logged after the page opens. If getInstance returns null, the safe call
            // skips logging and the click still opens the page.
            AnalyticsTracker.getInstance()?.logEvent("event_main_app_help")
        }

        binding.diagnosticReportOption.setOnClickListener {
            navigateSafely(WarningsMenuDirections.actionToDiagnosticReport())
        }

        binding.appInfoOption.descriptionText = "3.2.0"
        binding.userWarningsOption.setOnClickListener {
            // Passes PRESENTATION as the prompt type, so the warnings screen opens in that mode.
            navigateSafely(WarningsMenuDirections.actionToUserWarnings(promptType = UserWarningsFragment.PromptType.PRESENTATION))
        }

        binding.privacyPolicyOption.setOnClickListener {
            openUrlInBrowser(FlashStepTables.privacyUrl)
            AnalyticsTracker.getInstance()?.logEvent("event_main_app_privacy_policy")
        }

        binding.copyrightOption.setOnClickListener {
            navigateSafely(WarningsMenuDirections.actionToCopyright())
        }
    }

    companion object
}
