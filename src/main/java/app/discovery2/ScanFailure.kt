/*
 * Names the ways a scan can fail. Codes 1 to 4 match Android's ScanCallback SCAN_FAILED_* values.
 * fromOsCode returns the first entry whose code matches, and any other value maps to
 * SCAN_FAILED_UNKNOWN_OS_CODE. Entries without a code hold null and never match.
 */
package app.discovery2

enum class ScanFailure(val code: Int? = null, private val recoverable: Boolean = false) {
    SCAN_FAILED_ALREADY_STARTED(1),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2),
    SCAN_FAILED_INTERNAL_ERROR(3),
    SCAN_FAILED_FEATURE_UNSUPPORTED(4),

    SCAN_FAILED_UNKNOWN_OS_CODE,

    // This condition can be detected without any scanning:
    DISCOVERY_PRE_REQS_NOT_MET_BT(recoverable = true),
    DISCOVERY_PRE_REQS_NOT_MET_LOCATION(recoverable = true),

    DISCOVERY_TIMEOUT;


    companion object {
        fun fromOsCode(osCode: Int): ScanFailure {
            return values()
                .firstOrNull { it.code == osCode }
                ?: SCAN_FAILED_UNKNOWN_OS_CODE
        }
    }
}
