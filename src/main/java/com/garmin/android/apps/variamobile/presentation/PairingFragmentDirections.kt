/*
 * Supplies the navigation step to the pairing screen as a NavDirections that carries only the
 * action id, with no arguments; the private constructor leaves the companion function as the only
 * entry point.
 */
package com.garmin.android.apps.variamobile.presentation

import com.garmin.android.apps.variamobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@Suppress("DEPRECATION")
class PairingFragmentDirections private constructor() {
    companion object {
        fun actionToPairing(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_pairing)

    }
}
