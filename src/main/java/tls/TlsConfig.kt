package tls

import android.os.Build
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for the OMT upload client: only Android versions before 5.1 lack TLS 1.2 by
 * default, so only they get an explicit TLS 1.2 socket factory.
 */
object TlsConfig {

    fun isConfigurationNeeded(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1

    fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore loads the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun sslSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLSv1.2").apply { init(null, arrayOf(trustManager()), null) }.socketFactory
}
