package filetransfer2

import com.garmin.proto.generated.GDIFileAccess

/**
 * Exception that indicates item listing cannot continue
 */
class ItemListException(
    private val items: List<FileInfo>,
    message: String,
    cause: Exception? = null,
    private val status: GDIFileAccess.ItemListResponse.Status? = null
) : TransferException(message, cause)
