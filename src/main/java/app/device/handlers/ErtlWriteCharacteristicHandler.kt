/*
 * Decodes frames from an eRTL characteristic into DeviceEvent values and posts them to the shared
 * LiveData. Byte 0 must be 0x20. Byte 2 and byte 1 together pick the message kind, and the rest of
 * the frame is parsed by kind. Parsing and posting run in a Dispatchers.Default coroutine, so
 * handle returns before observers get anything. Frames with any other header are dropped without a
 * log.
 */
package app.device.handlers

import android.util.Log
import app.flash.BlePeripheral
import app.flash.LightStep
import app.ui.byteToPercent
import ble.command.BleCommand2
import androidx.lifecycle.MutableLiveData
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.google.common.math.IntMath
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErtlWriteCharacteristicHandler : CharacteristicHandler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Always returns null. Results reach observers only through bleData.postValue, and a frame
     * whose bytes match no branch posts nothing.
     */
    override fun handle(command: BleCommand2, characteristicValue: ByteArray, bleData: MutableLiveData<DeviceEvent>): DeviceEvent? {
        launch {
            when {
                characteristicValue[0] == 0x20.toByte() -> {
                    when {
                        characteristicValue[2] == 0x01.toByte() -> {

                            when {
                                characteristicValue[1] == 0x01.toByte() -> {
                                    Log.d("ErtlWriteCharacteristicHandler", "cradle mode:" + characteristicValue.toHexString() + " ")
                                    bleData.postValue(FactoryResetCommand(characteristicValue.drop(4).toByteArray()))
                                }
                                characteristicValue[1] == 0x03.toByte() -> {
                                    // Byte 3 packs two fields: the low five bits are the
                                    // peripheral code and the top three bits are the mode code.
                                    // For example, 0x41 gives peripheral code 1 and mode code 2.
                                    val peripheral = BlePeripheral.fromCode(((characteristicValue[3].toUByte() and 0b00011111u).toByte()))
                                    val mode = LightMode.fromCharacteristicValue(((characteristicValue[3].toUByte().toInt() shr 5) and 0b111).toByte())
                                    // A sequence counts as present only if some byte from index 5
                                    // on is nonzero. A frame with only byte 4 set is a plain
                                    // brightness value.
                                    val lightSequenceExists = characteristicValue.sliceArray(5 until characteristicValue.size).any { b -> b != 0x00.toByte() }

                                    val lightSequence = if (lightSequenceExists) {
                                        characteristicValue
                                            .sliceArray(4 until characteristicValue.size)
                                            .asIterable()
                                            .chunked(2) { LightStep(it[0].byteToPercent(), (it.getOrNull(1)?.toUByte()?.toInt() ?: 0) * 10) }
                                            .filterNot { s -> s.duration == 0 }
                                    } else {
                                        emptyList()
                                    }

                                    // Byte 4 becomes the brightness only when no step survived the
                                    // filter. Otherwise brightness is 0 and the steps carry the
                                    // levels.
                                    val value = LightModeBrightness(peripheral, mode, if (lightSequence.isEmpty()) characteristicValue[4].byteToPercent() else 0, lightSequence)
                                    bleData.postValue(value)
                                }
                                characteristicValue[1] == 0x04.toByte() -> {
                                    Log.d("ErtlWriteCharacteristicHandler", "control switches: " + characteristicValue.toHexString())
                                    // Bits 4 and 5 of byte 3 form a two-bit value, and only 1 and
                                    // 2 count as supported. For example, 0x10 gives 1 (supported)
                                    // and 0x30 gives 3 (not supported). The whole byte is still
                                    // passed on.
                                    val supported = (characteristicValue[3].toUByte().toInt() shr 4) and 0x03
                                    val isSupported = supportedValues.contains(supported)
                                    bleData.postValue(ThreatMode(characteristicValue[3], isSupported))
                                }
                                characteristicValue[1] == 0x06.toByte() -> {
                                    val peripheral = BlePeripheral.fromCode(characteristicValue[3])

                                    // Byte 4 selects the sub-message. Codes other than 0x01, 0x02
                                    // and 0x05 post nothing.
                                    when (characteristicValue[4].toUInt()) {
                                        0x01u -> bleData.postValue(OperationMode(peripheral, LightMode.fromCharacteristicValue(characteristicValue[5])))
                                        0x02u -> {
                                            // Bytes 5 to 8 form a little-endian 32-bit mask, with
                                            // byte 5 lowest.
                                            val value = (characteristicValue[5].toUByte().toUInt() or
                                                    (characteristicValue[6].toUByte().toUInt() shl 8) or
                                                    (characteristicValue[7].toUByte().toUInt() shl 16) or
                                                    (characteristicValue[8].toUByte().toUInt() shl 24))
                                            // every set bit of the mask is the code of an available light mode
                                            val list = mutableListOf<LightMode>()
                                            var bit = 0x01u
                                            // Only bits 0 to 20 are tested. Each set bit n adds
                                            // mode code n, so mask 0x05 yields codes 0 and 2.
                                            while (bit != 0x200000u) {
                                                if (bit and value != 0u) list.add(LightMode.fromCharacteristicValue(IntMath.log2((bit and value).toInt(), RoundingMode.UNNECESSARY).toByte()))
                                                bit = bit shl 1
                                            }
                                            // Off is appended after the decoded modes whatever the
                                            // mask holds.
                                            list.add(LightMode.Off)
                                            bleData.postValue(ActiveLightModes(list))
                                        }
                                        // Bytes 5 to 8 are read in order as four mode codes.
                                        0x05u -> bleData.postValue(RotationModes(peripheral, List(4) { LightMode.fromCharacteristicValue(characteristicValue[it + 5]) }))
                                    }
                                }
                                characteristicValue[1] == 0x07.toByte() -> {
                                    bleData.postValue(DeviceEvent.NextRotationStatus.NextRotation(false))
                                }
                            }
                        }
                        // With byte 2 equal to 0x03, only kind 0x07 is handled. It reports
                        // NextRotation(true), where byte 2 equal to 0x01 reports false.
                        characteristicValue[2] == 0x03.toByte() && characteristicValue[1] == 0x07.toByte() -> {
                            bleData.postValue(DeviceEvent.NextRotationStatus.NextRotation(true))
                        }

                    }
                }

            }
        }
        return null
    }

    private companion object {
        /**
         * The two-bit values from byte 3 of the 0x04 message that count as supported.
         */
        val supportedValues = listOf(
            1,
            2
        )
    }
}
