/*
 * Uploads a local file to a device as WorkManager work and turns the device manager's stream of
 * upload states into one work Result. doWork reads the file path, observes the upload-state
 * LiveData, starts the upload and then suspends on an unbuffered channel. handleUploadState sends
 * a terminal Result on that channel, and progress states update the foreground notification and
 * the work progress data. If the work is stopped, the upload is cancelled and a cancelled failure
 * is returned. Once the observer is registered, it is always removed and the channel closed.
 */
package com.garmin.android.apps.variamobile.data.workers

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.storage.UploadState2 as UploadState
import devicemanager.DeviceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationChannelCategory
import notification.NotificationFactory
import notification.NotificationState
import java.util.concurrent.CancellationException

class DeviceFileUploadWorker(
    private val deviceManager: DeviceManager,
    private val notificationFactory: NotificationFactory,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "DeviceFileUploadWorker"
        /**
         * The local file path is required, while the installation path may be absent and is passed
         * on as null.
         */
        const val KEY_LOCAL_UPDATE_FILE_PATH = "KEY_LOCAL_UPDATE_FILE_PATH"
        const val KEY_UPDATE_INSTALLATION_PATH = "KEY_UPDATE_INSTALLATION_PATH"
        const val KEY_UPLOAD_PROGRESS_PERCENT = "KEY_UPLOAD_PROGRESS_PERCENT"
        const val KEY_ERROR_TYPE = "KEY_ERROR_TYPE"
        /**
         * These codes are stored as Bytes under KEY_ERROR_TYPE in the failure output, so readers
         * must fetch them as Byte.
         */
        const val ERROR_TYPE_CANCELLED = 0.toByte()
        const val ERROR_TYPE_NO_WIFI_DEVICE = 1.toByte()
        const val ERROR_TYPE_NO_UPLOAD_FILE = 2.toByte()
        const val ERROR_TYPE_DEVICE_FAILURE = 3.toByte()
        const val ERROR_TYPE_UNKNOWN = 4.toByte()
    }

    private val notificationId =
        NotificationChannelCategory.SoftwareUpdateChannel.notificationId
    /**
     * A rendezvous channel: trySend succeeds only while doWork is suspended in receive, and a send
     * at any other time or after close is dropped.
     */
    private val resultChannel = Channel<Result>()
    private var reportProgress = true

    /**
     * Calling setForeground on each update keeps the worker a foreground service whose
     * notification shows the current percent. setProgress exposes the same value to WorkInfo
     * observers.
     */
    private suspend fun updateProgress(progress: Int) {
        val notification =
            notificationFactory.createNotification(NotificationState.UploadingFirmware(progress))
        setForeground(ForegroundInfo(notificationId, notification))
        setProgress(workDataOf(KEY_UPLOAD_PROGRESS_PERCENT to progress))
    }

    private suspend fun handleUploadState(uploadState: UploadState) {
        // Every non-progress state is logged, but progress is logged only at values ending in 1,
        // such as 1, 11 or 21.
        if (uploadState !is UploadState.InProgress || uploadState.progress % 10 == 1) {
            Log.d(TAG, "[onUploadState] uploadState: $uploadState")
        }

        when (uploadState) {
            is UploadState.InProgress -> {
                if (reportProgress) {
                    updateProgress(uploadState.progress)
                }
            }
            is UploadState.Done -> {
                resultChannel.trySend(Result.success())
            }
            is UploadState.Cancelled -> {
                resultChannel.trySend(Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_TYPE_CANCELLED)))
            }
            is UploadState.ServerError -> {
                resultChannel.trySend(Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_TYPE_DEVICE_FAILURE)))
            }
            is UploadState.UnknownError -> {
                resultChannel.trySend(
                    Result.failure(
                        workDataOf(
                            KEY_ERROR_TYPE to ERROR_TYPE_UNKNOWN
                        )
                    )
                )
            }
            UploadState.Idle, UploadState.Paused -> {
                // Nothing to report while idle.
            }
        }
    }

    /**
     * Every return path yields a failure carrying KEY_ERROR_TYPE, except the success sent on
     * Completed. It runs on the main thread, where the upload states are observed.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Main) {
        val localUpdateFilePath = inputData.getString(KEY_LOCAL_UPDATE_FILE_PATH)
        if (localUpdateFilePath == null) {
            Log.d(TAG, "[doWork] No update file path passed, can't start upload.")
            return@withContext Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_TYPE_NO_UPLOAD_FILE))
        }

        Log.d(TAG, "[doWork] Starting the upload process.")

        // LiveData calls the observer on the main thread, and launch runs the suspending handler
        // in the withContext scope.
        val uploaderObserver = Observer<UploadState> {
            launch { handleUploadState(it) }
        }
        try {
            // The observer is registered before the upload starts, so states emitted right after
            // the start are not missed.
            deviceManager.getUploadStates().observeForever(uploaderObserver)
            val uploadStarted = deviceManager.startUpload(
                localUpdateFilePath,
                inputData.getString(KEY_UPDATE_INSTALLATION_PATH)
            )
            // A false result is treated as no connected WiFi device. No terminal state would
            // follow, so waiting on the channel would never finish.
            if (uploadStarted) {
                // Suspends until a terminal upload state arrives; that Result becomes doWork's
                // result.
                resultChannel.receive()
            } else {
                Log.d(
                    TAG,
                    "[doWork] No connected WiFi device, can't perform update file upload."
                )
                Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_TYPE_NO_WIFI_DEVICE))
            }
        } catch (e: CancellationException) {
            Log.d(TAG, "[doWork] Work cancelled.")
            deviceManager.cancelUpload()
            Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_TYPE_CANCELLED))
        } finally {
            // This runs on success, failure and cancellation, so the forever observer does not
            // outlive the work.
            deviceManager.getUploadStates().removeObserver(uploaderObserver)
            resultChannel.close()
        }
    }
}
