/*
 * Gson fills one marker from JSON keys tm, cm and dr; @Keep keeps the fields for reflection.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LottieMarker(
    @SerializedName("tm") val time: Int = 0,
    @SerializedName("cm") val comment: String? = null,
    @SerializedName("dr") val duration: Int = 0
)
