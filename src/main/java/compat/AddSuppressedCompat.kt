package compat

import android.os.Build
import errors.SuppressionBridge

open class AddSuppressedCompat : SuppressionBridge() {

    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }


    }

    // An unknown SDK version counts as new enough
    private fun isSdkAtLeast(requiredVersion: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // A missing or unreadable SDK level is treated as new enough, so addSuppressed is called
        // directly.
        return sdkInt == null || sdkInt >= requiredVersion
    }

    /**
     * SDK version read via reflection; null if unavailable or not positive.
     */
    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Reflection keeps this working where Build cannot be read; any failure, or a value of
            // zero or less, becomes null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
