/*
 * Three singleton states for a rename: success, failure or pending.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

sealed class RenameOutcome {
    object Success : RenameOutcome()
    object Failure : RenameOutcome()
    object Pending : RenameOutcome()
}
