package device.file

/** The outcome of one file read or write: bytes moved and the time it took. */
class FileInfo(val bytesSent: Int, val transferTimeMs: Long)
