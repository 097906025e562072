/*
 * Parses a Lottie animation JSON once per construction and keeps its "markers" array as a list of
 * LottieMarker for later lookups.
 */
package app.alerts

import android.util.Log
import com.garmin.android.apps.variamobile.presentation.radar.LottieMarker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Holds a Lottie animation JSON and the markers parsed from it.
 */
data class RecordAnimationHolder(val jsonAnimation: String) {

    val markers: List<LottieMarker>

    init {
        Log.d("DeviceAnimationHolder", "Generating list in extractAnimations()")

        // The cast throws if the top-level JSON value is not an object.
        val jsonTree = JsonParser.parseString(jsonAnimation) as JsonObject

        val markerObjects = jsonTree["markers"]
        markers = Gson().fromJson(markerObjects, object : TypeToken<Collection<LottieMarker>>() {}.type)
    }
}
