package app.transfer

/** The transfer configuration that a [TransferHelperBase] holds once initialized. */
interface TransferConfig
