package transfer.events

/** Listens to the device connections of the transfers ([app.transfer.TransferHelper.addListener]). */
interface ConnectionListener : TransferEventListener
