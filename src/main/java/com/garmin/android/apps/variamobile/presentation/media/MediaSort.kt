/*
 * Parcelable sort orders for media: newest, oldest or largest first.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MediaSort : Parcelable {

    @Parcelize
    object Newest : MediaSort()

    @Parcelize
    object Oldest : MediaSort()

    @Parcelize
    object Largest : MediaSort()
}
