package device.file

/** The directory filter sent in a Set File Filter (5007) request. */
enum class FileFilterType(val value: Byte) {
    /**
     * value is the byte sent in the request; 2 is not one of these values.
     */
    NO_FILTER(0),
    DEFAULT(1),
    PENDING_UPLOADS_ONLY(3)
}
