package ble.command

import app.ble.getShortId
import app.ble.util.BleDevice
import java.util.UUID

/**
 * Base for a single GATT operation on one service and characteristic; subclasses supply execute
 * and call validate before touching the device.
 */
abstract class BleCommand(
    private val serviceUuid: UUID,
    private val characteristicUuid: UUID,
    /**
     * Identifies the command type in log output. Equality is determined via the service UUID,
     * the characteristic UUID and this tag.
     */
    private val instanceTag: String,
) : BleCommand2 {

    override fun getCharacteristicUuid(): UUID = characteristicUuid
    override fun getServiceUuid(): UUID = serviceUuid

    /**
     * Builds a log tag from the instance tag, the hash code and, when known, the device address
     * and the short characteristic id.
     */
    protected fun describe(gatt: BleDevice, characteristicUuid: UUID): String =
        buildString {
            // The hash code is value-based, so two equal commands produce the same prefix here.
            append("$instanceTag-${this@BleCommand.hashCode()}")
            val remoteAddress = gatt.getMacAddress()
            // The address and short id are appended only when the device reports a non-blank
            // address.
            if (remoteAddress.isNotBlank()) {
                append(" ($remoteAddress")
                append(", 0x${java.lang.Long.toHexString(characteristicUuid.getShortId())}")
                append(")")
            }
        }

    /**
     * Throws before any GATT call when the device does not list the service, and only then checks
     * the characteristic within that service.
     */
    protected fun validate(gatt: BleDevice) {
        if (gatt.getServices().none { it == serviceUuid }) {
            throw ServiceNotFoundException(serviceUuid.toString())
        }
        if (gatt.getCharacteristics(serviceUuid).none { it == characteristicUuid }) {
            throw CharacteristicNotFoundException(characteristicUuid.toString())
        }
    }

    /**
     * Subclass fields such as a write payload do not take part, so two writes to one
     * characteristic compare equal whatever their values.
     */
    open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleCommand) return false
        if (serviceUuid != other.serviceUuid) return false
        if (characteristicUuid != other.characteristicUuid) return false
        if (instanceTag != other.instanceTag) return false

        return true
    }

    /**
     * Uses the same three fields as equals so equal commands hash alike.
     */
    override fun hashCode(): Int {
        var result = serviceUuid.hashCode()
        result = 31 * result + characteristicUuid.hashCode()
        result = 31 * result + instanceTag.hashCode()
        return result
    }

    override fun toString(): String =
        "BleCommand(serviceUuid=$serviceUuid, characteristicUuid=$characteristicUuid, instanceTag='$instanceTag')"


}
