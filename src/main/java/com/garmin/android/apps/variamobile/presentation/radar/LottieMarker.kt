package com.garmin.android.apps.variamobile.presentation.radar

import androidx.annotation.Keep
import pe.c_2

/**
 * Field names on the wire are the short keys in the annotations; missing fields fall back to zero
 * or null.
 */
@Keep
data class LottieMarker(
    @c_2("tm") val time: Int = 0,
    @c_2("cm") val comment: String? = null,
    @c_2("dr") val duration: Int = 0
)
