/*
 * Keeps camera devices and their per-device settings in a local database through two DAOs, and
 * converts between the stored row types and the app's `Device` and `DeviceSettings` models. Reads
 * either look up one row by address or map every emission of a DAO `Flow` through the private
 * converters at the bottom. Writes either replace a whole row or change one field with a read,
 * compare and write that inserts a new row when none exists. Single setting changes go through
 * `updateDeviceSetting`, which uses a mutex to ensure a settings row exists for a known device
 * before writing one column. Both DAOs key their rows by the device address string.
 */
package app.device

import android.util.Log
import app.ble.AuthMode
import app.ble.TimeoutDuration
import app.ble.VideoMode
import app.device.settings.ConfigDao
import app.device.settings.DateOrder
import app.device.settings.DeviceDao
import app.device.settings.DistanceUnit
import app.device.settings.PersistedDevice
import app.device.settings.PersistedDeviceSettings
import app.device.settings.SettingAudioRecordingEnabled
import app.device.settings.SettingDateFormat
import app.device.settings.SettingDateTimeOverlayEnabled
import app.device.settings.SettingHasAlternativeGPSSource
import app.device.settings.SettingIncidentDetectionEnabled
import app.device.settings.SettingLocationOverlayEnabled
import app.device.settings.SettingRecordingMode
import app.device.settings.SettingSavedVideoLengthSeconds
import app.device.settings.SettingSpeedOverlayEnabled
import app.device.settings.SettingSpeedUnits
import app.device.settings.SettingTimeFormat
import app.device.settings.SettingVehicleSpeedOverlayEnabled
import app.device.settings.SettingVideoQuality
import app.device.settings.TimeFormat
import app.device2.Device
import app.device2.DeviceSetting
import app.device2.DeviceSettings
import image.cache.TriStateBooleans
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Database-backed `ApiService`; the internal constructor means only code in the same module can
 * build it and supply the two DAOs, one for device rows and one for settings rows.
 */
class DeviceRoomDataSource internal constructor(
    private val persistedDevicesDao: DeviceDao,
    private val persistedDeviceSettingsDao: ConfigDao,
) : ApiService {

    /**
     * Held only around the existence check and default-row insert in `updateDeviceSetting`; the
     * single-column write that follows runs after the lock is released, and none of the device-row
     * methods take it.
     */
    private val settingsRowLock = Mutex()

    /**
     * Deletes only through the device DAO; nothing here removes the matching settings row.
     */
    override suspend fun deleteDevice(deviceAddress: String) = persistedDevicesDao.deleteDevice(deviceAddress)

    override fun observeAllDeviceSettings(): Flow<List<DeviceSettings>> {
        // Each emission is a whole list and is converted element by element, so an empty table
        // emits an empty list, not null.
        return persistedDeviceSettingsDao.observeAllSettings().map { deviceSettings -> deviceSettings.map { it.toDeviceSettings() } }
    }

    /**
     * Emits null while no row exists for the address, then the converted `Device` once one is
     * stored.
     */
    override fun observeDevice(deviceAddress: String): Flow<Device?> = persistedDevicesDao.observeDevice(deviceAddress).map { it?.toDevice() }

    override fun observeDeviceSettings(deviceAddress: String): Flow<DeviceSettings?> {
        // Same shape as `observeDevice`: a missing settings row emits null rather than a defaulted
        // `DeviceSettings`.
        return persistedDeviceSettingsDao.observeSettingByKey(deviceAddress).map { it?.toDeviceSettings() }
    }

    override suspend fun getDevice(deviceAddress: String): Device? {
        return persistedDevicesDao.findDevice(deviceAddress)?.toDevice()
    }

    override suspend fun getDeviceSettings(deviceAddress: String): DeviceSettings? {
        // The lookup result is cast to a nullable `PersistedDeviceSettings`, so a missing row goes
        // through as null; `apply` logs the converted value, or null, and returns it unchanged.
        return (persistedDeviceSettingsDao.findSettingByKey(deviceAddress) as PersistedDeviceSettings?).let {
            it?.toDeviceSettings().apply {
                Log.d("DeviceRoomDataSource", "[getDeviceSettings] device settings: $this")
            }
        }
    }

    override suspend fun saveDevice(device: Device) {
        Log.d("DeviceRoomDataSource", "saveDevice() called with: device = $device")
        // Writes the whole row built from the model, including its `createdTimestamp`, through
        // `insertDevice`; what happens to an existing row with the same address is up to that DAO
        // method.
        persistedDevicesDao.insertDevice(device.toPersistedDevice())
    }

    override suspend fun saveDeviceSettings(deviceSettings: DeviceSettings) {
        Log.d("DeviceRoomDataSource", "saveDeviceSettings() called with: deviceSettings = $deviceSettings")
        persistedDeviceSettingsDao.upsertCamera(deviceSettings.toPersistedDeviceSettings())
    }

    override suspend fun saveDevices(devices: List<Device>) {
        // Converts and passes the whole list in one DAO call; an empty list is passed through as
        // is.
        persistedDevicesDao.insertDevices(devices.map { it.toPersistedDevice() })
    }

    /**
     * Read, compare, then write: with no row, a new one is inserted with only address and name set
     * and every other column at its constructor default; with a row, it is updated only when the
     * name differs. These steps are not under `settingsRowLock`, so two concurrent calls can both
     * find no row.
     */
    override suspend fun saveDeviceName(deviceAddress: String, name: String) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, name = name)
                .also {
                    Log.d("DeviceRoomDataSource", "[saveDeviceName] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.name != name) {
                device.name = name
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveDeviceName] Updating existing PersistedDevice: $device with device name: $name")
            } else {
                Log.d("DeviceRoomDataSource", "[saveDeviceName] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * Same pattern as `saveDeviceName`, but `name` is used only when a new row is created. For an
     * existing row named "A", calling with name "B" and a new revision changes only
     * `firmwareRevision`, and the name stays "A".
     */
    override suspend fun saveFirmwareRevision(deviceAddress: String, name: String, firmwareRevision: String) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, name = name, firmwareRevision = firmwareRevision)
                .also {
                    Log.d("DeviceRoomDataSource", "[saveFirmwareRevision] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.firmwareRevision != firmwareRevision) {
                device.firmwareRevision = firmwareRevision
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveFirmwareRevision] Updating existing PersistedDevice: $device with firmwareRevision: $firmwareRevision")
            } else {
                Log.d("DeviceRoomDataSource", "[saveFirmwareRevision] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * Product number is an `Int` compared by value; `name` only fills a newly created row, as in
     * `saveFirmwareRevision`.
     */
    override suspend fun saveProductNumber(deviceAddress: String, name: String, productNumber: Int) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, name = name, productNumber = productNumber)
                .also {
                    Log.d("DeviceRoomDataSource", "[saveProductNumber] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.productNumber != productNumber) {
                device.productNumber = productNumber
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveProductNumber] Updating existing PersistedDevice: $device with productNumber: $productNumber")
            } else {
                Log.d("DeviceRoomDataSource", "[saveProductNumber] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * Model number follows the same insert-or-update-if-changed pattern; an equal value skips the
     * DAO write and only logs.
     */
    override suspend fun saveModelNumber(deviceAddress: String, name: String, modelNumber: String) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, name = name, modelNumber = modelNumber)
                .also {
                    Log.d("DeviceRoomDataSource", "[saveModelNumber] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.modelNumber != modelNumber) {
                device.modelNumber = modelNumber
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveModelNumber] Updating existing PersistedDevice: $device with modelNumber: $modelNumber")
            } else {
                Log.d("DeviceRoomDataSource", "[saveModelNumber] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * Serial number follows the same pattern; the existing row object is changed in place and then
     * passed to `updateDevice`.
     */
    override suspend fun saveSerialNumber(deviceAddress: String, name: String, serialNumber: String) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, name = name, serialNumber = serialNumber)
                .also {
                    Log.d("DeviceRoomDataSource", "[saveSerialNumber] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.serialNumber != serialNumber) {
                device.serialNumber = serialNumber
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveSerialNumber] Updating existing PersistedDevice: $device with serialNumber: $serialNumber")
            } else {
                Log.d("DeviceRoomDataSource", "[saveSerialNumber] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * The flag is stored as an `Int` through `TriStateBooleans.toInt`, and the comparison is made
     * on that encoded value. Unlike the other field savers, a newly created row gets no name, so
     * `name` keeps its constructor default.
     */
    override suspend fun saveIsStvzo(deviceAddress: String, isStvzo: Boolean) {
        val device = persistedDevicesDao.findDevice(deviceAddress)
        if (device == null) {
            PersistedDevice(address = deviceAddress, isStvzo = TriStateBooleans.toInt(isStvzo))
                .also {
                    Log.d("DeviceRoomDataSource", "[saveIsStvzo] Inserting new PersistedDevice: $it")
                    persistedDevicesDao.insertDevice(it)
                }
        } else {
            if (device.isStvzo != TriStateBooleans.toInt(isStvzo)) {
                device.isStvzo = TriStateBooleans.toInt(isStvzo)
                persistedDevicesDao.updateDevice(device)
                Log.d("DeviceRoomDataSource", "[saveIsStvzo] Updating existing PersistedDevice: $device with device isStvzo: $isStvzo")
            } else {
                Log.d("DeviceRoomDataSource", "[saveIsStvzo] Updating existing PersistedDevice: $device, but value is the same")
            }
        }
    }

    /**
     * Writes one setting for one device in two phases: it makes sure a settings row exists for a
     * known device, then sends one partial entity to the DAO method for that column. Each partial
     * entity holds only the address and that one value.
     */
    override suspend fun updateDeviceSetting(deviceAddress: String, deviceSetting: DeviceSetting) {
        Log.d("DeviceRoomDataSource", "updateDeviceSetting() called with: deviceAddress = $deviceAddress, deviceSetting = $deviceSetting")
        // The column updates below change an existing row only: a known device's first setting writes
        // the row with the read-time defaults first (one writer at a time, so no row replaces another).
        settingsRowLock.withLock {
            // The default row is created only when a device row exists for this address and no
            // settings row does. For an unknown address, no row is created before the column write
            // below.
            if (persistedDevicesDao.findDevice(deviceAddress) != null &&
                (persistedDeviceSettingsDao.findSettingByKey(deviceAddress) as PersistedDeviceSettings?) == null
            ) {
                // Arguments are positional, so their order must match the
                // `PersistedDeviceSettings` constructor. Here the seven boolean columns are all
                // false, speed units are kilometres and time format is 24-hour.
                persistedDeviceSettingsDao.upsertCamera(PersistedDeviceSettings(deviceAddress, VideoMode.Low.code,
                    TimeoutDuration.OneMinuteThirtySeconds.seconds, AuthMode.ModeWpa.code, false, false, false, false,
                    false, false, DistanceUnit.KILOMETERS, false, DateOrder.MONTH_DAY_YEAR, TimeFormat.TWENTY_FOUR_HOUR))
            }
        }
        // Data-carrying settings are matched with `is`, and the singleton choices for date format,
        // speed units and time format are matched by equality.
        when (deviceSetting) {
            is DeviceSetting.AlternativeGpsSource -> persistedDeviceSettingsDao.upsertLight(
                SettingHasAlternativeGPSSource(
                    deviceAddress = deviceAddress,
                    hasAlternativeGPSSource = deviceSetting.exists
                )
            )

            DeviceSetting.DateFormat2.DayMonthYear -> persistedDeviceSettingsDao.upsertAlert(
                SettingDateFormat(deviceAddress = deviceAddress, dateFormat = DateOrder.MONTH_DAY_YEAR)
            )
            DeviceSetting.DateFormat2.MonthDayYear -> persistedDeviceSettingsDao.upsertAlert(
                SettingDateFormat(deviceAddress = deviceAddress, dateFormat = DateOrder.DAY_MONTH_YEAR)
            )
            DeviceSetting.DateFormat2.YearMonthDay -> persistedDeviceSettingsDao.upsertAlert(
                SettingDateFormat(deviceAddress = deviceAddress, dateFormat = DateOrder.YEAR_MONTH_DAY)
            )
            is DeviceSetting.DateTimeOverlay -> persistedDeviceSettingsDao.upsertProfile(
                SettingDateTimeOverlayEnabled(
                    deviceAddress = deviceAddress,
                    dateTimeOverlayEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.AudioRecording -> persistedDeviceSettingsDao.upsertHistory(
                SettingAudioRecordingEnabled(
                    deviceAddress = deviceAddress,
                    audioRecordingEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.IncidentDetection -> persistedDeviceSettingsDao.upsertRide(
                SettingIncidentDetectionEnabled(
                    deviceAddress = deviceAddress,
                    incidentDetectionEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.LocationOverlay -> persistedDeviceSettingsDao.upsertRadar(
                SettingLocationOverlayEnabled(
                    deviceAddress = deviceAddress,
                    locationOverlayEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.SpeedOverlay -> persistedDeviceSettingsDao.upsertTrip(
                SettingSpeedOverlayEnabled(
                    deviceAddress = deviceAddress,
                    speedOverlayEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.VehicleSpeedOverlay -> persistedDeviceSettingsDao.upsertSensor(
                SettingVehicleSpeedOverlayEnabled(
                    deviceAddress = deviceAddress,
                    vehicleSpeedOverlayEnabled = deviceSetting.enabled
                )
            )

            is DeviceSetting.RecordingMode -> persistedDeviceSettingsDao.upsertNotification(
                SettingRecordingMode(deviceAddress = deviceAddress, recordingMode = deviceSetting.config.code)
            )
            is DeviceSetting.SavedVideoLength -> persistedDeviceSettingsDao.upsertZone(
                SettingSavedVideoLengthSeconds(
                    deviceAddress = deviceAddress,
                    savedVideoLengthSeconds = deviceSetting.config.seconds
                )
            )

            is DeviceSetting.VideoQuality -> persistedDeviceSettingsDao.upsertWidget(
                SettingVideoQuality(deviceAddress = deviceAddress, videoQuality = deviceSetting.config.code)
            )
            // Imperial is stored as miles and Metric as kilometres, which is the inverse of the
            // mapping in `toDeviceSettings`, so a saved choice reads back unchanged.
            DeviceSetting.SpeedUnits.Imperial -> persistedDeviceSettingsDao.upsertSummary(
                SettingSpeedUnits(deviceAddress = deviceAddress, speedUnits = DistanceUnit.MILES)
            )
            DeviceSetting.SpeedUnits.Metric -> persistedDeviceSettingsDao.upsertSummary(
                SettingSpeedUnits(deviceAddress = deviceAddress, speedUnits = DistanceUnit.KILOMETERS)
            )
            // 12-hour and 24-hour map one to one onto the stored `TimeFormat` values, matching
            // both converters below.
            DeviceSetting.TimeFormat.Hour12 -> persistedDeviceSettingsDao.upsertUser(
                SettingTimeFormat(deviceAddress = deviceAddress, timeFormat = TimeFormat.TWELVE_HOUR)
            )
            DeviceSetting.TimeFormat.Hour24 -> persistedDeviceSettingsDao.upsertUser(
                SettingTimeFormat(deviceAddress = deviceAddress, timeFormat = TimeFormat.TWENTY_FOUR_HOUR)
            )
        }
    }

    /**
     * Builds the model from a stored row. Any code or seconds value that `fromCode` or
     * `fromSeconds` does not recognise falls back to a fixed value instead of failing: an unknown
     * `videoQuality` code reads as `VideoMode.Low`, an unknown length as `OneMinuteThirtySeconds`
     * and an unknown `recordingMode` as `ModeWpa`.
     */
    private fun PersistedDeviceSettings.toDeviceSettings(): DeviceSettings {
        return DeviceSettings(
            deviceAddress = deviceAddress,
            videoQuality = DeviceSetting.VideoQuality(VideoMode.fromCode(videoQuality) ?: VideoMode.Low),
            savedVideoLength = DeviceSetting.SavedVideoLength(
                TimeoutDuration.fromSeconds(savedVideoLengthSeconds) ?: TimeoutDuration.OneMinuteThirtySeconds
            ),
            recordingMode = DeviceSetting.RecordingMode(AuthMode.fromCode(recordingMode) ?: AuthMode.ModeWpa),
            audioRecording = DeviceSetting.AudioRecording(audioRecordingEnabled),
            incidentDetection = DeviceSetting.IncidentDetection(incidentDetectionEnabled),
            locationOverlay = DeviceSetting.LocationOverlay(locationOverlayEnabled),
            speedOverlay = DeviceSetting.SpeedOverlay(speedOverlayEnabled),
            vehicleSpeedOverlay = DeviceSetting.VehicleSpeedOverlay(vehicleSpeedOverlayEnabled),
            alternativeGpsSource = DeviceSetting.AlternativeGpsSource(hasAlternativeGPSSource),
            speedUnits = when (speedUnits) {
                // This `when` is used as an expression over an enum, so it must list every
                // `DistanceUnit`; adding a constant without a branch here will not compile.
                DistanceUnit.KILOMETERS -> DeviceSetting.SpeedUnits.Metric
                DistanceUnit.MILES -> DeviceSetting.SpeedUnits.Imperial
            },
            dateTimeOverlay = DeviceSetting.DateTimeOverlay(dateTimeOverlayEnabled),
            dateFormat = when (dateFormat) {
                DateOrder.YEAR_MONTH_DAY -> DeviceSetting.DateFormat2.YearMonthDay
                DateOrder.DAY_MONTH_YEAR -> DeviceSetting.DateFormat2.MonthDayYear
                DateOrder.MONTH_DAY_YEAR -> DeviceSetting.DateFormat2.DayMonthYear
            },
            timeFormat = when (timeFormat) {
                // Exhaustive over `TimeFormat`, like the other enum mappings in this converter.
                TimeFormat.TWELVE_HOUR -> DeviceSetting.TimeFormat.Hour12
                TimeFormat.TWENTY_FOUR_HOUR -> DeviceSetting.TimeFormat.Hour24
            },
        )
    }

    /**
     * Inverse of `toDeviceSettings`: configs are stored as their raw `code` or `seconds`, so they
     * need no fallback here. A value read back is only checked when `toDeviceSettings` decodes it
     * again.
     */
    private fun DeviceSettings.toPersistedDeviceSettings() = PersistedDeviceSettings(
        deviceAddress = deviceAddress,
        videoQuality = videoQuality.config.code,
        savedVideoLengthSeconds = savedVideoLength.config.seconds,
        recordingMode = recordingMode.config.code,
        audioRecordingEnabled = audioRecording.enabled,
        incidentDetectionEnabled = incidentDetection.enabled,
        locationOverlayEnabled = locationOverlay.enabled,
        speedOverlayEnabled = speedOverlay.enabled,
        vehicleSpeedOverlayEnabled = vehicleSpeedOverlay.enabled,
        hasAlternativeGPSSource = alternativeGpsSource.exists,
        speedUnits = when (speedUnits) {
            // Exhaustive over the `SpeedUnits` cases, so a new case needs a branch here and in
            // `updateDeviceSetting`.
            DeviceSetting.SpeedUnits.Imperial -> DistanceUnit.MILES
            DeviceSetting.SpeedUnits.Metric -> DistanceUnit.KILOMETERS
        },
        dateTimeOverlayEnabled = dateTimeOverlay.enabled,
        dateFormat = when (dateFormat) {
            DeviceSetting.DateFormat2.DayMonthYear -> DateOrder.MONTH_DAY_YEAR
            DeviceSetting.DateFormat2.MonthDayYear -> DateOrder.DAY_MONTH_YEAR
            DeviceSetting.DateFormat2.YearMonthDay -> DateOrder.YEAR_MONTH_DAY
        },
        timeFormat = when (timeFormat) {
            // Mirrors the time-format mapping in `toDeviceSettings`, so the value written here
            // reads back as the same choice.
            DeviceSetting.TimeFormat.Hour12 -> TimeFormat.TWELVE_HOUR
            DeviceSetting.TimeFormat.Hour24 -> TimeFormat.TWENTY_FOUR_HOUR
        }
    )

    /**
     * Copies fields across, renaming `firmwareRevision` to `firmwareVersion` and decoding the
     * stored `Int` flag with `TriStateBooleans.fromInt`.
     */
    private fun PersistedDevice.toDevice(): Device = Device(
        address = address,
        createdTimestamp = createdTimestamp,
        name = name,
        modelNumber = modelNumber,
        productNumber = productNumber,
        serialNumber = serialNumber,
        firmwareVersion = firmwareRevision,
        stvzo = TriStateBooleans.fromInt(isStvzo),
    )


    /**
     * Inverse of `toDevice`: `firmwareVersion` goes back into `firmwareRevision`, and `stvzo` is
     * encoded with `TriStateBooleans.toInt`, the same encoding `saveIsStvzo` compares against.
     */
    private fun Device.toPersistedDevice() = PersistedDevice(
        address = address,
        createdTimestamp = createdTimestamp,
        name = name,
        modelNumber = modelNumber,
        productNumber = productNumber,
        serialNumber = serialNumber,
        firmwareRevision = firmwareVersion,
        isStvzo = TriStateBooleans.toInt(stvzo)
    )

    companion object
}
