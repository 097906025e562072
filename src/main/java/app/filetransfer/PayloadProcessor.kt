package app.filetransfer

import device.file.FileException

/** Takes the data messages of one file read and writes their contents to the output. */
interface PayloadProcessor {
    /** Whether more data messages are expected. */
    val isReady: Boolean

    /** The file bytes written to the output so far. */
    val bytesWritten: Int

    /** The payload bytes taken from the device so far. */
    val totalBytesWritten: Int

    /**
     * Same as totalBytesWritten unless overridden. It counts payload taken, not file bytes
     * written.
     */
    val bytesReceived: Int
        get() = totalBytesWritten

    /** Returns the failure (if any) and the payload of the ACK that answers this message. */
    fun processPayload(payload: ByteArray): Pair<FileException?, ByteArray>
}
