/*
 * Marks which of two URL kinds a file is uploaded to, carrying the URL while defining equality by
 * kind alone.
 */
package app.storage

sealed class UploadTarget(val fileUrl: String) {
    // Instances of the same kind compare equal regardless of their URL.
    class PrimaryUrl(fileUrl: String) : UploadTarget(fileUrl) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryUrl) return false
            return true
        }

        /**
         * The hash comes from the class, matching equals, so a hash set holds at most one
         * PrimaryUrl whatever its fileUrl.
         */
        override fun hashCode(): Int = PrimaryUrl::class.java.hashCode()
    }

    class SecondaryUrl(fileUrl: String) : UploadTarget(fileUrl) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecondaryUrl) return false
            return true
        }

        override fun hashCode(): Int = SecondaryUrl::class.java.hashCode()
    }
}
