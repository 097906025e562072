package filetransfer2

import com.garmin.proto.generated.GDIFileAccess
import java.util.UUID

/**
 * Information about a file supported by the protobuf
 *
 * @property id uuid of the file
 * @property dataType string of the type of data the file contains, e.g. a gdxml data type,
 * "GDXml", "CounterByteTest" or "AD_HOC_XFER".
 * @property size (bytes)
 * @property flags associated with the file
 * @property creationId optional creation ID, when provided by the device
 * @property urgency file transfer priority, when provided by the device
 */
data class FileInfo(
    val id: UUID,
    val dataType: String,
    val size: Long,
    private val flags: Set<UUID>,
    val creationId: Int?,
    private val urgency: GDIFileAccess.ItemReference.Urgency?
) {
    val fileId: UUID get() = id
}
