package app.device.handlers

import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand2

class VariaBleDataHandler(
    private val handlers: SparseArray<CharacteristicHandler>,
): DataHandler {
    /**
     * One LiveData is shared by every handler, so all events from this device go through it.
     */
    private val liveData = MutableLiveData<DeviceEvent>()

    override fun observeItems(): LiveData<DeviceEvent> = liveData

    /**
     * Returns null when no handler is registered or the result is empty. Handlers therefore always
     * receive at least one byte.
     */
    override fun handleResult(command: BleCommand2, result: ByteArray, typeKey: Int): DeviceEvent? {
        val handler = handlers[typeKey]
        return if (handler == null) {
            Log.e("VariaBleDataHandler", "[handleBleCharacteristic] Missing CharacteristicHandler for typeKey=$typeKey")
            null
        } else if (result.isNotEmpty()) {
            handler.handle(command, result, liveData)
        } else {
            Log.e("VariaBleDataHandler", "[handleBleCharacteristic] empty result ByteArray for typeKey=$typeKey")
            null
        }
    }
}
