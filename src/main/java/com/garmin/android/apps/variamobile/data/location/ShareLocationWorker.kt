/*
 * Runs the same location sharing as a WorkManager coroutine worker and holds the work open until
 * an error ends it. doWork first requires a KnownStatus connection to an operational RCT715 whose
 * media list is not in the Wi-Fi connected state. It then reads the data types, frequency and
 * accuracy from inputData. After starting the core it suspends on a rendezvous channel that only
 * the error callback sends to, so the failure sent there becomes the work's result. Every failure
 * carries a KEY_SHARING_ERROR code in its output data.
 */
package com.garmin.android.apps.variamobile.data.location

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.ble.DeviceController
import app.ble.DeviceController.ConnectionStatus.KnownStatus
import app.ble.MediaListSource
import app.ble.WiFiConnectionState
import app.device2.Device
import ble.connection.BleDevice
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.cancel
import notification.NotificationChannelCategory.LocationSharingChannel
import notification.NotificationFactory
import notification.NotificationState
import java.util.concurrent.CopyOnWriteArraySet

@HiltWorker
class ShareLocationWorker @AssistedInject constructor(
    private val bleConnectionManager: DeviceController,
    locationProvider: LocationProvider,
    private val wiFiConnectionManager: MediaListSource,
    private val notificationFactory: NotificationFactory,
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {
        private const val KEY_DATA_ACCURACY = "KEY_DATA_ACCURACY"
        private const val KEY_DATA_FREQUENCY = "KEY_DATA_FREQUENCY"
        private const val KEY_DATA_TYPE = "KEY_DATA_TYPE"

        private const val KEY_SHARING_ERROR = "key_sharing_error"

        private const val ERROR_TYPE_INVALID_INPUT = "ERROR_TYPE_INVALID_INPUT"
        private const val ERROR_TYPE_UNKNOWN = "ERROR_TYPE_UNKNOWN"
        private const val ERROR_LOCATION_FLOW_EXCEPTION = "ERROR_LOCATION_FLOW_EXCEPTION"
    }

    private var requestedDataTypes: MutableSet<Int> = CopyOnWriteArraySet()

    /**
     * The lambda runs only once the core reports an error, by which time stopChannel exists. On a
     * rendezvous channel, trySend delivers only while doWork waits in receive, and it fails once
     * the channel is cancelled.
     */
    private var errorCallback: (Throwable) -> Unit = {
        stopChannel.trySend(
            Result.failure(workDataOf(KEY_SHARING_ERROR to ERROR_LOCATION_FLOW_EXCEPTION))
        )
    }
    private val stopChannel = Channel<Result>(Channel.RENDEZVOUS)

    /**
     * The core gets the same set that extractRequestedDataTypes clears and fills, along with the
     * error callback.
     */
    private val sharingCore by lazy {
        LocationSharingCore(bleConnectionManager, locationProvider, requestedDataTypes, errorCallback)
    }

    private fun extractRequestedDataTypes() {
        requestedDataTypes.clear()
        inputData.getIntArray(KEY_DATA_TYPE)?.let { array ->
            array.forEach {
                requestedDataTypes.add(it)
            }
        }
        Log.d("ShareLocationWorker", "extractRequestedDataTypes: $requestedDataTypes")
    }

    override suspend fun doWork(): Result {
        // Reads the current connection value once; any status that is not KnownStatus becomes null
        // and fails the model check below.
        val deviceConnection = bleConnectionManager.observeConnectionState().value as? KnownStatus

        if (deviceConnection?.device?.deviceModel != Device.DeviceModel.RCT715 ||
            deviceConnection.connectionState !is BleDevice.ConnectionState.Operational ||
            wiFiConnectionManager.observeMediaList().value?.content is WiFiConnectionState.Connected
        )
        {
            Log.e(
                "ShareLocationWorker", "Trying to send location on device with model " +
                        "different than RCT715 or not in operational state"
            )
            // Cancelling here builds the lazy core first, since nothing has touched it yet.
            sharingCore.cancel()
            return Result.failure(workDataOf(KEY_SHARING_ERROR to ERROR_TYPE_INVALID_INPUT))
        }
        extractRequestedDataTypes()

        var frequency: LocationProvider.LocationFrequency? = null
        // Uses the same mapping as the service: frequency 0 gives one second, accuracy 0 gives
        // high and 1 gives medium; anything else, including the -1 default, fails as invalid
        // input.
        when (inputData.getInt(KEY_DATA_FREQUENCY, -1)) {
            0 -> frequency = LocationProvider.LocationFrequency.OneSecondFrequency
        }

        var accuracy: LocationProvider.LocationAccuracy? = null
        when (inputData.getInt(KEY_DATA_ACCURACY, -1)) {
            0 -> accuracy = LocationProvider.LocationAccuracy.HighAccuracy
            1 -> accuracy = LocationProvider.LocationAccuracy.MediumAccuracy
        }

        if (frequency != null && accuracy != null) {
            Log.d("ShareLocationWorker", "doWork: starting location sharing")
            try {
                if (!isStopped) {
                    sharingCore.startLocationSharing(frequency, accuracy)
                    // Suspends until the error callback sends a failure. If the work is stopped
                    // meanwhile, the CancellationException is an Exception and lands in the catch
                    // below.
                    return stopChannel.receive()
                } else {
                    sharingCore.cancel()
                }
            } catch (exception: Exception) {
                Log.e("ShareLocationWorker", "locationSharingCore.startLocationSharing error $exception")
                sharingCore.cancel()
                return Result.failure(workDataOf(KEY_SHARING_ERROR to ERROR_TYPE_UNKNOWN))
            } finally {
                // Runs on every path out of the try, so later error callbacks find a cancelled
                // channel and their trySend fails.
                stopChannel.cancel()
            }
        } else {
            Log.e(
                "ShareLocationWorker",
                "doWork: invalid inputData, missing location accuracy and/or frequency"
            )
            return Result.failure(workDataOf(KEY_SHARING_ERROR to ERROR_TYPE_INVALID_INPUT))
        }
        // Reached only when the worker was already stopped before sharing began.
        return Result.success()
    }

    /**
     * Supplies the same sharing notification that the service uses, for when WorkManager runs this
     * work in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(LocationSharingChannel.notificationId,
            notificationFactory.createNotification(NotificationState.SharingLocation))
    }
}
