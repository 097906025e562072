package filetransfer2

import com.garmin.proto.generated.GDIFileAccess

/**
 * Data type specific error reported by the device
 */
class DataSpecificException(private val source: Int, private val code: Int, msgPrefix: String) :
    ItemAccessException(
        GDIFileAccess.ItemAccessResult.DATA_TYPE_ERROR,
        "${msgPrefix}Data specific device exception, source=$source, code=$code"
    )
