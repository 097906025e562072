package filetransfer

/** Progress of a transfer: bytes so far, total bytes. */
typealias ProgressListener = (Int, Int) -> Unit

/** Sends a file's data in File Transfer Data messages, one way (plain 5004 or compressed 5054). */
interface FileTransferTask {
    /** The bytes sent so far. */
    val offset: Int

    /** The checksum of the next length bytes of the source. */
    fun checksum(length: Int): Int

    /**
     * Sends data from startOffset on; returns the next offset (null once all is sent), the
     * running checksum and whether the device asked for a restart.
     */
    suspend fun compressAndSend(
        startOffset: Int,
        checksum: Int,
        lastChunk: Boolean,
        progress: ProgressListener?
    ): Triple<Int?, Int, Boolean>
}
