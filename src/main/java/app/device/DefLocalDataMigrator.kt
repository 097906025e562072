/*
 * Moves device records from the remote device repository into the local ApiService and then
 * empties the remote repository. isCapturing counts the remote records once, under the object
 * lock, and caches whether any exist. captureFrame checks that cache, converts each RemoteDevice
 * with toLocalDevice, saves the list, deletes the remote records and clears the flag, so later
 * calls return without touching either store.
 */
package app.device

import android.util.Log
import app.device2.Device
import app.remote.RemoteDevice
import app.remote.RemoteDeviceRepository
import java.util.concurrent.atomic.AtomicBoolean

class DefLocalDataMigrator(
    private val localDataSource: ApiService,
    private val remoteDeviceRepository: RemoteDeviceRepository,
) : Recorder {

    private lateinit var legacyDataExists: AtomicBoolean

    /**
     * A null modelNumber becomes an empty string, and every migrated device gets firmware version
     * "1.00".
     */
    private fun toLocalDevice(device: RemoteDevice) = Device(
        address = device.address,
        createdTimestamp = device.createdTimestamp,
        name = device.name,
        modelNumber = device.modelNumber ?: "",
        productNumber = device.productNumber,
        serialNumber = device.serialNumber,
        firmwareVersion = "1.00",
    )

    @Synchronized
    override fun isCapturing(): Boolean {
            if (!::legacyDataExists.isInitialized) {
                val count = remoteDeviceRepository.count()
                Log.d(TAG, "[hasLegacyData] Counted $count legacy device records")
                legacyDataExists = AtomicBoolean(count > 0)
            }

            return legacyDataExists.get().also {
                Log.d(TAG, "[hasLegacyData] $it")
            }
        }

    override suspend fun captureFrame() {
        if (!isCapturing()) return
        val legacyDevices = remoteDeviceRepository.findAll()
        localDataSource.saveDevices(legacyDevices.map { toLocalDevice(it) })
        remoteDeviceRepository.deleteAll()
        Log.d(TAG, "[migrateLegacyData] Migrated ${legacyDevices.size} devices")
        legacyDataExists.set(false)
    }

    companion object {
        private const val TAG = "DefLocalDataMigrator"
    }

}
