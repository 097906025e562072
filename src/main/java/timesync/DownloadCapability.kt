package timesync

/** Marks a handler that downloads files from the device on its own. */
interface DownloadCapability
