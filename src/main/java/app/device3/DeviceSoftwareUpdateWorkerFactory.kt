/*
 * Creates DeviceSoftwareUpdateCheckWorker instances with the held device manager and notification
 * factory, ahead of the context and parameters WorkManager passes in. Only an exact match on the
 * worker's fully qualified class name produces a worker. Every other name returns null, which lets
 * a delegating factory try its next entry.
 */
package app.device3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garmin.android.apps.variamobile.data.workers.DeviceSoftwareUpdateCheckWorker
import devicemanager.DeviceManager2
import notification.NotificationFactory

class DeviceSoftwareUpdateWorkerFactory(
    private val deviceManager: DeviceManager2,
    private val notificationFactory: NotificationFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return if (workerClassName == DeviceSoftwareUpdateCheckWorker::class.java.name) {
            DeviceSoftwareUpdateCheckWorker(
                deviceManager,
                this.notificationFactory,
                appContext,
                workerParameters
            )
        } else {
            null
        }
    }
}
