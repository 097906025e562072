package com.garmin.android.lib.garminmobileanalytics

import android.os.Build

/**
 * Resolves "Platform" and "Platform-Version" on Android and on HarmonyOS
 * (where ohos.utils.system.SystemCapability exists).
 *
 * Values are computed on first access and cached for the process lifetime (via lazy on [platformName]
 * and [version]).
 */
internal object PlatformInfo {

    /** "Harmony" or "Android". Cached on first access. */
    val platformName: String
        by lazy {
            // A detection failure of any kind yields "Android".
            if (detectHarmony()) "Harmony" else "Android"
        }

    /** HarmonyOS system version or Android version. Cached on first access. */
    val version: String
        by lazy {
            if (detectHarmony())
                // The hw_sc property is tried first; if blank or unreadable, SystemVersion is
                // tried, which itself falls back to the Android release.
                readHwPlatformVersion() ?: readSystemVersion()
            else
                Build.VERSION.RELEASE
        }

    /** Harmony/OpenHarmony: ohos.system.version.SystemVersion.getVersion() */
    private fun readSystemVersion(): String = try {
        val versionClass = Class.forName("ohos.system.version.SystemVersion")
        val method = versionClass.getDeclaredMethod("getVersion")
        // A null result from getVersion falls back to the Android release string.
        method.invoke(null)?.toString() ?: Build.VERSION.RELEASE
    } catch (_: Throwable) {
        // Fallback: use Android version if Harmony API not on classpath
        Build.VERSION.RELEASE
    }

    /** Returns null if the property is missing or blank. */
    private fun readHwPlatformVersion(): String? = try {
        val sp = Class.forName("android.os.SystemProperties")
        val get = sp.getDeclaredMethod("get", String::class.java)
        // Read by reflection; blank values become null so the caller moves on to the next source.
        get.invoke(null, "hw_sc.build.platform.version")?.toString()?.takeIf { it.isNotBlank() }
    } catch (_: Throwable) {
        null
    }

    /** Detects Harmony by loading ohos.utils.system.SystemCapability and checking its class loader has no parent. */
    private fun detectHarmony(): Boolean = try {
        val clazz = Class.forName("ohos.utils.system.SystemCapability")
        val loader = clazz.classLoader
        // A null loader or one with a parent is treated as not Harmony; any Throwable, such as a
        // missing class, also means false.
        loader != null && loader.parent == null
    } catch (_: Throwable) {
        false
    }
}
