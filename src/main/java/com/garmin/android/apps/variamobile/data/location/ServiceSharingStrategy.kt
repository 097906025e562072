/*
 * Implements LocationListener by running ShareLocationService as a bound foreground service:
 * notifyLocation starts and binds it with the requested data types, and stop unbinds and stops it.
 */
package com.garmin.android.apps.variamobile.data.location

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.util.Log
import androidx.core.content.ContextCompat

class ServiceSharingStrategy(
    appContext: Context,
    private val serviceConnection: ServiceConnection
) : LocationListener {
    val context: Context = appContext

    override fun notifyLocation(sharingDataState: ShareLocationManager.State.SharingData) {
        val intent = Intent(context, ShareLocationService::class.java)
        intent.putExtra("KEY_DATA_ACCURACY", 0)
        intent.putExtra("KEY_DATA_FREQUENCY", 0)
        // These are the same codes extractData tests, 0 for location and 1 for speed;
        // SharingData(location = true, speed = false) sends [0].
        intent.putExtra(
            "KEY_DATA_TYPE",
            buildSet {
                if (sharingDataState.location) {
                    add(0)
                }
                if (sharingDataState.speed) {
                    add(1)
                }
            }.toIntArray()
        )

        ContextCompat.startForegroundService(context, intent)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        Log.d(TAG, "startSharingLocation")
    }

    override fun stop() {
        Log.d(TAG, "stopSharingLocation")
        // Any Exception from either call is logged instead of thrown, so stop never passes one to
        // its caller.
        try {
            context.unbindService(serviceConnection)
            context.stopService(Intent(context, ShareLocationService::class.java))
        } catch (e: Exception) {
            Log.e(TAG, "service closing exception: $e")
        }
    }

    companion object {
        private const val TAG = "ForegroundServiceStrategy"
    }
}
