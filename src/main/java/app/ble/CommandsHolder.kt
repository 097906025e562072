/*
 * Builds the BLE GATT command lists a connected device is sent, choosing them by which GATT
 * services it exposes, and builds single commands for settings writes and for location and speed
 * injection. The instance methods pass the service set to DeviceTypeMatcher.DeviceType.matchType
 * and return one of three fixed lists: deviceInfoCommands and firmwareCommands both start from
 * baseCommands, and fullCommands extends deviceInfoCommands. The count methods report the sizes of
 * those same lists. getInitCommands returns a separate leading device-name read for one camera
 * model, and countCommandsWithLeading adds it into the camera count. Every list is rebuilt on each
 * call, and each entry is a new object made by Factory.getCommand from an integer key.
 */
package app.ble

import android.util.Log
import app.device2.Device
import app.device2.DeviceSetting
import app.location.Command
import app.location.SpeedConverter
import app.ui.currentEpochSeconds
import app.ui.currentTimeZoneIndex
import app.ui.longToBytes
import ble.command.BleCommand2
import ble.command.DisableNotificationBleCommand
import ble.command.EnableNotificationBleCommand
import ble.command.ReadCharacteristicCommand
import ble.command.WriteCharacteristicCommand
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class CommandsHolder {
    /**
     * Holds 1, the size of leadingCommands(). It must stay declared above totalCount, because
     * Kotlin runs property initializers in declaration order; declared below, totalCount would add
     * 0 instead of 1.
     */
    private val leadingCount = leadingCommands().size

    /**
     * For a camera, fullCommands() has 6 device-info commands plus 32 others, 38 in all, so this
     * is 39. It counts the leading device name read even when getInitCommands returns no leading
     * commands for the connected camera.
     */
    private val totalCount = fullCommands().size + leadingCount

    /**
     * The first two commands of every list: read the model number (key 1), then enable radar
     * measurement notifications (key 0).
     */
    private fun baseCommands(): List<BleCommand2> {
        return listOf(Factory.getCommand(1), Factory.getCommand(0))
    }

    private fun firmwareCommands(): List<BleCommand2> {
        // The light's status and answers arrive as notifications on its read and write characteristics.
        return baseCommands() + listOf(Factory.getCommand(20), Factory.getCommand(55), Factory.getCommand(56))
    }

    /**
     * Six commands in this order: model number read, radar notification, serial number read,
     * firmware revision read, battery level read, then battery level notifications. The level is
     * read on the same characteristic before its notifications are turned on.
     */
    private fun deviceInfoCommands(): List<BleCommand2> {
        return baseCommands() + listOf(
            Factory.getCommand(2),
            Factory.getCommand(20),
            Factory.getCommand(3),
            Factory.getCommand(4),
            )
    }

    /**
     * Keys 14 and 15 write the phone's clock and time-zone index, and those values are captured
     * when this list is built. A list built long before it is sent therefore carries an old time.
     */
    private fun fullCommands(): List<BleCommand2> {
        return deviceInfoCommands() +
            listOf(
                Factory.getCommand(20),
                Factory.getCommand(14),
                Factory.getCommand(15),
                Factory.getCommand(8),
                Factory.getCommand(11),
                Factory.getCommand(30),
                Factory.getCommand(31),
                Factory.getCommand(34),
                Factory.getCommand(35),
                Factory.getCommand(47),
                Factory.getCommand(48),
                Factory.getCommand(36),
                Factory.getCommand(37),
                Factory.getCommand(38),
                Factory.getCommand(40),
                Factory.getCommand(41),
                Factory.getCommand(44),
                Factory.getCommand(45),
                Factory.getCommand(28),
                Factory.getCommand(29),
                Factory.getCommand(12),
                Factory.getCommand(13),
                Factory.getCommand(16),
                Factory.getCommand(17),
                Factory.getCommand(25),
                Factory.getCommand(22),
                Factory.getCommand(32),
                Factory.getCommand(50),
                Factory.getCommand(51),
                Factory.getCommand(52),
                Factory.getCommand(53),
                Factory.getCommand(54),
            )
    }

    /**
     * Returned by getInitCommands for device types and models that get no leading command.
     */
    private fun emptyCommands(): List<BleCommand2> {
        return emptyList()
    }

    /**
     * Targets the same service and characteristic as key 52 in Factory.getCommand. It is used only
     * through leadingCommands.
     */
    private fun deviceNameCommand(): BleCommand2 {
        return ReadCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID)
    }

    private fun leadingCommands(): List<BleCommand2> {
        return emptyCommands() + deviceNameCommand()
    }

    /**
     * Throws IllegalArgumentException when matchType returns any type other than the three
     * handled. For example, a set matched as E_RTL gets five commands: model read, radar
     * notification, firmware read, and notifications on the E_RTL read and write characteristics.
     */
    fun getCommands(services: Set<UUID>): List<BleCommand2> {
        val commands: List<BleCommand2> = when (DeviceTypeMatcher.DeviceType.matchType(services)) {
            DeviceTypeMatcher.DeviceType.SIMPLE   -> deviceInfoCommands()
            DeviceTypeMatcher.DeviceType.E_RTL    -> firmwareCommands()
            DeviceTypeMatcher.DeviceType.CAMERA   -> fullCommands()

            else -> throw IllegalArgumentException("Invalid Ble GATT services: $services")
        }

        return commands
    }

    /**
     * Gives 6 for SIMPLE, 5 for E_RTL and 39 for CAMERA. An unmatched set returns 0 instead of
     * throwing as getCommands does.
     */
    fun countCommandsWithLeading(services: Set<UUID>): Int {
        val count: Int = when (DeviceTypeMatcher.DeviceType.matchType(services)) {
            DeviceTypeMatcher.DeviceType.SIMPLE -> deviceInfoCommands().size
            DeviceTypeMatcher.DeviceType.E_RTL -> firmwareCommands().size
            DeviceTypeMatcher.DeviceType.CAMERA -> totalCount
            else -> 0
        }

        return count
    }

    /**
     * Always the camera total of 39, whatever device is connected.
     */
    fun getTotalCount(): Int {
        return totalCount
    }

    /**
     * Same as countCommandsWithLeading except for cameras, where it gives 38, the size of
     * fullCommands() alone. It returns 0 for unmatched sets.
     */
    fun countCommands(services: Set<UUID>): Int {
        val count: Int = when (DeviceTypeMatcher.DeviceType.matchType(services)) {
            DeviceTypeMatcher.DeviceType.SIMPLE -> deviceInfoCommands().size
            DeviceTypeMatcher.DeviceType.E_RTL -> firmwareCommands().size
            DeviceTypeMatcher.DeviceType.CAMERA -> fullCommands().size
            else -> 0
        }

        return count
    }

    /**
     * Returns at most one command, the device name read, and only for a camera whose model code
     * maps to RCT715. The result is separate from the list returned by getCommands.
     */
    fun getInitCommands(serviceCharacteristicsMap: Map<UUID, List<UUID>>, modelCode: Int): List<BleCommand2> {
        // Whether the misc settings service exposes the device name characteristic
        var containsCharacteristic = false

        // Only the misc settings service entry is examined. If that key is absent or its list is
        // null, the flag stays false.
        serviceCharacteristicsMap.keys.forEach { key ->
            if (key == GattUuids.MISC_SETTINGS_SERVICE_UUID) {
                val characteristics = serviceCharacteristicsMap[key]
                if (characteristics != null) {
                    containsCharacteristic = characteristics.contains(GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID)
                }
            }
        }

        // Classifies the map's key set, so the same services yield the same type here as in
        // getCommands. An unmatched set throws rather than returning an empty list.
        val commands: List<BleCommand2> = when (DeviceTypeMatcher.DeviceType.matchType(serviceCharacteristicsMap.keys)) {
            DeviceTypeMatcher.DeviceType.SIMPLE, DeviceTypeMatcher.DeviceType.E_RTL -> emptyCommands()
            // Both conditions are required. An RCT715 whose misc settings service lacks the device
            // name characteristic gets the empty list, and so does any other camera model.
            DeviceTypeMatcher.DeviceType.CAMERA -> if (Device.DeviceModel.fromCode(modelCode) == Device.DeviceModel.RCT715 && containsCharacteristic) {
                leadingCommands()
            } else {
                emptyCommands()
            }

            else -> throw IllegalArgumentException("Invalid Ble GATT services: ${serviceCharacteristicsMap.keys}")
        }

        return commands
    }

    /**
     * Checks only the characteristic UUIDs of the six device-info commands and ignores their
     * service UUIDs. The battery level UUID gives true, while a camera-only characteristic such as
     * recording mode gives false.
     */
    fun hasCharacteristic(characteristicUUID: UUID): Boolean {
        return deviceInfoCommands().any { it.characteristicUuid == characteristicUUID }
    }

    /**
     * Named companion, so the instance methods call Factory.getCommand. Code outside the class can
     * reach these builders through the class name.
     */
    companion object Factory {

        /**
         * Writes the one-byte code of the given mode to the recording mode characteristic.
         */
        fun recordingModeCommand(recordingModeConfig: AuthMode): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.RECORDING_MODE_CHARACTERISTIC,
                byteArrayOf(recordingModeConfig.code)
            )
        }

        fun dateFormatCommand(dateFormat: DeviceSetting.DateFormat2): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.DATE_FORMAT_CHARACTERISTIC,
                ByteArray(1).apply {
                    // The device values do not follow the enum order: MonthDayYear is 2,
                    // DayMonthYear is 1 and YearMonthDay is 3. The when is exhaustive, so a new
                    // enum constant fails compilation until it is mapped here.
                    this[0] = when (dateFormat) {
                        DeviceSetting.DateFormat2.MonthDayYear -> 0x02
                        DeviceSetting.DateFormat2.DayMonthYear -> 0x01
                        DeviceSetting.DateFormat2.YearMonthDay -> 0x03
                    }
                })
        }

        fun timeFormatCommand(timeFormat: DeviceSetting.TimeFormat): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.TIME_FORMAT_CHARACTERISTIC,
                ByteArray(1).apply {
                    // 24-hour time is sent as 0 and 12-hour time as 1.
                    this[0] = when (timeFormat) {
                        DeviceSetting.TimeFormat.Hour24 -> 0x00
                        DeviceSetting.TimeFormat.Hour12 -> 0x01
                    }
                }
            )
        }

        fun speedUnitsCommand(speedUnits: DeviceSetting.SpeedUnits): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.SPEED_UNITS_CHARACTERISTIC,
                ByteArray(1).apply {
                    // Metric is sent as 0 and Imperial as 1.
                    this[0] = when (speedUnits) {
                        DeviceSetting.SpeedUnits.Metric -> 0x00
                        DeviceSetting.SpeedUnits.Imperial -> 0x01
                    }
                }
            )
        }

        /**
         * Sends the one-byte code of the chosen length as a single write.
         */
        fun savedVideoLengthCommand(savedVideoLengthConfig: TimeoutDuration): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.SAVED_VIDEO_LENGTH_CHARACTERISTIC,
                byteArrayOf(savedVideoLengthConfig.code),
            )
        }

        /**
         * Writes to the same characteristic that key 12 reads and key 13 watches for
         * notifications.
         */
        fun qualityCommand(qualityConfig: VideoMode): BleCommand2 {
            return WriteCharacteristicCommand(
                GattUuids.AV_SERVICE_UUID,
                GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC,
                byteArrayOf(qualityConfig.code),
            )
        }

        /**
         * Packs one location fix into a 25-byte payload and returns it as two writes to the same
         * characteristic. The first write carries bytes 0 to 19 and the second carries bytes 20 to
         * 24, so the two must be sent in array order.
         */
        fun locationInjectionCommands(locationPoint: Command): Array<BleCommand2?> {
            // The fixed fields take 1 + 4 + 4 + 4 + 4 + 4 = 21 bytes, which leaves exactly 4 bytes
            // for the timestamp. A longer timestamp array makes put throw BufferOverflowException,
            // and a shorter one leaves trailing zero bytes.
            val buffer = ByteBuffer.allocate(25)
            // Little-endian order applies to putInt and putFloat only. The timestamp bytes are
            // copied as longToBytes returns them.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(locationPoint.fixType)
            buffer.putInt(locationPoint.latitude)
            buffer.putInt(locationPoint.longitude)
            buffer.putFloat(locationPoint.altitude)
            buffer.put(locationPoint.timestamp.longToBytes())
            buffer.putFloat(locationPoint.speed)
            buffer.putFloat(locationPoint.heading)

            // ByteBuffer.allocate creates an array-backed buffer, so array() returns all 25 bytes
            // regardless of the buffer's position. The fallback applies only to a buffer that
            // exposes no array.
            val data = buffer.takeIf { it.hasArray() }?.array() ?: ByteArray(25)

            // The 25-byte payload is written in two parts: 20 bytes, then the remaining 5
            return arrayOf(
                WriteCharacteristicCommand(
                    GattUuids.GPS_SERVICE_UUID,
                    GattUuids.GPS_POSITION_INJECTION_CHARACTERISTIC_UUID,
                    data.copyOfRange(0, 20),
                ),
                WriteCharacteristicCommand(
                    GattUuids.GPS_SERVICE_UUID,
                    GattUuids.GPS_POSITION_INJECTION_CHARACTERISTIC_UUID,
                    data.copyOfRange(20, 25),
                )
            )
        }

        /**
         * Converts a speed in metres per second to one byte with SpeedConverter and writes that
         * byte to the speed injection characteristic.
         */
        fun speedInjectionCommand(speed: Float): BleCommand2 {
            val speedUnits = SpeedConverter.toSpeedUnits(speed)
            // toUByte makes the log show the unsigned value, so a byte of -56 is printed as 200.
            Log.d("BleConnCommandsHolder", "getCommand for speed injection: speedMps $speed -> speedUnits ${speedUnits.toUByte()}")

            return WriteCharacteristicCommand(
                GattUuids.GPS_SERVICE_UUID,
                GattUuids.SPEED_INJECTION_CHARACTERISTIC_UUID,
                byteArrayOf(speedUnits)
            )
        }

        /**
         * Maps a key from 0 to 62 to a newly built read, write, enable-notification or
         * disable-notification command. Most characteristics have several keys: for example 8
         * reads audio recording state, 9 writes 1, 10 writes 0, and 11 enables its notifications.
         */
        fun getCommand(key: Int): BleCommand2 {
            val command = when (key) {
                0 -> EnableNotificationBleCommand(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID)
                1 -> ReadCharacteristicCommand(GattUuids.DEVICE_INFORMATION_SERVICE_UUID, GattUuids.DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID)
                2 -> ReadCharacteristicCommand(GattUuids.DEVICE_INFORMATION_SERVICE_UUID, GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID)
                3 -> ReadCharacteristicCommand(GattUuids.BATTERY_SERVICE_UUID, GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID)
                4 -> EnableNotificationBleCommand(GattUuids.BATTERY_SERVICE_UUID, GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID)
                5 -> WriteCharacteristicCommand(GattUuids.WIRELESS_SERVICE_UUID, GattUuids.WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID, byteArrayOf(0x02))
                6 -> WriteCharacteristicCommand(GattUuids.WIRELESS_SERVICE_UUID, GattUuids.WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID, byteArrayOf(0x00))
                7 -> ReadCharacteristicCommand(GattUuids.NETWORK_SERVICE_UUID, GattUuids.NETWORK_INFO_CHARACTERISTIC_UUID)
                8 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC)
                9 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC, byteArrayOf(0x01))
                10 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC, byteArrayOf(0x00))
                11 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC)
                12 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC)
                13 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC)
                // The current epoch seconds are converted to bytes at the moment the command is
                // built, not when it is sent.
                14 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.RTC_DATE_TIME_CHARACTERISTIC, currentEpochSeconds().longToBytes())
                // toByte keeps only the low 8 bits of the time-zone index, so the index fits
                // unchanged only within the byte range.
                15 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.UTC_OFFSET_CHARACTERISTIC, byteArrayOf(currentTimeZoneIndex().toByte()))
                16 -> ReadCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID)
                17 -> EnableNotificationBleCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID)
                18 -> WriteCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID, byteArrayOf(0x01))
                19 -> WriteCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID, byteArrayOf(0x00))
                20 -> ReadCharacteristicCommand(GattUuids.DEVICE_INFORMATION_SERVICE_UUID, GattUuids.DEVICE_INFORMATION_FIRMWARE_REVISION_CHARACTERISTIC_UUID)
                21 -> WriteCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.REBOOT_CAMERA_CHARACTERISTIC_UUID, byteArrayOf(0x01))
                22 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_OVERLAY_CHARACTERISTIC)
                23 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_OVERLAY_CHARACTERISTIC, byteArrayOf(0x01))
                24 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_OVERLAY_CHARACTERISTIC, byteArrayOf(0x00))
                25 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.LOCATION_OVERLAY_CHARACTERISTIC)
                26 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, byteArrayOf(0x01))
                27 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, byteArrayOf(0x00))
                28 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.RECORDING_MODE_CHARACTERISTIC)
                29 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.RECORDING_MODE_CHARACTERISTIC)
                30 -> ReadCharacteristicCommand(GattUuids.GPS_SERVICE_UUID, GattUuids.ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID)
                31 -> EnableNotificationBleCommand(GattUuids.GPS_SERVICE_UUID, GattUuids.ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID)
                32 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SAVED_VIDEO_LENGTH_CHARACTERISTIC)
                33 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VIDEO_CAPTURE_CHARACTERISTIC, byteArrayOf(0x01))
                34 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VIDEO_STATUS_CHARACTERISTIC)
                35 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VIDEO_STATUS_CHARACTERISTIC)
                36 -> ReadCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.SD_ERROR_CHARACTERISTIC_UUID)
                37 -> EnableNotificationBleCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.SD_ERROR_CHARACTERISTIC_UUID)
                38 -> EnableNotificationBleCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.FORMAT_SD_CHARACTERISTIC_UUID)
                39 -> WriteCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.FORMAT_SD_CHARACTERISTIC_UUID, byteArrayOf(0x01))
                40 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_UNITS_CHARACTERISTIC)
                41 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.DATE_TIME_OVERLAY_CHARACTERISTIC)
                42 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.DATE_TIME_OVERLAY_CHARACTERISTIC, byteArrayOf(0x01))
                43 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.DATE_TIME_OVERLAY_CHARACTERISTIC, byteArrayOf(0x00))
                44 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.DATE_FORMAT_CHARACTERISTIC)
                45 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.TIME_FORMAT_CHARACTERISTIC)
                46 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SNAPSHOT_CAPTURE_CHARACTERISTIC, byteArrayOf(0x01))
                47 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC)
                48 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC)
                49 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.CAMERA_RECORDING_TRIGGERED_BY_RADAR_CHARACTERISTIC)
                50 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.CAMERA_RECORDING_TRIGGERED_BY_RADAR_CHARACTERISTIC)
                51 -> EnableNotificationBleCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.INCIDENT_DETECTION_EVENT_CHARACTERISTIC_UUID)
                52 -> ReadCharacteristicCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID)
                53 -> EnableNotificationBleCommand(GattUuids.MISC_SETTINGS_SERVICE_UUID, GattUuids.BATTERY_CHARGING_STATUS_CHARACTERISTIC_UUID)
                54 -> EnableNotificationBleCommand(GattUuids.AV_SERVICE_UUID, GattUuids.SPEED_OVERLAY_CHARACTERISTIC)
                55 -> EnableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_READ)
                56 -> EnableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE)
                57 -> DisableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_READ)
                58 -> DisableNotificationBleCommand(GattUuids.E_RTL_SERVICE_UUID, GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE)
                59 -> DisableNotificationBleCommand(GattUuids.MICRO_RADAR_SERVICE_UUID, GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID)
                60 -> ReadCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VEHICLE_SPEED_OVERLAY_CHARACTERISTIC)
                61 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VEHICLE_SPEED_OVERLAY_CHARACTERISTIC, byteArrayOf(0x01))
                62 -> WriteCharacteristicCommand(GattUuids.AV_SERVICE_UUID, GattUuids.VEHICLE_SPEED_OVERLAY_CHARACTERISTIC, byteArrayOf(0x00))

                else -> {
                    // Logs the bad key before throwing, so an unknown key reaches the log as well
                    // as the exception.
                    Log.e("BleConnCommandsHolder", "getCommand: unknown key=$key")
                    throw IllegalArgumentException("Unknown key=$key")
                }
            }

            return command
        }
    }
}
