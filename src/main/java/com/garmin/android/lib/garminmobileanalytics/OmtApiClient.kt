package com.garmin.android.lib.garminmobileanalytics

import android.content.Context
import android.content.pm.PackageManager
import app.analytics.model.ClientInfo
import app.analytics.model.LogsInfo
import ck.a_2
import ck.o_2
import ck.s_2
import tls.TlsConfig
import yi.d0_2
import yi.e0_2
import yi.w_2
import yi.z_2
import zj.b_2
import zj.u_2

abstract class OmtApiClient {
    companion object {
        /**
         * One base client is shared; each upload derives a new builder from it, so the added TLS
         * settings and interceptor stay per call.
         */
        private val httpClient = z_2()


        /**
         * TLS setup is best effort: any exception is logged and the builder is returned unchanged,
         * keeping the default socket factory.
         */
        private fun configureTls(builder: z_2.a_2): z_2.a_2 {
            OmtAnalytics.logger.b(
                "Checking if TLS configuration is necessary..."
            )

            val tlsSettings = TlsConfig
            if (tlsSettings.isConfigurationNeeded()) {
                try {
                    OmtAnalytics.logger.b(
                        "Configuring TLS for builder $builder"
                    )
                    builder.L(tlsSettings.sslSocketFactory(), tlsSettings.trustManager())
                } catch (e: Exception) {
                    OmtAnalytics.logger.b(
                        "Error configuring TLS for builder: $builder"
                    )
                }
            } else {
                OmtAnalytics.logger.b(
                    "TLS configuration is unnecessary for builder: $builder"
                )
            }

            return builder
        }

        /**
         * Builds the call that uploads the logs to the server at [baseUrl],
         * with the client headers added to the request by an interceptor.
         */
        fun upload(
            baseUrl: String,
            referenceCode: String,
            logsInfo: LogsInfo,
            clientName: String,
            clientInfo: ClientInfo,
            context: Context
        ): b_2<e0_2> {
            // The interceptor is added after TLS setup on the derived builder, so the shared
            // httpClient never carries per-call headers.
            var okhttpClient = configureTls(httpClient.z())
                .a(ClientHeadersInterceptor(context, clientName, clientInfo))
                .c()

            // A new Retrofit instance and API proxy are built for every upload with the given base
            // URL; the returned call is not executed here.
            val logsUploadApi = u_2.b_2()
                .b(baseUrl)
                .f(okhttpClient)
                .a(ak.a_2.f())
                .d()
                .b(LogsUploadApi::class.java)

            return logsUploadApi.uploadLogs(referenceCode, logsInfo)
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
        @o_2("Rce/ProtobufApi/analytics/logs/{referenceCode}")
        fun uploadLogs(
            @s_2("referenceCode") referenceCode: String,
            @a_2 logsInfo: LogsInfo
        ): b_2<e0_2>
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
    ) : w_2 {

        override fun a(chain: w_2.a_2): d0_2 {
            val request = chain.d()
            val newRequest = request.h()
                .g("Garmin-Client-Name", clientName)
            try {
                // Fetch the version name from the package manager
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName is sent as "UNKNOWN".
                var versionName = packageInfo.versionName ?: "UNKNOWN"

                // Drop everything from the first '-' character onward.
                if (versionName.indexOf("-") > 0) {
                    versionName = versionName.substring(0, versionName.indexOf("-"))
                    newRequest.g("Garmin-Client-Version", versionName)
                } else {
                    newRequest.g("Garmin-Client-Version", versionName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                newRequest.g("Garmin-Client-Version", "UNKNOWN")
            }

            // With client info present its OS name and version are sent, plus the GUID; otherwise
            // platform values come from PlatformInfo and no GUID header is added.
            if (clientInfo != null) {
                newRequest
                    .g("Garmin-Client-Platform", clientInfo.operatingSystemInfo.name)
                newRequest
                    .g("Garmin-Client-Platform-Version", clientInfo.operatingSystemInfo.version)
                newRequest.g("Garmin-Client-Guid", clientInfo.androidDeviceGuid)
            } else {
                newRequest.g("Garmin-Client-Platform", PlatformInfo.platformName)
                newRequest.g("Garmin-Client-Platform-Version", PlatformInfo.version)
            }
            return chain.a(newRequest.a())
        }

    }
}
