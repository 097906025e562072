/*
 * Models loading as in progress, idle or failed, with a failure count defaulting to 0.
 */
package com.garmin.android.apps.variamobile.presentation.media

sealed class LoadState {

    object Loading : LoadState()

    object Idle : LoadState()

    data class Failure(
        val failureCount: Int = 0
    ) : LoadState()
}
