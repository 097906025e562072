/*
 * Holds one device's identity and firmware as an immutable value whose equality and hash cover all
 * six fields, including the private type.
 */
package app.model

class DeviceVersion(val deviceId: Long, val firmware: Int, val macAddress: String, val model: String, val partNumber: String, private val type: String) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is DeviceVersion) return false
        val other = obj
        // Fields are checked in declaration order, and the first mismatch returns false; the last
        // line folds partNumber and type into one expression that is true only when both match.
        if (deviceId != other.deviceId) return false
        if (firmware != other.firmware) return false
        if (if (macAddress == null) other.macAddress != null else macAddress != other.macAddress) return false
        if (if (model == null) other.model != null else model != other.model) return false
        return if (if (partNumber == null) other.partNumber != null else partNumber != other.partNumber) false else !if (type == null) other.type != null else type != other.type
    }

    override fun hashCode(): Int {
        // Folds each field as 31 * result + fieldHash over the same fields equals uses; deviceId 0
        // and firmware 5 give 5 before the strings join.
        var result = deviceId.hashCode()
        result = 31 * result + firmware
        result = 31 * result + if (macAddress != null) macAddress.hashCode() else 0
        result = 31 * result + if (model != null) model.hashCode() else 0
        result = 31 * result + if (partNumber != null) partNumber.hashCode() else 0
        result = 31 * result + if (type != null) type.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // Labels the output DeviceInfo, not the class name.
        return "DeviceInfo(" +
                "deviceId=" + deviceId +
                ", firmware=" + firmware +
                ", macAddress=" + macAddress +
                ", model=" + model +
                ", partNumber=" + partNumber +
                ", type=" + type +
                ")"
    }
}
