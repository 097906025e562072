/*
 * Adds client identification and language headers to outgoing OkHttp requests that target the API
 * server. Requests to other hosts pass through unchanged.
 */
package app.http.interceptor

import android.os.Build
import app.network.api.ServerSettings
import com.garmin.android.apps.variamobile.VariaMobileApp
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ClientHeadersInterceptor : Interceptor {
    /**
     * Compares scheme and host with the API server setting's only, so any path matches, while another scheme or a different
     * port-free host string does not.
     */
    private fun isApiHost(url: HttpUrl) =
        url.run { "${scheme}://${host}" } == ServerSettings.softwareUpdateBaseUrl.toHttpUrl().run { "${scheme}://${host}" }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // The base URL is parsed again on every request. toHttpUrl throws IllegalArgumentException
        // if the setting is not a valid http or https URL.
        if (isApiHost(chain.request().url)) {
            // header() replaces any value of the same name already on the request, so these
            // headers are never duplicated.
            requestBuilder.header(
                "Garmin-Client-Name",
                "Varia"
            )

            requestBuilder.header(
                "Garmin-Client-Version",
                VariaMobileApp.getAppVersion()
            )

            requestBuilder.header(
                "Garmin-Client-Platform",
                "Android"
            )

            requestBuilder.header(
                "Garmin-Client-Platform-Version",
                Build.VERSION.RELEASE
            )

            // Locale.toString gives an underscore form such as en_US, not a hyphenated language
            // tag.
            requestBuilder.header(
                "Accept-Language",
                Locale.getDefault().toString()
            )
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
