package filetransfer2

import binary.io.DataSink
import binary.io.DataSource

/** The transport that carries a file's bytes once the device has accepted a transfer. */
interface ServiceFactory {
    /** The GDIFileAccess.TransportProtocol number of this transport. */
    val transportProtocol: Int

    /**
     * FileTransferManager passes the requested size (0 when unknown) and the device's
     * transferHandle. Progress reports currentChunk and totalBytes.
     */
    suspend fun sendChunk(targetBufferIdentifier: Int, offset: Long, filePart: DataSink, progress: (currentChunk: Long, totalBytes: Long) -> Unit)

    /**
     * Writes filePart from its current position; startWrite sets that position from the device's
     * response before the call.
     */
    suspend fun sendFile(targetBufferIdentifier: Int, filePart: DataSource, progress: (currentChunk: Long, totalBytes: Long) -> Unit)
}

/** A running file read or write. */
interface FileTransferTask {
    val fileId: java.util.UUID

    fun addProgressListener(listener: (Long, Long) -> Unit)

    /**
     * By default this adds a listener rather than replacing one, so earlier listeners keep getting
     * progress.
     */
    fun setProgressListener(listener: (Long, Long) -> Unit) = addProgressListener(listener)

    fun cancel()

    /** Returns when the device confirmed the transfer; throws [TransferException] otherwise. */
    suspend fun awaitCompletion()

    suspend fun await() = awaitCompletion()

    fun setSize(value: Long?)
}
