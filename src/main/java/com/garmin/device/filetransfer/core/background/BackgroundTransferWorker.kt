package com.garmin.device.filetransfer.core.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import gfdi.DeviceInfo
import app.transfer.TransferHelper
import transfer.sync.ConnectionStartTracker
import transfer.sync.ConnectionSyncMonitor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Basic implementation of [CoroutineWorker] using Connect File Transfer.
 *
 * This worker will start Sync 2.0 using [ConnectionStartTracker] for the known connections.
 * Worker will wait max [startTimeoutMs] for any device to connect. If after the time no connections are registered,
 * process will be retried later.
 *
 * If a device connects within the set timeout, the worker runs in foreground and [ConnectionSyncMonitor]
 * monitors file syncs, limited by [finishTimeoutMs].
 */
open class BackgroundTransferWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * TAG used to identify Sync Worker. Will be logged out.
     */
    private var tag: String = "BackgroundTransferWorker"
    protected val logger: Logger by lazy { LoggerFactory.getLogger("CFT#$tag") }
    private var connectionId: String? = null
    private var notificationTitle: String? = null
    private var notificationMessage: String? = null
    private var notificationIcon: Int? = null
    private var notificationChannel: String? = null
    private var showProgress: Boolean = false
    private var startTimeoutMs: Long = 120000L
    private var finishTimeoutMs: Long = 15000L

    /**
     * Constructs notification used by background worker.
     *
     * @param device device that is connected and synchronized
     * @param progress integer denoting progress
     * @return Notification instance, or null if the notification is not configured
     */
    protected open fun buildNotification(device: DeviceInfo, progress: Int): Notification? {
        // Any missing title, message, icon or channel name returns null, and the worker then skips
        // the foreground step.
        val builder = NotificationCompat.Builder(applicationContext, "BACKGROUND_SYNC")
                .setContentTitle(notificationTitle ?: return null)
                .setSubText(notificationTitle ?: return null)
                // The message can be parameterized to contain the name of the device
                .setContentText(String.format(notificationMessage ?: return null, device.deviceName))
                .setSmallIcon(notificationIcon ?: return null)
                .setOngoing(true)
        // Show progress only if "showProgress" is enabled
        if (showProgress) {
            builder.setProgress(100, progress, false)
        }
        // Create the notification channel with low importance
        val channel = NotificationChannel("BACKGROUND_SYNC", notificationChannel
                ?: return null, NotificationManager.IMPORTANCE_LOW)
        getNotificationManager()?.createNotificationChannel(channel)
        return builder.build()
    }

    /**
     * Override this method to return value immediately without executing the logic.
     * If premature result is returned, Sync logic will be not executed.
     */
    protected open suspend fun getStartResult(): Result? = null

    protected fun isShowProgress(): Boolean {
        return showProgress
    }

    final override suspend fun doWork(): Result {
        // Input must be read before the first logger use, because the lazy logger captures tag
        // once and keeps that name for the worker's lifetime.
        inputData.getString("key_tag")?.also { tag = it }
        connectionId = inputData.getString("key_connection_id")
        notificationTitle = inputData.getString("key_notification_title")
        notificationMessage = inputData.getString("key_notification_message")
        // A missing icon key yields -1, which is mapped to null so the null check in
        // buildNotification catches it.
        notificationIcon = inputData.getInt("key_notification_icon", -1).takeIf { it != -1 }
        notificationChannel = inputData.getString("key_notification_channel")
        showProgress = inputData.getBoolean("key_notification_progress", false)

        // A non-null override result ends the work before any connection, tracker or notification
        // is created.
        getStartResult()?.let { return it }
        try {
            // Try starting connection hub
            TransferHelper.getInstance().config2
        } catch (e: Exception) {
            logger.warn("Unable to doWork, TransferHelper not configured")
            return Result.retry()
        }
        val syncStartListener = try {
            // A null tracker, or one with no pending ids, means there is nothing to wait for, so
            // the work succeeds rather than retrying.
            requestSyncStart()?.takeIf { it.getPendingIds().isNotEmpty() } ?: return Result.success()
        } catch (e: Exception) {
            logger.error("Error occurred when starting background sync", e)
            return Result.retry()
        }
        return startSyncs(syncStartListener)
    }

    private suspend fun startSyncs(syncStartListener: ConnectionStartTracker): Result {
        return try {
            // Both timeout checks throw inside this try, so a value below its minimum turns into a
            // retry, not a failure.
            if (startTimeoutMs < 120000L) {
                throw IllegalArgumentException("syncStartTimeout: $startTimeoutMs below minimum 120000")
            }
            createSyncFinisher().let {
                val startedDevice = try {
                    syncStartListener.awaitResult()
                } catch (e: Exception) {
                    // Timeout occurred
                    logger.warn("No sync started within timeout. Try again later. ${e.message}")
                    // The monitor already exists here, so it must be stopped before returning or
                    // it would outlive a timed-out start.
                    it.stop()
                    return Result.retry()
                }
                // A null device from awaitResult counts as success: nothing started, so there is
                // nothing to retry.
                startedDevice?.let { device ->
                    // Might return null, but that's ok - continue anyway
                    val foregroundNotification = buildNotification(device, 0)
                    foregroundNotification?.also { notification ->
                        logger.info("Run in foreground: $notification")
                        // Id 7000 is fixed, so every run of this worker reuses the same foreground
                        // notification slot.
                        runInForeground(ForegroundInfo(7000, notification))
                    }
                    // Monitor if any sync is running
                    it.monitorSyncs()
                    // Success is returned once monitorSyncs returns, so its finishTimeoutMs bound
                    // also bounds how long the worker stays in foreground.
                    Result.success()
                } ?: run {
                    // No sync was started
                    it.stop()
                    Result.success()
                }
            }
        } catch (e: Exception) {
            logger.error("Error occurred when starting background syncs", e)
            Result.retry()
        }
    }

    private fun createSyncFinisher(): ConnectionSyncMonitor {
        if (finishTimeoutMs < 15000L) {
            throw IllegalArgumentException("syncFinishTimeout: $finishTimeoutMs below minimum 15000")
        }
        return ConnectionSyncMonitor(
                connectionId = connectionId,
                tag = tag,
                // Progress callbacks are logged while progress display is enabled
                scope = {
                    if (isShowProgress()) logger.debug("Sync progress update")
                },
                timeoutMs = finishTimeoutMs
        )
    }

    private fun getNotificationManager(): NotificationManager? = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    private fun requestSyncStart(): ConnectionStartTracker? {
        // With a connection id set, it is passed to the tracker below.
        connectionId?.let {
            logger.debug("requestSyncStart for connection $it")
        }
        val connections = TransferHelper.getInstance().connections
        if (connections.isEmpty()) {
            logger.debug("requestSyncStart skipped: no Sync 2.0 managers found")
            return null
        }
        return ConnectionStartTracker(
                connectionId = connectionId,
                tag = tag,
                timeoutMs = startTimeoutMs
        ).apply {
            // Only the keys of the connections map are passed in as the ids to track.
            addConnections(connections.mapTo(HashSet()) { entry ->
                entry.key
            })
        }
    }

    /**
     * setForeground may be called repeatedly; each call replaces the current ForegroundInfo.
     */
    private suspend fun runInForeground(foregroundInfo: ForegroundInfo) {
        setForeground(foregroundInfo)
    }

    companion object {

        private const val TIMEOUT_MS = 25620000L
    }
}
