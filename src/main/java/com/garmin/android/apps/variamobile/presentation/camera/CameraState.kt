/*
 * Sealed set of camera screen states. Started and Stopped carry the frame observable, Error
 * carries the Wi-Fi error, and toString prints only the subclass name.
 */
package com.garmin.android.apps.variamobile.presentation.camera

import app.ble.WiFiConnectionError
import com.garmin.android.lib.video.MediaFile
import java.util.Observable

sealed class CameraState {
    object Idle : CameraState()
    data class Error(val wifiConnectionError: WiFiConnectionError) : CameraState()
    data class Started(val bitmapObservable: Observable, val mediaFile: MediaFile) : CameraState()
    data class Stopped(val bitmapObservable: Observable) : CameraState()

    override fun toString(): String {
        return javaClass.simpleName
    }
}
