package com.garmin.android.lib.garminmobileanalytics

import android.content.Context
import android.content.pm.PackageManager
import app.analytics.model.ClientInfo
import app.analytics.model.LogsInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tls.TlsConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class OmtApiClient {
    companion object {
        /**
         * One base client is shared; each upload derives a new builder from it, so the added TLS
         * settings and interceptor stay per call.
         */
        private val httpClient = OkHttpClient()


        /**
         * TLS setup is best effort: any exception is logged and the builder is returned unchanged,
         * keeping the default socket factory.
         */
        private fun configureTls(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            OmtAnalytics.logger.debug(
                "Checking if TLS configuration is necessary..."
            )

            val tlsSettings = TlsConfig
            if (tlsSettings.isConfigurationNeeded()) {
                try {
                    OmtAnalytics.logger.debug(
                        "Configuring TLS for builder $builder"
                    )
                    builder.sslSocketFactory(tlsSettings.sslSocketFactory(), tlsSettings.trustManager())
                } catch (e: Exception) {
                    OmtAnalytics.logger.debug(
                        "Error configuring TLS for builder: $builder"
                    )
                }
            } else {
                OmtAnalytics.logger.debug(
                    "TLS configuration is unnecessary for builder: $builder"
                )
            }

            return builder
        }

        /**
         * Builds the call that uploads the logs to the server at [baseUrl],
         * with the client headers added to the request by an interceptor.
         */
        fun createCall(
            baseUrl: String,
            refCode: String,
            logsObject: LogsInfo,
            applicateName: String,
            clientInfo: ClientInfo,
            context: Context
        ): Call<ResponseBody> {
            // The interceptor is added after TLS setup on the derived builder, so the shared
            // httpClient never carries per-call headers.
            var okhttpClient = configureTls(httpClient.newBuilder())
                .addInterceptor(ClientHeadersInterceptor(context, applicateName, clientInfo))
                .build()

            // A new Retrofit instance and API proxy are built for every upload with the given base
            // URL; the returned call is not executed here.
            val logsUploadApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okhttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LogsUploadApi::class.java)

            return logsUploadApi.uploadLogs(refCode, logsObject)
        }
    }

    /**
     * LogsUploadApi is an API interface for uploading logs to the server.
     * This interface is used to define the upload logs method of the API to the
     * Retrofit framework.
     */
    private interface LogsUploadApi {
        /**
         * The reference code is substituted as a path segment; logsInfo is sent as the request
         * body.
         */
        @POST("Rce/ProtobufApi/analytics/logs/{referenceCode}")
        fun uploadLogs(
            @Path("referenceCode") referenceCode: String,
            @Body logsInfo: LogsInfo
        ): Call<ResponseBody>
    }

    /**
     * ClientHeadersInterceptor is an interceptor that adds client headers
     * to each outgoing request.
     *
     * This interceptor adds the following headers:
     * - Garmin-Client-Name: The client name associated with the request.
     * - Garmin-Client-Version: The app version name, up to the first '-'.
     * - Garmin-Client-Platform: The operating system name from the client information.
     * - Garmin-Client-Platform-Version: The operating system version from the client information.
     * - Garmin-Client-Guid: The Android device GUID from the client information.
     */
    private class ClientHeadersInterceptor(
        private val context: Context,
        private val clientName: String,
        private val clientInfo: ClientInfo?
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newRequest = request.newBuilder()
                .header("Garmin-Client-Name", clientName)
            try {
                // Fetch the version name from the package manager
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName is sent as "UNKNOWN".
                var versionName = packageInfo.versionName ?: "UNKNOWN"

                // Drop everything from the first '-' character onward.
                if (versionName.indexOf("-") > 0) {
                    versionName = versionName.substring(0, versionName.indexOf("-"))
                    newRequest.header("Garmin-Client-Version", versionName)
                } else {
                    newRequest.header("Garmin-Client-Version", versionName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                newRequest.header("Garmin-Client-Version", "UNKNOWN")
            }

            // With client info present its OS name and version are sent, plus the GUID; otherwise
            // platform values come from PlatformInfo and no GUID header is added.
            if (clientInfo != null) {
                newRequest
                    .header("Garmin-Client-Platform", clientInfo.operatingSystemInfo.name)
                newRequest
                    .header("Garmin-Client-Platform-Version", clientInfo.operatingSystemInfo.version)
                newRequest.header("Garmin-Client-Guid", clientInfo.androidDeviceGuid)
            } else {
                newRequest.header("Garmin-Client-Platform", PlatformInfo.platformName)
                newRequest.header("Garmin-Client-Platform-Version", PlatformInfo.version)
            }
            return chain.proceed(newRequest.build())
        }

    }
}
