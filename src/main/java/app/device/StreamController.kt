package app.device

import app.ble.RecordDao
import ble.connection.BleDevice

/**
 * The device repository: the devices and their settings stored on the phone ([ApiService]), the
 * camera's HTTP interface and the file transfers ([LocalStore]), the migration of older data and
 * the BLE session of a device.
 */
interface StreamController : ApiService, LocalStore {

    /** The product number of the device being set up; the repository only holds it. */
    var productNumber: String?

    /** Builds the device session (the GATT command queue) for a device. */
    fun connectDevice(deviceAddress: String, recordDao: RecordDao, retry: Boolean): BleDevice

    /** Moves the devices stored by an older version of the app into the database. */
    suspend fun migrateLocalData()

    /**
     * Tells whether older stored data is still there for [migrateLocalData] to move.
     */
    val isMigrationNeeded: Boolean

    /** Saves the product number, given as text; a value that is not a number is not saved. */
    suspend fun saveProductNumber(address: String, name: String, productNumber: String)
}
