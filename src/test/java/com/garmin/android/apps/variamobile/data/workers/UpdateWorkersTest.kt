package com.garmin.android.apps.variamobile.data.workers

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.device2.DeviceSoftwareUpdateInfo
import app.device2.NoNetworkException
import app.device2.UpdateResult
import app.device3.DeviceFileUploadWorkerFactory
import app.device3.DeviceSoftwareUpdateWorkerFactory
import app.device3.FileDownloadWorkerFactory
import app.di.Event
import app.di2.SoftwareUpdateApiFactory
import app.network.api.DeviceApi
import app.storage.DownloadManager
import app.storage.SaveLocation
import app.storage.StorageFactory
import app.storage.StorageServiceFactory
import app.storage.UploadState
import com.google.common.util.concurrent.Futures
import devicemanager.DeviceManager2
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.Executors
import notification.NotificationFactoryImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.CameraServer
import stubs.server.UpdateServer

/** The software update's workers as the app's worker factories make them: check, download from the update server, upload to the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateWorkersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val updates: File = Files.createTempDirectory("updates").toFile()
    private val uploads: File = Files.createTempDirectory("uploads").toFile()
    private val updateServer = UpdateServer(updates)
    private val camera = CameraServer(Files.createTempDirectory("media").toFile(), uploads)
    private var foregroundRefused = false

    @After
    fun tearDown() {
        updateServer.close()
        camera.close()
        System.clearProperty("varia.softwareUpdateBaseUrl")
    }

    /** The device manager as the workers see it: [answer] gets each call's name and arguments. */
    private fun deviceManager(answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceManager2::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as DeviceManager2

    private fun run(factory: WorkerFactory, worker: Class<*>, input: Data): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, _ -> Futures.immediateFuture(null) },
            { _, _, _ -> if (foregroundRefused) Futures.immediateFailedFuture(IllegalStateException("no foreground from background")) else Futures.immediateFuture(null) },
        )
        val result = factory.createWorker(app, worker.name, params)!!.startWork()
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isDone) {
            check(System.currentTimeMillis() < deadline) { "${worker.simpleName} did not end" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun checkResultsBecomeTheOutputTheUpdateManagerReads() {
        val info = DeviceSoftwareUpdateInfo("5.20", "GUPDATE.GCD", listOf("fixes"), "", "http://x/f", "ab", 7, "GUPDATE.GCD", "GARMIN")
        fun check(result: UpdateResult<DeviceSoftwareUpdateInfo?>) = run(
            DeviceSoftwareUpdateWorkerFactory(deviceManager { name, _ -> if (name == "getLatestSoftwareUpdate") result else null }, NotificationFactoryImpl(app)),
            DeviceSoftwareUpdateCheckWorker::class.java, Data.EMPTY,
        )

        val found = check(UpdateResult.Success(info)) as ListenableWorker.Result.Success
        assertEquals("5.20", found.outputData.getString("KEY_VERSION"))
        assertEquals(7, found.outputData.getInt("KEY_SIZE_IN_BYTES", -1))
        assertEquals("GARMIN", found.outputData.getString("KEY_INSTALLATION_PATH"))
        assertEquals(Data.EMPTY, (check(UpdateResult.Success(null)) as ListenableWorker.Result.Success).outputData)
        assertEquals(0.toByte(), (check(UpdateResult.Error(NoNetworkException())) as ListenableWorker.Result.Failure).outputData.getByte("KEY_ERROR_TYPE", -1))
        assertEquals(1.toByte(), (check(UpdateResult.Error(IllegalStateException())) as ListenableWorker.Result.Failure).outputData.getByte("KEY_ERROR_TYPE", -1))
    }

    @Test
    fun updateFileIsDownloadedFromTheUpdateServerIntoTheVersionsFolder() {
        val firmware = ByteArray(40_000) { (it % 253).toByte() }
        File(updates, "006-B0000-00/5.20/GARMIN").apply { mkdirs() }.resolve("GUPDATE.GCD").writeBytes(firmware)
        System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl())
        val downloader = StorageServiceFactory.newInstance(
            app, Retrofit.Builder().baseUrl("http://localhost/").build().create(DeviceApi::class.java),
            SoftwareUpdateApiFactory.newInstance(OkHttpClient()),
        )
        val started = mutableListOf<Any?>()
        val factory = FileDownloadWorkerFactory(deviceManager { name, args ->
            when (name) {
                "startDownload" -> { started += args[0]; downloader.enqueue(args[0] as app.storage.DownloadManager.DownloadInfo) }
                "getDownloadStates" -> downloader.states
                else -> null
            }
        }, NotificationFactoryImpl(app))
        val input = workDataOf(
            "KEY_FILE_NAME" to "GUPDATE.GCD", "KEY_FILE_SIZE_BYTES" to firmware.size,
            "KEY_FILE_URL" to updateServer.baseUrl() + "files/006-B0000-00/5.20/GARMIN/GUPDATE.GCD",
            "KEY_UPDATE_VERSION" to "5.20", "KEY_FILE_SOURCE" to "DOWNLOAD_SOURCE_OMT",
            "KEY_FILE_DESTINATION" to "FILE_DESTINATION_UPDATE_DIRECTORY",
        )

        val downloaded = run(factory, FileDownloadWorker::class.java, input)
        assertTrue("$downloaded", downloaded is ListenableWorker.Result.Success)
        val saved = File(SaveLocation.UpdatesLocation("5.20").getFileSavePath(app)!!, "GUPDATE.GCD")
        assertArrayEquals(firmware, saved.readBytes())

        // Without a destination there is nothing to download: the worker fails with "invalid input".
        val failed = run(factory, FileDownloadWorker::class.java, Data.Builder().putAll(input).putString("KEY_FILE_DESTINATION", null).build())
        assertEquals(1.toByte(), (failed as ListenableWorker.Result.Failure).outputData.getByte("KEY_ERROR_TYPE", -1))
        assertEquals(1, started.size)
    }

    @Test
    fun updateDownloadStillSucceedsWhenTheForegroundNotificationIsRefused() {
        val states = MutableLiveData<Event<DownloadManager.ActiveDownload?>>()
        val factory = FileDownloadWorkerFactory(deviceManager { name, args ->
            when (name) {
                "startDownload" -> {
                    val info = args[0] as DownloadManager.DownloadInfo
                    states.value = Event(DownloadManager.ActiveDownload(info, UploadState.InProgress(50f)))
                    Handler(Looper.getMainLooper()).post { states.value = Event(DownloadManager.ActiveDownload(info, UploadState.Finished("GUPDATE.GCD"))) }
                }
                "getDownloadStates" -> states
                else -> null
            }
        }, NotificationFactoryImpl(app))
        foregroundRefused = true // as Android 12+ does while the app is in the background

        val downloaded = run(factory, FileDownloadWorker::class.java, workDataOf(
            "KEY_FILE_NAME" to "GUPDATE.GCD", "KEY_FILE_SIZE_BYTES" to 7, "KEY_FILE_URL" to "http://x/f", "KEY_UPDATE_VERSION" to "5.20",
            "KEY_FILE_SOURCE" to "DOWNLOAD_SOURCE_OMT", "KEY_FILE_DESTINATION" to "FILE_DESTINATION_UPDATE_DIRECTORY",
        ))
        assertTrue("$downloaded", downloaded is ListenableWorker.Result.Success)
    }

    @Test
    fun downloadedUpdateIsUploadedToTheCameraAndNoCameraIsAFailure() {
        val firmware = Files.createTempFile("GUPDATE", ".GCD").toFile().apply { writeBytes(ByteArray(6000) { it.toByte() }) }
        val uploader = StorageFactory.newInstance(
            Retrofit.Builder().baseUrl("http://${camera.host()}:${camera.port()}/").build().create(DeviceApi::class.java)
        )
        var cameraConnected = true
        val factory = DeviceFileUploadWorkerFactory(deviceManager { name, args ->
            when (name) {
                "getUploadStates" -> uploader.progress
                "startUpload" -> cameraConnected.also {
                    if (it) uploader.uploadFile(args[0] as String, camera.host(), camera.port(), args[1] as String?)
                }
                else -> null
            }
        }, NotificationFactoryImpl(app))
        val input = workDataOf("KEY_LOCAL_UPDATE_FILE_PATH" to firmware.path, "KEY_UPDATE_INSTALLATION_PATH" to "Garmin")

        assertTrue(run(factory, DeviceFileUploadWorker::class.java, input) is ListenableWorker.Result.Success)
        assertArrayEquals(firmware.readBytes(), File(uploads, "Garmin/${firmware.name}").readBytes())

        cameraConnected = false
        val failed = run(factory, DeviceFileUploadWorker::class.java, input) as ListenableWorker.Result.Failure
        assertEquals(1.toByte(), failed.outputData.getByte("KEY_ERROR_TYPE", -1))
    }
}
