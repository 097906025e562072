package device.transfer

/** What a Multi-Link transport pipe is configured with: the device's transfer handle and the size. */
class TransferRequest(private val handle: Int, private val size: Long) {
    /**
     * Both values are fixed when the request is built; there are no setters.
     */
    fun handle(): Int = handle

    fun totalSize(): Long = size
}
