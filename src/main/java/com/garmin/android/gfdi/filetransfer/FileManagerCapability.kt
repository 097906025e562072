package com.garmin.android.gfdi.filetransfer

/** Adds file system management features to a GFDI connection. */
interface FileManagerCapability {

    /**
     * Defaults for file read operations.
     *
     * @param useCompression If true, file reads from the device use compression.
     */
    data class FileReadOptions(
        val useCompression: Boolean = true,
    )

    /** Set default options for file reads from the device's file system. */
    fun setDefaultFileReadOptions(options: FileReadOptions)
}
