/*
 * Pairs a LightStep with a viewMode that defaults to RenameOutcome.Success.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import app.flash.LightStep

data class FlashStepViewModel(
    val flashStep: LightStep,
    val viewMode: RenameOutcome = RenameOutcome.Success
)
