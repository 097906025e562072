package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.command.BleCommand2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class NetworkInfoCharacteristicHandler : CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun handle(
        command: BleCommand2,
        result: ByteArray,
        bleData: MutableLiveData<DeviceEvent?>,
    ): DeviceEvent? {
        // Decoding starts at byte offset 6 of the read; a shorter read decodes to empty text,
        // which the catch below turns into a null result.
        val chunk = result.decodeToString(minOf(6, result.size))
        var networkInfoResult: DeviceEvent.WiFiNetworkInfo? = null
        Log.d(TAG, "[handle] Read network info characteristic, length=${chunk.length}")
        try {
            // The first 10 characters are followed by a NUL-terminated SSID
            val password = chunk.substring(0, 10)
            // Throws IndexOutOfBoundsException when the text is shorter than 10 characters or has
            // no NUL, since indexOf then returns -1; the catch below turns that into a null
            // result.
            val wifiSsid = chunk.substring(10, chunk.indexOf(0.toChar()))
            networkInfoResult = DeviceEvent.WiFiNetworkInfo(wifiSsid, password)
            launch {
                bleData.setValue(networkInfoResult)
            }
            // The same event is posted asynchronously and returned at once.
            return networkInfoResult
        } catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, "[handle] Error parsing network info string", e)
        }
        return networkInfoResult
    }

    companion object {
        private const val TAG = "NetworkInfoCharacteristicHandler"
    }
}
