/*
 * Decodes a 16-bit SD card status bitmask read from the device into a list of SdCardError values
 * and publishes it as an SDErrors event on the shared LiveData. handle reads the value, and
 * toSdErrors maps each set bit to one error object in a fixed bit order. A coroutine on the main
 * dispatcher then writes the event, but only when it differs from the current value. The handler
 * itself always returns null.
 */
package app.device.handlers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import binary.io.readUInt16
import ble.command.BleCommand2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the value from the device and converts it into an event for implementers to consume
 *
 */
class SdCardErrorHandler: CharacteristicHandler, CoroutineScope {

    /**
     * The main dispatcher is needed because bleData.value may only be set on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * True only when every bit in the mask is set; for example, mask 0x04 with errors 0x0C gives
     * 0x04, so the result is true.
     */
    private fun hasBit(bit: Int, sdCardErrors: Int) = (bit and sdCardErrors) == bit

    private fun toSdErrors(sdErrors: Int): List<SdCardError> {
        val errors = mutableListOf<SdCardError>()

        // Zero yields just None. Otherwise the list never contains None, and bits above 0x200 are
        // ignored, so 0x400 alone gives an empty list.
        if (sdErrors == 0) {
            errors.add(SdCardError.None)
        } else {
            if (hasBit(0x01, sdErrors)) {
                errors.add(SdCardError.NoCard)
            }
            if (hasBit(0x02, sdErrors)) {
                errors.add(SdCardError.BadFormat)
            }
            if (hasBit(0x04, sdErrors)) {
                errors.add(SdCardError.Full)
            }
            if (hasBit(0x08, sdErrors)) {
                errors.add(SdCardError.SpaceLow)
            }
            if (hasBit(0x10, sdErrors)) {
                errors.add(SdCardError.Speed)
            }
            if (hasBit(0x20, sdErrors)) {
                errors.add(SdCardError.Size)
            }
            if (hasBit(0x40, sdErrors)) {
                errors.add(SdCardError.UnderPerf)
            }
            if (hasBit(0x80, sdErrors)) {
                errors.add(SdCardError.Usable)
            }
            if (hasBit(0x100, sdErrors)) {
                errors.add(SdCardError.TlpsFull)
            }
            if (hasBit(0x200, sdErrors)) {
                errors.add(SdCardError.OtherCam)
            }
        }
        return errors
    }

    /**
     * Reads the sd card error state of the connected bluetooth device and sets it on [bleData].
     * The LiveData event is only set if the state changed.
     */
    override fun handle(command: BleCommand2, result: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        val sdErrors = result.readUInt16(0)

        Log.d("SDCardErrorCharacteristicHandler", "handle: Read sdErrors=$sdErrors")

        val sdErrorList = toSdErrors(sdErrors)
        // An empty list, which comes only from unmapped bits, publishes nothing.
        if (sdErrorList.isNotEmpty()) {
            val result = DeviceEvent.SDErrors(sdErrorList)

            launch {
                if (bleData.value == result) {
                    Log.d(
                        "SDCardErrorCharacteristicHandler",
                        "Parsed sdErrors=${sdErrorList} are not different than previous ones"
                    )
                } else {
                    Log.d("SDCardErrorCharacteristicHandler", "handle: Parsed sdErrors=${sdErrorList}")
                    bleData.value = result
                }
            }

        }
        return null
    }
}
