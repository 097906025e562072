/*
 * Routes each value read from or reported by a BLE device to a DataHandler, tagging it with an
 * integer code chosen by its service UUID and then its characteristic UUID. The class also answers
 * command-list questions by passing deduplicated UUID sets to a CommandsHolder and a
 * DeviceTypeMatcher. saveRecord and saveBatch are two separate entry points that overlap only in
 * part, and both send the AV service to one shared dispatcher. The only mutable state is the model
 * number. saveBatch captures it, and queryByFilter later reads it, so the model-number read must
 * finish before init commands are asked for if a non-zero device type is wanted.
 */
package app.ble

import android.util.Log
import androidx.lifecycle.LiveData
import app.device.handlers.DataHandler
import app.device.handlers.DeviceEvent
import ble.command.BleCommand2
import ble.command.ReadCharacteristicCommand
import java.util.UUID

/**
 * Implements RecordDao by delegation only: every count, lookup and support check goes to the
 * injected holder or matcher, and every result goes to dataHandler. The defaults build a fresh
 * DeviceTypeMatcher and CommandsHolder for each instance unless callers supply shared ones.
 */
class VariaBehavior(
    private val dataHandler: DataHandler,
    private val gattServiceEvaluator: DeviceTypeMatcher = DeviceTypeMatcher(),
    private val commandsHolder: CommandsHolder = CommandsHolder(),
) : RecordDao {

    /**
     * Stays null until a model-number read returns a DeviceEvent.ModelNumber. Nothing resets it,
     * so a later failed read keeps the earlier value. For example, "1234" gives device type 1234
     * in queryByFilter, while "ABC" or null gives 0.
     */
    private var modelNumber: String? = null

    /**
     * Read once when the object is built, so countAll returns this snapshot rather than asking the
     * holder each time.
     */
    private val commandCount = commandsHolder.getTotalCount()

    // Camera settings and status characteristics share one service and are dispatched by characteristic UUID.
    private fun handleCharacteristicValue(command: BleCommand2, bs: ByteArray) {
        val characteristicUUID = command.characteristicUuid
        // A when statement with no else, so a characteristic of this service that is not listed
        // produces neither a log line nor a handleResult call.
        when (characteristicUUID) {
            GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Resolution/frame rate characteristic change.")
                // The return value of handleResult is ignored on this path; only the model-number
                // branch in saveBatch inspects it.
                dataHandler.handleResult(command, bs, RESOLUTION_FRAME_RATE)
            }

            GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Audio recording enabled state characteristic change.")
                dataHandler.handleResult(command, bs, AUDIO_RECORDING_ENABLED)
            }

            GattUuids.RTC_DATE_TIME_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] RTC date time characteristic change.")
                dataHandler.handleResult(command, bs, RTC_DATE_TIME)
            }

            GattUuids.UTC_OFFSET_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] UTC offset characteristic change.")
                dataHandler.handleResult(command, bs, UTC_OFFSET)
            }

            GattUuids.LOCATION_OVERLAY_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Location overlay setting characteristic change.")
                dataHandler.handleResult(command, bs, LOCATION_OVERLAY_SETTING)
            }

            GattUuids.DATE_TIME_OVERLAY_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] DateTime overlay setting characteristic change.")
                dataHandler.handleResult(command, bs, DATE_TIME_OVERLAY_SETTING)
            }

            GattUuids.DATE_FORMAT_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Date format setting characteristic change.")
                dataHandler.handleResult(command, bs, DATE_FORMAT_SETTING)
            }

            GattUuids.TIME_FORMAT_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Time format setting characteristic change.")
                dataHandler.handleResult(command, bs, TIME_FORMAT_SETTING)
            }

            GattUuids.SPEED_OVERLAY_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Speed overlay setting characteristic change.")
                dataHandler.handleResult(command, bs, SPEED_OVERLAY_SETTING)
            }

            GattUuids.VEHICLE_SPEED_OVERLAY_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Vehicle Speed overlay setting characteristic change.")
                dataHandler.handleResult(command, bs, VEHICLE_SPEED_OVERLAY)
            }

            GattUuids.SPEED_UNITS_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Speed units characteristic change.")
                dataHandler.handleResult(command, bs, SPEED_UNITS)
            }

            GattUuids.SAVED_VIDEO_LENGTH_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Saved video length characteristic change.")
                dataHandler.handleResult(command, bs, SAVED_VIDEO_LENGTH)
            }

            GattUuids.VIDEO_STATUS_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Video status characteristic change.")
                dataHandler.handleResult(command, bs, VIDEO_STATUS)
            }

            GattUuids.RECORDING_MODE_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Recording mode characteristic change.")
                dataHandler.handleResult(command, bs, RECORDING_MODE)
            }

            GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Snapshot status characteristic change.")
                dataHandler.handleResult(command, bs, SNAPSHOT_STATUS)
            }

            GattUuids.CAMERA_RECORDING_TRIGGERED_BY_RADAR_CHARACTERISTIC -> {
                Log.d(TAG, "[onCharacteristicValue] Camera recording triggered by radar characteristic change.")
                dataHandler.handleResult(command, bs, CAMERA_RECORDING_TRIGGERED_BY_RADAR)
            }
        }
    }

    /**
     * Hands back the handler's own LiveData unchanged; this class adds no events of its own to it.
     */
    override fun observeItems(): LiveData<app.device.handlers.DeviceEvent> {
        return dataHandler.observeItems()
    }

    /**
     * filterIsInstance keeps only UUID elements and toSet drops duplicates before counting. For
     * example, [a, a, "x"] becomes {a}, and an empty or UUID-free list becomes an empty set.
     */
    override fun countByIds(services: List<*>): Int {
        return commandsHolder.countCommandsWithLeading(services.filterIsInstance<UUID>().toSet())
    }

    /**
     * Applies the same filtering and dedup as countByIds, but calls countCommands instead of
     * countCommandsWithLeading.
     */
    override fun countPending(services: List<*>): Int {
        return commandsHolder.countCommands(services.filterIsInstance<UUID>().toSet())
    }

    /**
     * Its log messages name onCharacteristicChanged and onCharacteristicWrite, and it accepts any
     * BleCommand2. It is the only path that handles the wireless service and the FORMAT_SD and
     * incident-event characteristics.
     */
    override fun saveRecord(command: BleCommand2, result: ByteArray) {
        // Services are matched first and characteristics second. An unknown service reaches the
        // else branch and logs an error, while an unknown characteristic inside a known service is
        // dropped silently.
        when (command.serviceUuid) {
            GattUuids.BATTERY_SERVICE_UUID -> {
                when (command.characteristicUuid) {
                    GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID -> {
                        dataHandler.handleResult(command, result, BATTERY_LEVEL)
                    }
                }
            }

            GattUuids.MICRO_RADAR_SERVICE_UUID -> {
                // The subject and branch are swapped compared with the other services, but the
                // effect is the same: this matches only when the characteristic UUID equals
                // MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID. Any other characteristic in this service is
                // dropped without a log entry.
                when (GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID) {
                    command.characteristicUuid -> {
                        dataHandler.handleResult(command, result, GNSS_LOCATION_SOLUTION)
                    }
                }
            }

            // Sharing the AV dispatcher with saveBatch keeps the camera codes identical on both
            // entry points.
            GattUuids.AV_SERVICE_UUID -> handleCharacteristicValue(command, result)

            GattUuids.GPS_SERVICE_UUID -> {
                when (command.characteristicUuid) {
                    GattUuids.ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID -> {
                        dataHandler.handleResult(command, result, ANT_GPS_SOURCE_PRESENT)
                    }
                }
            }

            // The set of characteristics here differs from saveBatch's MISC branch. This one has
            // FORMAT_SD and the incident event but not the device name, so a change to one list
            // does not carry over to the other.
            GattUuids.MISC_SETTINGS_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.SD_ERROR_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicChanged] SD Error")
                    dataHandler.handleResult(command, result, SD_ERROR)
                }

                GattUuids.FORMAT_SD_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicChanged] Format SD")
                    dataHandler.handleResult(command, result, FORMAT_SD)
                }

                GattUuids.INCIDENT_DETECTION_EVENT_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicChanged] Incident Detection event")
                    dataHandler.handleResult(command, result, INCIDENT_DETECTION_EVENT)
                }

                GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicChanged] Incident Detection setting")
                    dataHandler.handleResult(command, result, INCIDENT_DETECTION_SETTING)
                }

                GattUuids.BATTERY_CHARGING_STATUS_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicChanged] Battery charging status")
                    dataHandler.handleResult(command, result, BATTERY_CHARGING_STATUS)
                }
            }

            GattUuids.WIRELESS_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicWrite] Wi-Fi enabled characteristic write")
                    dataHandler.handleResult(command, result, WIFI_ENABLED)
                }
            }

            // Only the two listed characteristics are mapped here, and any other one is dropped.
            // saveBatch instead sends every non-write characteristic of this service as LATITUDE.
            GattUuids.E_RTL_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.E_RTL_CHARACTERISTIC_UUID_READ -> {
                    dataHandler.handleResult(command, result, LATITUDE)
                }

                GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE -> {
                    dataHandler.handleResult(command, result, LONGITUDE)
                }
            }

            else -> Log.e(TAG, "Service ${command.serviceUuid} not handled")
        }
    }

    /**
     * Returns whether the matcher supports the deduplicated UUID set. No command or record is
     * touched, and non-UUID elements are ignored before the check.
     */
    override fun deleteAll(services: List<*>): Boolean {
        return gattServiceEvaluator.isSupported(services.filterIsInstance<UUID>().toSet())
    }

    /**
     * Init commands depend on both the discovered service-to-characteristics map and the device
     * type derived from the model number captured in saveBatch.
     */
    override fun queryByFilter(serviceCharacteristicsMap: Map<*, *>): List<*> {
        // The model number read from the device decides which init commands apply; 0 when unknown.
        val deviceType = modelNumber?.toIntOrNull() ?: 0
        // The cast checks neither the key nor the value types at runtime. A map with other element
        // types passes here and only fails, with a ClassCastException, when getInitCommands uses
        // its elements as UUIDs.
        @Suppress("UNCHECKED_CAST")
        return commandsHolder.getInitCommands(serviceCharacteristicsMap as Map<UUID, List<UUID>>, deviceType)
    }

    /**
     * Its log messages name onCharacteristicRead. Unlike saveRecord, it has no else branch, so a
     * read from an unknown service is dropped with no log entry.
     */
    override fun saveBatch(command: ReadCharacteristicCommand, result: ByteArray) {
        when (command.serviceUuid) {
            GattUuids.BATTERY_SERVICE_UUID -> {
                when (command.characteristicUuid) {
                    GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID -> {
                        Log.d(TAG, "[onCharacteristicRead] Battery level")
                        dataHandler.handleResult(command, result, BATTERY_LEVEL)
                    }
                }
            }

            // This is the only branch where the handler's return value matters, because the model
            // number feeds queryByFilter.
            GattUuids.DEVICE_INFORMATION_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Device info - model number")
                    (dataHandler.handleResult(command, result, MODEL_NUMBER) as? DeviceEvent.ModelNumber)?.let {
                        // Updated only when handleResult returns a DeviceEvent.ModelNumber. Any
                        // other result, including null, leaves the previous value in place.
                        modelNumber = it.value
                    }
                }

                GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Device info - serial number")
                    dataHandler.handleResult(command, result, SERIAL_NUMBER)
                }

                GattUuids.DEVICE_INFORMATION_FIRMWARE_REVISION_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Device info - firmware revision")
                    dataHandler.handleResult(command, result, FIRMWARE_REVISION)
                }
            }

            // The network service is handled only on this read path; saveRecord logs it as not
            // handled.
            GattUuids.NETWORK_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.NETWORK_INFO_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Network info")
                    dataHandler.handleResult(command, result, NETWORK_INFO)
                }
            }

            GattUuids.AV_SERVICE_UUID -> handleCharacteristicValue(command, result)

            GattUuids.MISC_SETTINGS_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Incident Detection setting")
                    dataHandler.handleResult(command, result, INCIDENT_DETECTION_SETTING)
                }

                GattUuids.SD_ERROR_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] SD Error")
                    dataHandler.handleResult(command, result, SD_ERROR)
                }

                // The device name characteristic is handled only on the read path; saveRecord
                // drops it silently inside the MISC service.
                GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Device name characteristic read")
                    dataHandler.handleResult(command, result, DEVICE_NAME)
                }

                GattUuids.BATTERY_CHARGING_STATUS_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] Battery charging status")
                    dataHandler.handleResult(command, result, BATTERY_CHARGING_STATUS)
                }
            }

            GattUuids.GPS_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID -> {
                    Log.d(TAG, "[onCharacteristicRead] ANT GPS Source Present")
                    dataHandler.handleResult(command, result, ANT_GPS_SOURCE_PRESENT)
                }
            }

            // Longitude is passed on under LONGITUDE; every other characteristic of this service
            // is passed on under LATITUDE.
            GattUuids.E_RTL_SERVICE_UUID -> when (command.characteristicUuid) {
                GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE -> dataHandler.handleResult(command, result, LONGITUDE)
                else -> dataHandler.handleResult(command, result, LATITUDE)
            }
        }
    }

    /**
     * Applies the same UUID filtering and dedup as the count methods, then returns the holder's
     * command list for that set.
     */
    override fun findAllByIds(services: List<*>): List<*> {
        return commandsHolder.getCommands(services.filterIsInstance<UUID>().toSet())
    }

    /**
     * Looks up the characteristic UUID alone, with no service UUID, so the same UUID under two
     * services gives one answer.
     */
    override fun existsByUuid(characteristicUUID: UUID): Boolean {
        return commandsHolder.hasCharacteristic(characteristicUUID)
    }

    /**
     * Returns the total captured at construction, not a fresh count.
     */
    override fun countAll(): Int {
        return commandCount
    }

    /**
     * These are the codes passed as the third argument to handleResult. The 32 values cover 0
     * through 31 with no repeats, so each code names exactly one kind of result here, and a new
     * entry needs an unused value.
     */
    companion object {

        /**
         * Used by every Log call in this class.
         */
        const val TAG = "VariaBleBehavior"

        /**
         * Sent for the micro radar measurement characteristic; no other branch uses it.
         */
        const val GNSS_LOCATION_SOLUTION = 4

        /**
         * The result produced for this code is the one cast to DeviceEvent.ModelNumber to fill
         * modelNumber.
         */
        const val MODEL_NUMBER = 1

        const val SERIAL_NUMBER = 2

        const val DEVICE_NAME = 3

        /**
         * Both saveRecord and saveBatch send it for the battery level characteristic.
         */
        const val BATTERY_LEVEL = 0

        const val WIFI_ENABLED = 5

        const val ANT_GPS_SOURCE_PRESENT = 16

        const val INCIDENT_DETECTION_SETTING = 11

        const val FIRMWARE_REVISION = 12

        const val INCIDENT_DETECTION_EVENT = 27

        const val SD_ERROR = 19

        const val FORMAT_SD = 20

        const val SAVED_VIDEO_LENGTH = 17

        const val VIDEO_STATUS = 18

        const val RECORDING_MODE = 15

        const val SNAPSHOT_STATUS = 25

        /**
         * Sent for the E_RTL read characteristic in saveRecord, and for every non-write E_RTL
         * characteristic in saveBatch.
         */
        const val LATITUDE = 29

        /**
         * Sent for the E_RTL write characteristic on both entry points.
         */
        const val LONGITUDE = 30

        const val BATTERY_CHARGING_STATUS = 28

        const val NETWORK_INFO = 6

        const val RESOLUTION_FRAME_RATE = 8

        const val AUDIO_RECORDING_ENABLED = 7

        const val RTC_DATE_TIME = 9

        const val UTC_OFFSET = 10

        const val LOCATION_OVERLAY_SETTING = 13

        const val DATE_TIME_OVERLAY_SETTING = 22

        const val DATE_FORMAT_SETTING = 23

        const val TIME_FORMAT_SETTING = 24

        const val SPEED_OVERLAY_SETTING = 14

        const val VEHICLE_SPEED_OVERLAY = 31

        const val SPEED_UNITS = 21

        const val CAMERA_RECORDING_TRIGGERED_BY_RADAR = 26
    }
}
