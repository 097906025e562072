/*
 * Pairs a flash step with the list position it was removed from.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

data class DeletedItem(
    val position: Int,
    val item: FlashStepViewModel,
)
