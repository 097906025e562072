/*
 * Builds byte payloads that start with a fixed opcode byte per subclass, followed by parameters.
 * PeripheralCommand differs by carrying a peripheral whose code is always the first parameter
 * byte.
 */
package ble.command

import app.flash.BlePeripheral
import kotlin.experimental.and
import kotlin.experimental.or

/**
 * Builds command payloads that start with an opcode byte.
 */
sealed class OpcodeCommand(private val opcode: Byte) {

    /**
     * Concatenates into a new array, so empty parameters yield just the opcode; for example,
     * queryState() gives [4].
     */
    fun withOpcode(parameters: ByteArray): ByteArray =
        byteArrayOf(opcode) + parameters

    object FlagCommand : OpcodeCommand(4) {
        fun queryState(): ByteArray = withOpcode(byteArrayOf())
        /**
         * Clears bits 4 and 5 of the mask, then sets bit 4 from state: mask 0x3F with true gives
         * 0x0F or 0x10, so the payload is [4, 0x1F].
         */
        fun setOption(state: Boolean, mask: Byte): ByteArray =
            withOpcode(byteArrayOf((mask and 0xcf.toByte()) or ((if (state) 1 else 0) shl 4).toByte()))
    }

    object ConfigCommand : OpcodeCommand(7) {
        fun queryConfig(): ByteArray = withOpcode(byteArrayOf(0));
        fun setConfig(value: Byte): ByteArray = withOpcode(byteArrayOf(0x0, value))
    }

    object ArgsCommand : OpcodeCommand(3) {
        /** Sends a single byte.*/
        fun sendByte(value: Byte): ByteArray = withOpcode(byteArrayOf(value))
        /** Sends a byte followed by the given steps. */
        fun sendWithSteps(value: Byte, steps: ByteArray): ByteArray = withOpcode(byteArrayOf(value) + steps)
        /** Sends two bytes.*/
        fun sendPair(value: Byte, second: Byte): ByteArray = withOpcode(byteArrayOf(value, second));
    }

    object PasswordCommand : OpcodeCommand(1) {
        /**
         * Puts -2 between the opcode and the password: password [9, 8] gives [1, -2, 9, 8].
         */
        fun wrapPassword(password: ByteArray): ByteArray = withOpcode(byteArrayOf(-2) + password);
    }

    /**
     * As a data class, two instances with equal peripherals compare equal.
     */
    data class PeripheralCommand(val peripheral: BlePeripheral) : OpcodeCommand(6) {
        fun queryStatus(): ByteArray = withOpcode(byteArrayOf(peripheral.code, 2))
        fun queryLightState(): ByteArray = withOpcode(byteArrayOf(peripheral.code, 5))
        fun setMode(value: Byte): ByteArray = withOpcode(byteArrayOf(peripheral.code, 1, value))
        fun setFlag(value: Byte): ByteArray = withOpcode(byteArrayOf(peripheral.code, 0, value))
        fun setLightRotations(lightRotations: ByteArray): ByteArray = withOpcode(byteArrayOf(peripheral.code, 5)+lightRotations);
    }
}
