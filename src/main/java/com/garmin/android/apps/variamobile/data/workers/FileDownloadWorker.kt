/*
 * Runs one file download as background work: it turns the work's input data into a DownloadInfo,
 * asks the DeviceManager to start the download, and observes its download states until a terminal
 * one arrives. Each in-progress state updates a foreground notification and the work progress. A
 * finished, cancelled or failed state is sent through a channel that doWork is suspended on, and
 * that state becomes the work Result. Failures carry a KEY_ERROR_TYPE byte: 0 for cancellation, 1
 * for incomplete input, 2 for a network error and 3 for any other error.
 */
package com.garmin.android.apps.variamobile.data.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.device2.NoNetworkException
import devicemanager.DeviceManager
import app.di.EventObserver
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationChannelCategory
import notification.NotificationFactory
import notification.NotificationState
import app.storage.DownloadManager.ActiveDownload
import app.storage.DownloadManager.DownloadInfo
import app.storage.SaveLocation
import app.storage.UploadState
import app.storage.UploadTarget

@HiltWorker
class FileDownloadWorker @AssistedInject constructor(
    private val deviceManager: DeviceManager,
    private val notificationFactory: NotificationFactory,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object

    private val notificationId = NotificationChannelCategory.SoftwareUpdateChannel.notificationId
    /**
     * Carries the terminal Result from onStateUpdate to doWork; with capacity 0, trySend only
     * hands a value over while doWork is waiting in receive.
     */
    private val resultJob = Channel<Result?>(capacity = 0)
    /**
     * Gates setProgress: while true, every InProgress state updates the notification and the
     * progress data.
     */
    private var reportProgress = true

    /**
     * Maps one download state to side effects: progress for InProgress, a Result for Finished,
     * Cancelled or Error, and nothing for a null download or state.
     */
    private suspend fun onStateUpdate(activeDownload: ActiveDownload?) {
        val downloadState = activeDownload?.state
        // While in progress, only roughly every tenth percent is logged
        if (downloadState != null
            && (downloadState !is UploadState.InProgress
                    || downloadState.progressPercentage.toInt() % 10 == 1)
        ) {
            Log.d("FileDownloadWorker", "[onStateUpdate] downloadState: $activeDownload")
        }
        if (downloadState is UploadState.InProgress) {
            if (reportProgress) {
                setProgress(downloadState.progressPercentage.toInt())
            }
        } else if (downloadState is UploadState.Finished) {
            resultJob.trySend(Result.success())
        } else if (downloadState is UploadState.Cancelled) {
            resultJob.trySend(
                Result.failure(
                    workDataOf(
                        "KEY_ERROR_TYPE" to 0.toByte()
                    )
                )
            )
        } else if (downloadState is UploadState.Error) {
            // A NoNetworkException cause gives error type 2; every other cause gives 3.
            val errorType: Byte = if (downloadState.cause is NoNetworkException) {
                2
            } else {
                3
            }
            resultJob.trySend(
                Result.failure(
                    workDataOf(
                        "KEY_ERROR_TYPE" to errorType
                    )
                )
            )
        }
    }

    /**
     * Returns null when the name, size, source or destination is missing or unrecognized; the date
     * and MIME types are optional.
     */
    private fun extractDownloadInfo(): DownloadInfo? {
        val fileName = inputData.getString("KEY_FILE_NAME")
        val fileSizeInForm = inputData.getInt("KEY_FILE_SIZE_BYTES", -1)
        // getInt falls back to -1 when the key is absent, so -1 means no size; a missing
        // KEY_FILE_SIZE_BYTES yields null here, and doWork then fails with error type 1.
        val fileSize = fileSizeInForm.takeIf { it != -1 }
        val version = inputData.getString("KEY_UPDATE_VERSION")
        // Null when the URL is absent or the source string matches neither known value.
        val uploadTarget =
            inputData.getString("KEY_FILE_URL")?.let { fileUrl ->
                when (inputData.getString("KEY_FILE_SOURCE")) {
                    "DOWNLOAD_SOURCE_WIFI_DEVICE" -> {
                        UploadTarget.SecondaryUrl(fileUrl)
                    }

                    "DOWNLOAD_SOURCE_OMT" -> {
                        UploadTarget.PrimaryUrl(fileUrl)
                    }

                    else -> {
                        null
                    }
                }
            }
        val destination = when (inputData.getString("KEY_FILE_DESTINATION")) {
            "FILE_DESTINATION_VARIA_ALBUM" -> {
                SaveLocation.VariaLocation()
            }

            "FILE_DESTINATION_UPDATE_DIRECTORY" -> {
                // An updates destination also needs KEY_UPDATE_VERSION; without it, destination
                // stays null.
                version?.let { version ->
                    SaveLocation.UpdatesLocation(version)
                }
            }

            else -> {
                null
            }
        }
        if (fileName != null && fileSize != null && destination != null && uploadTarget != null) {
            // As with the size, -1 marks an absent timestamp and leaves date null.
            val fileDateInFormLong =
                inputData.getLong("KEY_FILE_DATE_TIMESTAMP", -1)
                    .takeIf { it != -1L }
            val mimeTypes = inputData.getStringArray("KEY_MIME_TYPES")?.toList()
            return DownloadInfo(
                fileName = fileName,
                fileSizeBytes = fileSize,
                downloadSource = uploadTarget,
                saveDestination = destination,
                mimeTypes = mimeTypes,
                date = fileDateInFormLong?.let { Date(it) }
            )
        } else {
            Log.d(
                "FileDownloadWorker",
                "[extractDownloadParams] Not every parameter is provided accordingly, cannot create DownloadInfo."
            )
            return null
        }
    }

    /**
     * Overloads the worker's setProgress(Data): it first refreshes the foreground notification,
     * then publishes the percentage under KEY_PROGRESS_PERCENT.
     */
    private suspend fun setProgress(progress: Int) {
        val notification = notificationFactory.createNotification(
            NotificationState.DownloadingFirmware(progress)
        )
        try {
            // Passing the same notificationId on each call updates one notification rather than
            // posting a new one per percentage.
            setForeground(
                ForegroundInfo(
                    notificationId,
                    notification
                )
            )
        } catch (e: IllegalStateException) {
            // CancellationException is a subclass of IllegalStateException, so it is rethrown to
            // let cancellation propagate instead of being logged and swallowed.
            if (e is CancellationException) throw e
            // Any other IllegalStateException only skips the notification; the progress data below
            // is still set.
            Log.w("FileDownloadWorker", "[setProgress] Foreground notification not shown.", e)
        }
        setProgress(
            workDataOf(
                "KEY_PROGRESS_PERCENT" to progress
            )
        )
    }

    // Runs on the main thread, where the download is started and its states are observed.
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Main) {
            // Each emitted state is handled in a new coroutine in this scope, because
            // onStateUpdate suspends and the observer callback cannot.
            val downloadStatesObserver = EventObserver<ActiveDownload?> { downloadState ->
                launch {
                    onStateUpdate(downloadState)
                }
            }
            try {
                // Null input short-circuits to failure with error type 1 without starting a
                // download.
                return@withContext extractDownloadInfo()?.let { downloadInfo ->
                    deviceManager.startDownload(downloadInfo)
                    deviceManager.downloadStates.observeForever(downloadStatesObserver)
                    // Suspends until onStateUpdate sends a terminal Result; cancelling the work
                    // interrupts this with a CancellationException.
                    val result = resultJob.receive()

                    result
                } ?: Result.failure(
                    workDataOf(
                        "KEY_ERROR_TYPE" to 1.toByte()
                    )
                )
            } catch (e: CancellationException) {
                Log.e("FileDownloadWorker", "[doWork] Work cancelled.")
                // Tells the DeviceManager to stop the download once the work is cancelled.
                deviceManager.cancelDownload()
                return@withContext Result.failure(
                    workDataOf(
                        "KEY_ERROR_TYPE" to 0.toByte()
                    )
                )
            } finally {
                // Runs on every exit path, so the observer registered with observeForever stops
                // receiving states. Closing the channel makes any later trySend return a failed
                // result instead of delivering.
                deviceManager.downloadStates.removeObserver(downloadStatesObserver)
                resultJob.close()
            }
        }
    }
}
