/*
 * Supplies FileDownloadWorker instances with the device manager and notification factory injected
 * at construction. Returning null for any other class name tells WorkManager's factory chain that
 * this factory does not handle that worker.
 */
package app.device3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garmin.android.apps.variamobile.data.workers.FileDownloadWorker
import devicemanager.DeviceManager2
import notification.NotificationFactory

class FileDownloadWorkerFactory(
    private val deviceManager: DeviceManager2,
    private val notificationFactory: NotificationFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == FileDownloadWorker::class.java.name) {
            FileDownloadWorker(
                deviceManager,
                this.notificationFactory,
                appContext,
                workerParameters
            )
        } else {
            null
        }
}
