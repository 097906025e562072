/*
 * Value-compared report of a device resource change, made of a status and an optional active
 * priority.
 */
package filetransfer2

import com.garmin.proto.generated.GDIFileAccess

class ResourceUpdateEvent(
    private val status: GDIFileAccess.ResourceUpdateNotification.Status,
    private val activePriority: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceUpdateEvent) return false

        if (status != other.status) return false
        if (activePriority != other.activePriority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (activePriority?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // With CURRENT_PRIORITY_LOWERED, a null priority prints as NO_TRANSFER_ACTIVE.
        // FILE_SPACE_FREED prints as SPACE_FREED with no priority. Every other case prints the
        // status and the priority.
        return when (status) {
            GDIFileAccess.ResourceUpdateNotification.Status.CURRENT_PRIORITY_LOWERED ->
                if (activePriority == null) "ResourceUpdateEvent(NO_TRANSFER_ACTIVE)"
                else "ResourceUpdateEvent($status, activePriority=$activePriority)"
            GDIFileAccess.ResourceUpdateNotification.Status.FILE_SPACE_FREED -> "ResourceUpdateEvent(SPACE_FREED)"
            else -> "ResourceUpdateEvent($status, activePriority=$activePriority)"
        }
    }
}
