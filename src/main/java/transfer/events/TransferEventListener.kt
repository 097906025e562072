package transfer.events

/** Receives the events of the file transfers of one device connection. */
interface TransferEventListener
