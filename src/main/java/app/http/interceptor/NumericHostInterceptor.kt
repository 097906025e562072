/*
 * Blocks OkHttp requests with NoNetworkException when the system reports no internet connection.
 * Requests addressed to a literal IP host always proceed.
 */
package app.http.interceptor

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns
import app.device2.NoNetworkException
import app.radar.systemstate.InternetConnectionState
import app.radar.systemstate.SystemStateManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class NumericHostInterceptor(
    private val systemStateManager: SystemStateManager
) : Interceptor {

    /**
     * InetAddresses exists only from Android 10, so older versions match the IP_ADDRESS pattern
     * instead.
     */
    private fun isNumericHost(url: HttpUrl): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InetAddresses.isNumericAddress(url.host)
        } else {
            Patterns.IP_ADDRESS.toRegex().matches(url.host)
        }

    /**
     * Reads only the current state value, and any state other than Available counts as offline.
     */
    private fun isOnline() =
        systemStateManager.getInternetState().value is InternetConnectionState.Available

    override fun intercept(chain: Interceptor.Chain): Response {
        // Numeric hosts are let through even without an internet connection
        if (isNumericHost(chain.request().url) || isOnline()) {
            return chain.proceed(chain.request())
        } else {
            throw NoNetworkException()
        }
    }
}
