package app.discovery

/**
 * The app's own capabilities, sent by id in the host's Configuration (5050) bitmap next to the
 * message types its features handle.
 */
enum class AppFeature(val featureId: Int) {
    /** The device may hand files to the app. */
    SYNC(3),

    /** Software updates reach the device as files. */
    DELTA_SOFTWARE_UPDATE_FILES(20),

    /** The app archives files it has read (File Transfer archive request 5008). */
    EXPLICIT_ARCHIVE(29)
}
