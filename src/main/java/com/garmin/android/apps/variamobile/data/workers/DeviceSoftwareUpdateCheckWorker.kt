/*
 * Runs a background WorkManager job that asks the device manager for the latest device software
 * update and turns the answer into a work result. Before checking, the worker tries to run in the
 * foreground, showing a "checking firmware" notification built by getForegroundInfo. A found
 * update is flattened into key/value output data, a success with no update returns empty output,
 * and an error becomes a failure carrying a one-byte error type. Hilt supplies the device manager
 * and notification factory, while WorkManager supplies the context and parameters.
 */
package com.garmin.android.apps.variamobile.data.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.NoNetworkException
import app.device2.UpdateResult
import devicemanager.DeviceManager2
import notification.NotificationChannelCategory
import notification.NotificationFactory
import notification.NotificationState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class DeviceSoftwareUpdateCheckWorker @AssistedInject constructor(
    private val deviceManager: DeviceManager2,
    private val notificationFactory: NotificationFactory,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    companion object

    /**
     * Gates the foreground promotion at the start of doWork; it starts as true.
     */
    private var foregroundEnabled: Boolean = true
    override suspend fun doWork(): Result {
        Log.d("DeviceSoftwareUpdateCheckWorker", "doWork() called")
        // Promote this worker to foreground process
        if (foregroundEnabled) {
            // Builds the same notification and id that WorkManager would request through the
            // override below.
            val foregroundInfo = getForegroundInfo()
            try {
                // If promotion is refused, the error is only logged and the update check still
                // runs without foreground status.
                this.setForeground(foregroundInfo)
            } catch (e: IllegalStateException) {
                // A wrong use of foreground service in background will cause crash due to foreground service restrictions
                Log.e("DeviceSoftwareUpdateCheckWorker", ("Failed to set foreground the worker due to foreground service restrictions "))
            }
        }

        // First try to see if there is an update available
        val latestFwUpdateInfoResult = deviceManager.getLatestSoftwareUpdate()
        Log.d("DeviceSoftwareUpdateCheckWorker", "doWork: Latest SW update info result = $latestFwUpdateInfoResult")
        // Each UpdateResult branch maps to exactly one WorkManager Result, so there is no retry
        // path.
        return when (latestFwUpdateInfoResult) {
            is UpdateResult.Success -> {
                // Pass the update info (if available) on as output data
                val firmwareInfo: DeviceSoftwareUpdateInfo? = latestFwUpdateInfoResult.data
                // A success with null data means no update is available, so the work still
                // succeeds but with empty output.
                if (firmwareInfo != null) {
                    // Release notes are turned into an array because WorkManager Data accepts
                    // arrays but not lists.
                    val outputData = workDataOf(
                        "KEY_VERSION" to firmwareInfo.version,
                        "KEY_DESCRIPTION" to firmwareInfo.description,
                        "KEY_RELEASE_NOTES" to firmwareInfo.releaseNotes.toTypedArray(),
                        "KEY_EULA_URL" to firmwareInfo.eulaUrl,
                        "KEY_DOWNLOAD_URL" to firmwareInfo.downloadUrl,
                        "KEY_MD_5" to firmwareInfo.md5,
                        "KEY_SIZE_IN_BYTES" to firmwareInfo.sizeInBytes,
                        "KEY_INSTALLATION_PATH" to firmwareInfo.installationPath,
                        "KEY_FILE_NAME" to firmwareInfo.fileName,
                    )
                    Result.success(outputData)
                } else {
                    Result.success()
                }
            }

            is UpdateResult.Error -> {
                // Observers can tell the two failures apart only by reading KEY_ERROR_TYPE from
                // the failure's output data.
                if (latestFwUpdateInfoResult.exception is NoNetworkException) {
                    // No network connection
                    Result.failure(
                        workDataOf("KEY_ERROR_TYPE" to 0.toByte())
                    )
                } else {
                    // Otherwise, other unexpected error occurred
                    Result.failure(
                        workDataOf("KEY_ERROR_TYPE" to 1.toByte())
                    )
                }
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = notificationFactory.createNotification(NotificationState.CheckingFirmware)
        // The foreground notification uses the software update channel's notification id, so it
        // shares that id with other notifications posted under it.
        return ForegroundInfo(NotificationChannelCategory.SoftwareUpdateChannel.notificationId, notification)
    }
}
