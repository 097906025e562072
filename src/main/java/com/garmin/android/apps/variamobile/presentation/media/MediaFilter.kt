/*
 * Parcelable filter choices for media: all items, photos only, or videos only.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MediaFilter : Parcelable {

    @Parcelize
    object AllMedia : MediaFilter()

    @Parcelize
    object PhotosOnly : MediaFilter()

    @Parcelize
    object VideosOnly : MediaFilter()
}
