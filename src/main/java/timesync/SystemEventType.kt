package timesync

/** The event of a System Event (5030) message; the code is its first payload byte. */
enum class SystemEventType {
    SYNC_COMPLETE,
    SYNC_FAIL,
    FACTORY_RESET,
    PAIR_START,
    PAIR_COMPLETE,
    PAIR_FAIL,
    HOST_DID_ENTER_FOREGROUND,
    HOST_DID_ENTER_BACKGROUND,
    SYNC_READY,
    NEW_DOWNLOAD_AVAILABLE,
    DEVICE_SOFTWARE_UPDATE,
    DEVICE_DISCONNECT,
    TUTORIAL_COMPLETE,
    SETUP_WIZARD_START,
    SETUP_WIZARD_COMPLETE,
    SETUP_WIZARD_SKIPPED,
    TIME_UPDATED,
    HANDSHAKE_COMPLETE;

    /**
     * The code is the ordinal, so inserting or reordering constants changes what the device
     * receives: SYNC_COMPLETE is 0, HANDSHAKE_COMPLETE 17.
     */
    val code: Byte get() = ordinal.toByte()
}
