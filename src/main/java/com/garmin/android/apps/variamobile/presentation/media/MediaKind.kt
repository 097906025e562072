/*
 * Parcelable media kind, photo or video, where each case is a singleton object.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MediaKind : Parcelable {

    @Parcelize
    object PhotoKind : MediaKind()

    @Parcelize
    object VideoKind : MediaKind()
}
