/*
 * Translates device-layer events and connection states into the sealed types the radar UI
 * consumes. Device events become RadarUiState, with unlisted events falling to Inactive. The
 * controller's connection status becomes a DeviceState, with the device converted to a UiDevice
 * and suspensions turned into named errors. Bluetooth state only affects the Disconnected flag,
 * and settings only the recording mode.
 */
package com.garmin.android.apps.variamobile.presentation.radar

import app.ble.DeviceController
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import ble.connection.BleDevice.ConnectionState
import ble.connection.ConnectionError
import app.device2.Device
import app.device2.DeviceSettings
import app.device.handlers.DeviceEvent
import app.device.handlers.DeviceSystemStatus

/**
 * Maps a device event sealed class into a UI state sealed class that the UI can handle.
 */
fun DeviceEvent.toRadarUiState(): RadarUiState = when (this) {
    is DeviceEvent.BatteryLevel -> RadarUiState.BatteryLevel(value)
    is DeviceEvent.BatteryChargingStatus -> RadarUiState.BatteryChargingStatus(value)
    is DeviceEvent.TargetsDetected -> RadarUiState.TargetsDetected(
        radarTargets, overallThreatLevel
    )

    is DeviceEvent.TargetGone -> RadarUiState.TargetGone(radarTarget, overallThreatLevel)
    is DeviceEvent.TargetsAllGone -> RadarUiState.NoDetection
    is DeviceEvent.IncidentDetectionEvent -> RadarUiState.IncidentDetectionEvent(value)
    is DeviceSystemStatus -> RadarUiState.DeviceSystemStatus(
        rotationIndex, tailLightMode, tailLightState, peripheralRadarState, systemErrors
    )

    else -> RadarUiState.Inactive
}

/**
 * Maps a [ConnectionState.Suspended] into a [DeviceState.Error] based on its exception type.
 */
fun ConnectionState.Suspended.toErrorState(device: UiDevice?): DeviceState.Error {
    val suspension = this
    // Only a remote internal exception is resolved through errorCode: for example 3 becomes
    // TEMPERATURE_ERROR, and any code other than 1 to 4, 254 or 255 becomes INVALID, as does any
    // other exception type.
    return when (suspension.exceptionType) {
        ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION -> DeviceState.Error(device, "DATA_FLOW_TIMEOUT")
        ConnectionError.REMOTE_DEVICE_INTERNAL_EXCEPTION -> {
            DeviceState.Error.fromErrorCode(device, suspension.errorCode)
        }

        else -> DeviceState.Error(device, "INVALID")
    }
}

/**
 * Maps the controller's connection status into the [DeviceState] shown by the UI.
 */
fun DeviceController.ConnectionStatus.toDeviceState(
    bluetoothState: BluetoothState,
    settings: DeviceSettings?
): DeviceState {
    // UnknownStatus maps to DeviceState.Idle, whereas a known status whose connection is Idle
    // shows as Connecting at 0 percent.
    return when (this) {
        is DeviceController.ConnectionStatus.KnownStatus -> {
            // A null device yields a null UiDevice, which every resulting DeviceState accepts.
            val uiDevice = device?.toUiDevice(settings)
            when (val state = connectionState) {
                is ConnectionState.Idle -> DeviceState.Connecting(uiDevice, 0)
                is ConnectionState.Connecting -> DeviceState.Connecting(uiDevice, state.progressPercent.toInt())
                is ConnectionState.Operational -> DeviceState.Connected(uiDevice)
                is ConnectionState.Suspended -> state.toErrorState(uiDevice)
                is ConnectionState.Disconnected, is ConnectionState.DeviceException -> {
                    // Any Bluetooth state other than Enabled counts as off, and a DeviceException
                    // is reported the same way as a plain disconnect.
                    val bluetoothDisabled = bluetoothState != BluetoothState.Enabled
                    DeviceState.Disconnected(uiDevice, bluetoothDisabled)
                }
            }
        }

        is DeviceController.ConnectionStatus.UnknownStatus -> DeviceState.Idle
    }
}

/* Converts a Device into the UiDevice shown by the UI. */
fun Device.toUiDevice(settings: DeviceSettings?): UiDevice {
    // Read once and used for both the recording-mode check and the image lookup.
    val deviceModel = deviceModel
    // Recording mode is only taken from the speed overlay settings for models that support it.
    val recordingMode = deviceModel.takeIf {
        // RCT715 is the only model that qualifies; for any other model, or when settings or its
        // recordingMode is null, recordingMode stays null.
        it == Device.DeviceModel.RCT715 && settings?.recordingMode != null
    }?.let {
        settings?.recordingMode?.config
    }

    // Arguments are positional, so their order has to match the UiDevice constructor.
    return UiDevice(
        address,
        name,
        serialNumber,
        modelNumber,
        productNumber,
        deviceModel,
        UiDevice.imageResForModel(deviceModel),
        recordingMode,
        stvzo
    )
}
