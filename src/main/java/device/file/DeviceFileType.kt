/*
 * A value type naming a device file kind by a numeric data type, a numeric subtype and an XML type
 * string. Two instances with equal fields compare equal and hash alike, so they work as map keys
 * or in sets.
 */
package device.file

/**
 * A class that represents a file type.
 */
class DeviceFileType(
        val dataType: Int,
        val subType: Int,
        val garminDeviceXmlType: String
) {

    /**
     * All three fields must match. Identity is checked first for speed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceFileType) return false

        if (dataType != other.dataType) return false
        if (subType != other.subType) return false
        if (garminDeviceXmlType != other.garminDeviceXmlType) return false

        return true
    }

    /**
     * Combines the fields in declaration order with the usual multiplier 31, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = dataType.hashCode()
        result = 31 * result + subType.hashCode()
        result = 31 * result + garminDeviceXmlType.hashCode()
        return result
    }

    override fun toString(): String =
            "DeviceFileType(dataType=$dataType, subType=$subType, garminDeviceXmlType=$garminDeviceXmlType)"
}
