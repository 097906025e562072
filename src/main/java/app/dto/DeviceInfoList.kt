/*
 * Returns true only for a non-empty list where every device passes isValid().
 */
package app.dto

fun List<DeviceInfoDto>.allValid(): Boolean {
    if (isEmpty()) return false
    forEach {
        if (!it.isValid()) return false
    }
    return true
}
