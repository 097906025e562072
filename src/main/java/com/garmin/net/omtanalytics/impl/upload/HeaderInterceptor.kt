/*
 * OkHttp interceptor that adds client name, shortened client version, platform name and version,
 * and client GUID headers to every request before passing it down the chain.
 */
package com.garmin.net.omtanalytics.impl.upload

import com.garmin.android.lib.garminmobileanalytics.PlatformInfo
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(private val clientName: String, clientVersion: String, private val clientGuid: String) : Interceptor {

    /**
     * Keeps only the text before the first hyphen, so "4.2.1-beta" becomes "4.2.1"; no hyphen, or
     * one at index 0, leaves it whole.
     */
    private val clientVersion = clientVersion.run {
        val index = indexOf("-")
        if (index > 0) {
            substring(0, index)
        } else {
            this
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Garmin-Client-Name", clientName)
            .header("Garmin-Client-Version", clientVersion)
            .header("Garmin-Client-Platform", PlatformInfo.platformName)
            .header("Garmin-Client-Platform-Version", PlatformInfo.version)
            .header("Garmin-Client-Guid", clientGuid)
            .build()
        return chain.proceed(request)
    }
}
