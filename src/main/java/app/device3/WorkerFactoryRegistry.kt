/*
 * Combines the four single-worker factories into one WorkManager factory by registering them with
 * DelegatingWorkerFactory at construction. When WorkManager needs a worker, the registered
 * factories are asked in turn and the first non-null result is used. Each factory checks a
 * different class name, so at most one of them matches.
 */
package app.device3

import androidx.work.DelegatingWorkerFactory
import app.ble.DeviceController
import app.ble.MediaListSource
import com.garmin.android.apps.variamobile.data.location.LocationProvider
import devicemanager.DeviceManager2
import notification.NotificationFactory

class WorkerFactoryRegistry(
    deviceManager: DeviceManager2,
    notificationFactory: NotificationFactory,
    bleConnectionManager: DeviceController,
    locationProvider: LocationProvider,
    wiFiConnectionManager: MediaListSource,
) : DelegatingWorkerFactory() {
    init {
        addFactory(DeviceSoftwareUpdateWorkerFactory(deviceManager, notificationFactory))
        addFactory(DeviceFileUploadWorkerFactory(deviceManager, notificationFactory))
        addFactory(FileDownloadWorkerFactory(deviceManager, notificationFactory))
        addFactory(
            ShareLocationWorkerFactory(
                bleConnectionManager,
                locationProvider,
                wiFiConnectionManager,
                notificationFactory
            )
        )
    }
}
