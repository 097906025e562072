package filetransfer2

/**
 * Response to file transfer
 *
 * @param transferHandle handle
 * @param transport for the transfer
 * @param offset for transfer
 * @param windowBits compression setting
 */
data class TransferItemResponse(
    val transferHandle: Int,
    val transport: Int,
    val offset: Long?,
    val windowBits: Int?
)
