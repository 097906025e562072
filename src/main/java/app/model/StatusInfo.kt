/*
 * Carries a device status snapshot: state, API range, battery level and charging state. Every
 * field is nullable and private, so instances can only be compared, hashed or printed.
 */
package app.model

class StatusInfo(private val state: String?, private val apiMin: Int?, private val apiMax: Int?, private val batteryLevel: Float?, private val batteryChargingState: Int?) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is StatusInfo) return false
        val other = obj
        // Each pair counts as equal when both sides are null or both hold equal values; a null on
        // one side only makes the objects differ.
        if (if (state == null) other.state != null else state != other.state) return false
        if (if (apiMin == null) other.apiMin != null else apiMin != other.apiMin) return false
        if (if (apiMax == null) other.apiMax != null else apiMax != other.apiMax) return false
        if (if (batteryLevel == null) other.batteryLevel != null else !batteryLevel.equals(other.batteryLevel)) return false
        return !if (batteryChargingState == null) other.batteryChargingState != null else batteryChargingState != other.batteryChargingState
    }

    override fun hashCode(): Int {
        // Null fields add 0, so a status with all five fields null hashes to 0; each step
        // multiplies the running result by 31 before adding the next field.
        var result = if (state != null) state.hashCode() else 0
        result = 31 * result + if (apiMin != null) apiMin.hashCode() else 0
        result = 31 * result + if (apiMax != null) apiMax.hashCode() else 0
        result = 31 * result + if (batteryLevel != null) batteryLevel.hashCode() else 0
        result = 31 * result + if (batteryChargingState != null) batteryChargingState.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // Printed under the WiFiDeviceStatus label.
        return "WiFiDeviceStatus(" +
                "state=" + state +
                ", apiMin=" + apiMin +
                ", apiMax=" + apiMax +
                ", batteryLevel=" + batteryLevel +
                ", batteryChargingState=" + batteryChargingState +
                ")"
    }
}
