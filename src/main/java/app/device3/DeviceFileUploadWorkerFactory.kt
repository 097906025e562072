/*
 * Builds DeviceFileUploadWorker instances for WorkManager, handing each one the device manager and
 * notification factory given to this factory, which the default constructor-based creation could
 * not supply. The requested class name must match exactly. Any other name yields null so another
 * factory can handle it.
 */
package app.device3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.garmin.android.apps.variamobile.data.workers.DeviceFileUploadWorker
import devicemanager.DeviceManager2
import notification.NotificationFactory

class DeviceFileUploadWorkerFactory(
    private val deviceManager: DeviceManager2,
    private val notificationFactory: NotificationFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == DeviceFileUploadWorker::class.java.name) {
            DeviceFileUploadWorker(
                deviceManager,
                this.notificationFactory,
                appContext,
                workerParameters
            )
        } else {
            null
        }
}
