/*
 * Runs location sharing through a LocationSharingCore as a started and bound service, and keeps
 * itself a foreground service only while the app's process is in the background. onStartCommand
 * refills the requested data types from the intent and maps the frequency and accuracy extras. It
 * starts sharing the first time both are valid and otherwise stops itself. Process lifecycle
 * callbacks flip appInForeground, and updateForegroundState promotes the service with a
 * notification or demotes it to match. A bound client sets the error callback through LocalBinder,
 * and the core reads that callback at the time of each error.
 */
package com.garmin.android.apps.variamobile.data.location

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import app.ble.DeviceController
import dagger.android.AndroidInjection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import notification.NotificationChannelCategory.LocationSharingChannel
import notification.NotificationFactory
import notification.NotificationState
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("EXPERIMENTAL_API_USAGE")
@AndroidEntryPoint
class ShareLocationService : LifecycleService(), DefaultLifecycleObserver {

    companion object {
        const val KEY_DATA_TYPE = "KEY_DATA_TYPE"
        const val KEY_DATA_FREQUENCY = "KEY_DATA_FREQUENCY"
        const val KEY_DATA_ACCURACY = "KEY_DATA_ACCURACY"
    }

    @Inject
    lateinit var bleConnectionManager: DeviceController

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var locationProvider: LocationProvider


    private var appInForeground: Boolean = false
    private var serviceInForeground: Boolean = false
    /**
     * Set once sharing starts and never cleared, so later start commands do not restart sharing.
     */
    private var sharingStarted: Boolean = false

    /**
     * The binder can set this after the service starts. sharingCore reads the current value each
     * time it reports an error.
     */
    private var callback: ((Throwable) -> Unit)? = null

    /**
     * The same set object is handed to the core and is cleared and refilled in place on each start
     * command; a copy-on-write set can be iterated while it changes.
     */
    private var requestedDataTypes: MutableSet<Int> = CopyOnWriteArraySet()

    /**
     * The core is built on first access, after injection has run. It forwards errors to whichever
     * callback is held when an error occurs.
     */
    private val sharingCore by lazy {
        LocationSharingCore(bleConnectionManager, locationProvider, requestedDataTypes) { error: Throwable ->
            callback?.invoke(error)
        }
    }

    /**
     * Each onBind returns a new binder, but every binder writes the one service-wide callback, and
     * passing null clears it.
     */
    inner class LocalBinder : Binder() {
        fun setCallback(callback: ((Throwable) -> Unit)?) {
            this@ShareLocationService.callback = callback
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return LocalBinder()
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set before anything can
        // use them.
        AndroidInjection.inject(this)
        super<LifecycleService>.onCreate()
        Log.d("ShareLocationService", "onCreate() called")
        // Adding the observer brings it up to the process's current state, so onStart runs right
        // away if the app is already visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(
            "ShareLocationService",
            "onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId"
        )
        // Ensure we are in the correct state when onStartCommand is called
        refreshForegroundState()
        // Runs on every start command, even after sharing has started, so the latest intent's data
        // types replace the earlier ones.
        extractRequestedDataTypes(intent)

        if (!sharingStarted && intent != null) {
            var frequency: LocationProvider.LocationFrequency? = null
            // Only 0 maps to a frequency, and a missing extra defaults to -1; for example,
            // frequency 2 or no extra leaves it null, so sharing does not start.
            when (intent.getIntExtra(KEY_DATA_FREQUENCY, -1)) {
                0 -> frequency = LocationProvider.LocationFrequency.OneSecondFrequency
            }

            var accuracy: LocationProvider.LocationAccuracy? = null
            when (intent.getIntExtra(KEY_DATA_ACCURACY, -1)) {
                0 -> accuracy = LocationProvider.LocationAccuracy.HighAccuracy
                1 -> accuracy = LocationProvider.LocationAccuracy.MediumAccuracy
            }

            if (frequency != null && accuracy != null) {
                Log.d("ShareLocationService", "onStartCommand: starting location sharing")
                sharingCore.startLocationSharing(frequency, accuracy)

                sharingStarted = true
            } else {
                Log.e(
                    "ShareLocationService",
                    "onStartCommand: invalid Intent extras, missing location accuracy and/or frequency"
                )
                // Stopping does not return early, so updateForegroundState below still runs for
                // this command.
                stopSelf()
            }
        }

        // Always update state to handle promotion to foreground.
        updateForegroundState()
        return START_NOT_STICKY
    }

    /**
     * ProcessLifecycleOwner calls this when the whole app becomes visible, not when this service's
     * own lifecycle changes.
     */
    override fun onStart(owner: LifecycleOwner) {
        Log.d("ShareLocationService", "onEnterForeground() called")
        appInForeground = true
        updateForegroundState()
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("ShareLocationService", "onEnterBackground() called")
        appInForeground = false
        updateForegroundState()
    }

    override fun onDestroy() {
        super<LifecycleService>.onDestroy()
        Log.d("ShareLocationService", "onDestroy() called")
        // Reading the lazy sharingCore here builds it if no start command ever did, and then
        // cancels it.
        sharingCore.cancel()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        callback = null
    }

    /**
     * Example: with the app hidden and the service not in the foreground, startForeground posts
     * the sharing notification. With the app visible and the service in the foreground,
     * stopForeground removes it. The other two combinations do nothing.
     */
    private fun updateForegroundState() {
        if (appInForeground) {
            // Demote the foreground service to the background if the app is in the foreground
            if (serviceInForeground) {
                Log.d(
                    "ShareLocationService",
                    "appInForeground, serviceInForeground call stopForeground() to demote to background"
                )
                stopForeground(STOP_FOREGROUND_REMOVE)
                serviceInForeground = false
            }
        } else {
            // Promote the background service to the foreground if the app is in the background
            if (!serviceInForeground) {
                Log.d(
                    "ShareLocationService",
                    "NOT appInForeground, NOT serviceInForeground call startForeground() to promote to foreground"
                )
                startForeground(
                    LocationSharingChannel.notificationId,
                    notificationFactory.createNotification(NotificationState.SharingLocation)
                )
                serviceInForeground = true
            }
        }
    }

    private fun extractRequestedDataTypes(intent: Intent?) {
        requestedDataTypes.clear()
        // Clearing first means that a null intent, or one without the extra, leaves the set empty
        // instead of keeping the old types.
        intent?.getIntArrayExtra(KEY_DATA_TYPE)?.let { array ->
            array.forEach {
                requestedDataTypes.add(it)
            }
        }
        Log.d("ShareLocationService", "extractRequestedDataTypes: $requestedDataTypes")
    }

    /**
     * Runs a foreground state update as if the app were in the background, then restores
     * the previous [appInForeground] value.
     */
    private fun refreshForegroundState() {
        // Forcing the background branch promotes the service at the start of every start command;
        // the final updateForegroundState in onStartCommand then demotes it again if the app is
        // visible.
        val appInForegroundBeforeWorker = appInForeground
        appInForeground = false
        updateForegroundState()
        appInForeground = appInForegroundBeforeWorker
    }
}
