package filetransfer2

/** The transfer was cancelled by the app. */
class CancelledException : TransferException("Transfer cancelled")
