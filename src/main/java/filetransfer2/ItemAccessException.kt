package filetransfer2

import com.garmin.proto.generated.GDIFileAccess

/**
 * Exception carrying the item access result reported by the device
 *
 * @property itemAccessResult result code
 */
open class ItemAccessException(val itemAccessResult: GDIFileAccess.ItemAccessResult, message: String) :
    TransferException(message)
