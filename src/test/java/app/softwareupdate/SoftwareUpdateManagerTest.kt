package app.softwareupdate

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ble.DeviceController
import app.ble.MediaListSource
import app.device.DefaultNetworkingDataSource
import app.device.SettingsEditor
import app.device2.Device
import app.device2.UpdateResult
import app.device3.WorkerFactoryRegistry
import app.di2.SoftwareUpdateApiFactory
import app.network.api.DeviceApi
import app.softwareupdate.UpdateManager.UpdateState
import app.storage.DownloadManager
import app.storage.FileDataIntegrityChecker
import app.storage.SaveLocation
import app.storage.StorageFactory
import app.storage.StorageServiceFactory
import com.garmin.android.apps.variamobile.data.location.LocationProvider
import devicemanager.DeviceManager2
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import notification.NotificationFactoryImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.UpdateServer

/** The update manager's check and download through its state machine, the app's workers and the update server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoftwareUpdateManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Root of the files the update server serves.
     */
    private val updates: File = Files.createTempDirectory("updates").toFile()
    private val updateServer = UpdateServer(updates)

    @After
    fun tearDown() {
        updateServer.close()
        // Cleared so a later test doesn't reach this server's URL.
        System.clearProperty("varia.softwareUpdateBaseUrl")
    }

    /** An implementation of [type] whose calls [answer] gets by name; unanswered calls give a plain default. */
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                // A proxy may not return null for a primitive return type, so those get false or
                // 0.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    /**
     * Runs the main looper in 50 ms steps and sleeps so worker threads progress; after 15 seconds
     * it fails naming the state it saw.
     */
    private fun UpdateManager.await(expected: UpdateState) {
        val deadline = System.currentTimeMillis() + 15_000
        while (state.value != expected) {
            check(System.currentTimeMillis() < deadline) { "state ${state.value}, expected $expected" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun checkOffersTheNewerVersionAndInstallDownloadsItReadyToUpdate() {
        val firmware = ByteArray(30_000) { (it % 249).toByte() }
        // Served by device name, then version folder: here 5.20 for the device named 006-B0000-00.
        File(updates, "006-B0000-00/5.20/GARMIN").apply { mkdirs() }.resolve("GUPDATE.GCD").writeBytes(firmware)
        // Set before updateSource builds the update API.
        System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl())
        val device = Device("00:11:22:33:44:55", name = "006-B0000-00", modelNumber = "3", serialNumber = "3999", firmwareVersion = "5.10")
        val source = updateSource()
        // Update lookup and downloads go to the real data source, so the manager sees the server's
        // answers.
        val deviceManager = stub(DeviceManager2::class.java) { name, args ->
            when (name) {
                "getLatestSoftwareUpdate" -> runBlocking { source.getXmlMetadata(device) }
                "startDownload" -> source.startDownload(args[0] as DownloadManager.DownloadInfo)
                "getDownloadStates" -> source.observeDownloads()
                else -> null
            }
        }
        val ble = stub(DeviceController::class.java) { name, _ -> if (name == "observeConnectionState") MutableLiveData<Any>() else null }
        val wifi = stub(MediaListSource::class.java)
        // A single-thread executor and the app's worker factory, so the update workers run with
        // these stubs.
        WorkManager.initialize(
            app,
            Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setWorkerFactory(
                WorkerFactoryRegistry(deviceManager, NotificationFactoryImpl(app), ble, stub(LocationProvider::class.java), wifi),
            ).build(),
        )
        val manager = SoftwareUpdateFactory.newInstance(app, wifi, ble, stub(SettingsEditor::class.java), FileDataIntegrityChecker())

        // The update server offers nothing to a device already on the newest version.
        assertNull((runBlocking { source.getXmlMetadata(device.copy(firmwareVersion = "5.20")) } as UpdateResult.Success).data)
        val info = (runBlocking { source.getXmlMetadata(device) } as UpdateResult.Success).data!!

        manager.setUpdateListener(device)
        manager.await(UpdateState.UpdateAvailable(info))

        manager.install()
        manager.await(UpdateState.ReadyToUpdate)
        // Saved under the offered version's folder, byte for byte.
        assertArrayEquals(firmware, File(SaveLocation.UpdatesLocation("5.20").getFileSavePath(app)!!, "GUPDATE.GCD").readBytes())
    }

    @Test
    fun checkOffersTheNumericallyNewestVersion() {
        // "10.00" sorts before "9.00" as text, so this fails if versions compare as strings.
        for (version in listOf("9.00", "10.00")) File(updates, "006-B0000-00/$version/GARMIN").apply { mkdirs() }.resolve("GUPDATE.GCD").writeBytes(ByteArray(16))
        System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl())
        val device = Device("00:11:22:33:44:55", name = "006-B0000-00", modelNumber = "3", serialNumber = "3999", firmwareVersion = "8.00")
        val source = updateSource()
        assertEquals("10.00", (runBlocking { source.getXmlMetadata(device) } as UpdateResult.Success).data!!.version)
    }

    /** The app's networking data source, reading the update server the tests point it at. */
    private fun updateSource(): DefaultNetworkingDataSource {
        val deviceApi = Retrofit.Builder().baseUrl("http://localhost/").build().create(DeviceApi::class.java)
        val updateApi = SoftwareUpdateApiFactory.newInstance(OkHttpClient())
        return DefaultNetworkingDataSource(
            StorageServiceFactory.newInstance(app, deviceApi, updateApi), StorageFactory.newInstance(deviceApi), deviceApi, updateApi,
        )
    }
}
