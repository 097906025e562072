package device.transfer

import binary.io.DataSink
import binary.io.DataSource
import com.garmin.proto.generated.GDIFileAccess
import filetransfer2.ServiceFactory
import multilink.MultiLinkCommunicator

/**
 * A channel for sending files to a device over Multilink.
 */
class FileTransferChannel(
        private val mlCommunicator: MultiLinkCommunicator
) : ServiceFactory {

    /**
     * offset is passed where sendFile passes the file size, so one chunk request targets a
     * position inside the buffer.
     */
    override suspend fun sendChunk(targetBufferIdentifier: Int, offset: Long, filePart: DataSink, progress: (currentChunk: Long, totalBytes: Long) -> Unit) {
        val transferRequest = TransferRequest(targetBufferIdentifier, offset)
        return MultiLinkTransportPipe.openReadTransport(mlCommunicator, transferRequest, filePart, progress)
    }

    /**
     * The ordinal depends on the declaration order of the generated enum. Reordering it changes
     * the value sent.
     */
    override val transportProtocol: Int
        get() = GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE.ordinal

    /**
     * Transfers a file from an Android application [DataSource] to a device.
     *
     * @throws FileTransferException if transferring the file fails
     */
    @Throws(FileTransferException::class)
    override suspend fun sendFile(targetBufferIdentifier: Int, filePart: DataSource, progress: (currentChunk: Long, totalBytes: Long) -> Unit) {
        // The request carries the full source size so the pipe can report progress against the
        // total.
        val transferRequest = TransferRequest(targetBufferIdentifier, filePart.size)
        MultiLinkTransportPipe.openWriteTransport(mlCommunicator, transferRequest, filePart, progress)
    }

}
