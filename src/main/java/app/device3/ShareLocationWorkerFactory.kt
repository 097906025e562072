/*
 * Constructs ShareLocationWorker from the device controller, location provider, media list source
 * and notification factory, in that constructor order, followed by the context and parameters
 * WorkManager supplies. These dependencies are held for the factory's lifetime and shared by every
 * worker it creates. Any other worker class name yields null, leaving that worker to another
 * factory.
 */
package app.device3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.ble.DeviceController
import app.ble.MediaListSource
import com.garmin.android.apps.variamobile.data.location.LocationProvider
import com.garmin.android.apps.variamobile.data.location.ShareLocationWorker
import notification.NotificationFactory

class ShareLocationWorkerFactory(
    private val bleConnectionManager: DeviceController,
    private val locationProvider: LocationProvider,
    private val wiFiConnectionManager: MediaListSource,
    private val notificationFactory: NotificationFactory
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == ShareLocationWorker::class.java.name) {
            ShareLocationWorker(
                bleConnectionManager,
                locationProvider,
                wiFiConnectionManager,
                this.notificationFactory,
                appContext,
                workerParameters
            )
        } else {
            null
        }
}
