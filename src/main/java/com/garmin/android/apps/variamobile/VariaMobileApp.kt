/*
 * Sets up the application process: Dagger injection, crash capture, analytics, logging and the
 * device manager. onCreate installs styles before super.onCreate, which is where DaggerApplication
 * injects the lateinit fields. Only after that does it wrap the default uncaught-exception handler
 * and start Crashlytics, Firebase Analytics and the device manager. WorkManager gets its worker
 * factory from the injected registry.
 */
package com.garmin.android.apps.variamobile

import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.analytics.LogCollector
import app.analytics.model.MobileDeviceInfo
import app.device3.WorkerFactoryRegistry
import app.device.SettingsEditor
import app.di2.AppComponent
import app.discovery.AppConfigProvider
import app.feedback.FeedbackLoopHandler
import app.logging.LogFacade
import app.styles.AppStyles
import client.config.ClientConfiguration
import client.config.DeviceManager2
import com.garmin.android.apps.variamobile.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

class VariaMobileApp : DaggerApplication(), Configuration.Provider {
    @Inject
    lateinit var generalPreferenceRepository: SettingsEditor

    @Inject
    lateinit var feedbackLoopHandler: FeedbackLoopHandler
    /**
     * Holds the handler that was the default before onCreate replaced it, so crashes still reach
     * the earlier handling after the logs are archived.
     */
    private var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    internal var analytics: FirebaseAnalytics? = null

    @Inject
    lateinit var workerFactory: WorkerFactoryRegistry

    /**
     * Set at construction, so companion members such as versionName can use instance before
     * onCreate runs.
     */
    init {
        instance = this
    }

    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }

    /**
     * Saves the crash log path and resets the feedback loop only when an archive file was actually
     * written. The crash is then always passed to the earlier handler, or goes no further if none
     * existed.
     */
    private fun handleUncaughtException(t: Thread, e: Throwable) {
        val file = LogCollector.createLogArchive(applicationContext)
        if (file != null && file.exists()) {
            generalPreferenceRepository.setLastCrashLogPath(file.absolutePath)
            feedbackLoopHandler.reset()
        }
        uncaughtExceptionHandler?.uncaughtException(t, e)
    }

    private fun initializeApp() {
        LogFacade.initialize(applicationContext)
        val rootLogger = LogFacade.getRootLogger()
        rootLogger.info("**** Start Varia 3.2.0 *****")
        val clientConfiguration = ClientConfiguration(
            6218698128724328448L,
            emptySet(),
            25,
            null
        )
        DeviceManager2.enableDebug = true
        rootLogger.info("**** Set config *****")
        val appConfigProvider = AppConfigProvider(applicationContext)
        DeviceManager2.initialize(applicationContext, clientConfiguration, appConfigProvider)
    }

    override val workManagerConfiguration: Configuration
        get() {
            Log.d("VariaMobileApp", "getWorkManagerConfiguration() called")
            return Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        }

    override fun applicationInjector(): AndroidInjector<VariaMobileApp> {
        return AppComponent.factory().create(applicationContext)
    }

    override fun onCreate() {
        // Runs before super.onCreate, so it cannot rely on any injected field.
        AppStyles.install(this)
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(1)
        // Must be captured before the default handler is replaced below; capturing it afterwards
        // would make handleUncaughtException call itself.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handleUncaughtException(
                thread,
                throwable
            )
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCustomKey(
            "Build Number",
            getString(R.string.build_number)
        )
        analytics = FirebaseAnalytics.getInstance(this)
        initializeApp()
    }

    companion object {
        @JvmStatic
        lateinit var instance: VariaMobileApp

        /**
         * Gives "-1" when the package lookup fails, and null when the package info has no
         * versionName.
         */
        val versionName: String?
            get() {
                val ctx = instance.applicationContext
                val pm = ctx.packageManager
                val pkgName = ctx.packageName
                return try {
                    pm.getPackageInfo(
                        pkgName,
                        0
                    ).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    "-1"
                }
            }

        /** The version named in the API requests' client headers. */
        fun getAppVersion(): String = versionName ?: "-1"

        /** The phone's locale and model, sent with the logs and analytics. */
        @JvmStatic
        fun getMobileDeviceInfo(): MobileDeviceInfo = MobileDeviceInfo()
    }
}
