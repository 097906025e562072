/*
 * Forwards location fixes from a LocationProvider to a connected device through the
 * DeviceController. startLocationSharing launches a coroutine on the main dispatcher that collects
 * the provider's flow. It turns each fix into an optional location command and an optional speed,
 * according to requestedDataTypes, and sends whichever parts exist. Mapping runs on
 * Dispatchers.Default while sending stays on Main. A failing flow is reported through
 * errorCallback, and sharing stops on its own when the connected device is not the accepted model.
 */
package com.garmin.android.apps.variamobile.data.location

import android.location.Location
import android.util.Log
import app.ble.DeviceController
import app.device2.Device
import app.location.Command
import app.location.CoordinateEncoder
import app.ui.toEpochSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class LocationSharingCore(
    private val bleConnectionManager: DeviceController,
    private val locationProvider: LocationProvider,
    private val requestedDataTypes: Set<Int>,
    private val errorCallback: ((Throwable) -> Unit)?
) : CoroutineScope {
    /**
     * With a SupervisorJob, a failed or cancelled sharing coroutine does not cancel the scope or
     * other coroutines launched from it.
     */
    private val coroutineScope = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineScope

    fun startLocationSharing(
        frequency: LocationProvider.LocationFrequency,
        accuracy: LocationProvider.LocationAccuracy
    ) {
        Log.d(TAG, "startLocationSharing() called with: frequency = $frequency, accuracy = $accuracy")
        // Each call starts another, independent collection of the provider's flow.
        launch {
            return@launch locationProvider.getLocationFlow(frequency = frequency, locationAccuracy = accuracy)
                .catch { cause: Throwable ->
                    Log.e(TAG, "startLocationSharing: error collecting location flow", cause)
                    // Errors from the provider flow, such as missing Play services or permission,
                    // arrive here; after the callback the flow completes and this coroutine ends.
                    errorCallback?.invoke(cause)
                }
                .map { location: Location ->
                    Log.d(TAG, "startLocationSharing: received location=$location")
                    return@map extractData(location, requestedDataTypes)
                }
                .flowOn(Dispatchers.Default)
                .collect { pair: Pair<Command?, Float?> ->
                    val connectedDeviceModel =
                        bleConnectionManager.observeConnectionState().value.let { connectionStatus ->
                            when (connectionStatus) {
                                is DeviceController.ConnectionStatus.KnownStatus -> connectionStatus.device
                                else -> null
                            }
                        }?.deviceModel

                    // This is checked on every fix against the current connection snapshot, and no
                    // connection also counts as a mismatch. cancel stops only this launched
                    // coroutine, which cancels the upstream flow and so unregisters location
                    // updates.
                    if (connectedDeviceModel != Device.DeviceModel.RCT715) {
                        Log.e(TAG, "Trying to send location on device with model different than RCT715")
                        cancel(CancellationException("Trying to send location on device with model different than RCT715"))
                        return@collect
                    }

                    val locationCommand: Command? = pair.component1()
                    val speed: Float? = pair.component2()
                    // Location only: sendCommand. Speed only: updateSpeed. Both: sendCommandValue with
                    // both. Neither happens when requestedDataTypes has no 0 or 1.
                    if (locationCommand != null && speed == null) {
                        bleConnectionManager.sendCommand(locationCommand)
                    } else if (locationCommand == null && speed != null) {
                        bleConnectionManager.updateSpeed(speed)
                    } else if (locationCommand != null && speed != null) {
                        bleConnectionManager.sendCommandValue(locationCommand, speed)
                    } else {
                        Log.e(TAG, "startLocationSharing: location and speed are null!")
                    }
                }
        }
    }

    /**
     * Data type 0 selects the location command and 1 the speed, and other values are ignored. For
     * example, {1} gives (null, speed) and the caller uses updateSpeed, while an empty set gives
     * (null, null).
     */
    private fun extractData(location: Location, requestedDataTypes: Set<Int>): Pair<Command?, Float?> {
        val locationCommand =
            if (requestedDataTypes.contains(0)) {
                Log.d(TAG, "extractData: extracting location")
                // Latitude and longitude go through CoordinateEncoder, altitude is narrowed from
                // Double to Float and the fix time goes through toEpochSeconds.
                Command(
                    0,
                    CoordinateEncoder.encode(location.latitude),
                    CoordinateEncoder.encode(location.longitude),
                    location.altitude.toFloat(),
                    location.time.toEpochSeconds(),
                    location.accuracy,
                    location.verticalAccuracyMeters
                )
            } else {
                null
            }

        val speed =
            if (requestedDataTypes.contains(1)) {
                Log.d(TAG, "extractData: extracting speed")
                location.speed
            } else {
                null
            }

        return locationCommand to speed
    }

    companion object {
        private const val TAG = "LocationSharingCore"
    }
}
