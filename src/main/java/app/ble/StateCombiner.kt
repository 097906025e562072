package app.ble

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState

/** Combines BT/ permission states into the next controller transition. */
internal class StateCombiner(
    private val manager: VariaBleConnectionManager,
) : suspend (FlowCollector<Boolean>, Array<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        values: Array<Any?>,
    ) {
        // The casts fail unless the Bluetooth state flow is first and the permission flow second.
        val bluetoothState = values[0] as BluetoothState
        val bluetoothPermissionGranted = values[1] as Boolean
        Log.d(
            manager.tag,
            "Bluetooth state change: state - $bluetoothState + btPermissionGranted - $bluetoothPermissionGranted",
        )

        // Bluetooth off or its permission withdrawn takes NoneKind (waiting for Bluetooth); Enabled
        // plus granted permission takes OneKind, which leaves the waiting state and reconnects.
        val event: Boolean =
            if ((bluetoothState == BluetoothState.Enabled) && bluetoothPermissionGranted) {
                manager.stateController.post(OneKind())
            } else {
                manager.stateController.post(NoneKind())
            }
        // Every combined update emits the transition result, even when it repeats the previous
        // value.
        collector.emit(event)
    }
}
