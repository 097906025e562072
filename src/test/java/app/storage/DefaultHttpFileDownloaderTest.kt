package app.storage

import android.app.Application
import android.os.Looper
import app.di.Event
import app.network.api.DeviceApi
import app.network.api.SoftwareUpdateApi
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.CameraServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultHttpFileDownloaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val media: File = Files.createTempDirectory("media").toFile()
    private val camera = CameraServer(media, Files.createTempDirectory("up").toFile())
    private val retrofit = Retrofit.Builder().baseUrl("http://${camera.host()}:${camera.port()}/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val downloader = DefaultHttpFileDownloader(
        app, retrofit.create(DeviceApi::class.java), retrofit.create(SoftwareUpdateApi::class.java)
    )
    private val seen = mutableListOf<UploadState>()

    @After
    fun tearDown() = camera.close()

    private fun download(name: String, size: Int): UploadState {
        // An observer is added per call; seen keeps every state in order.
        downloader.states.observeForever { event: Event<DownloadManager.ActiveDownload?> ->
            event.content?.state?.let { seen += it }
        }
        downloader.enqueue(
            DownloadManager.DownloadInfo(
                name, size, UploadTarget.SecondaryUrl("http://${camera.host()}:${camera.port()}/$name"),
                SaveLocation.UpdatesLocation("5.10")
            )
        )
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at Finished or at any state marked terminal.
        while (seen.lastOrNull().let { it !is UploadState.Finished && it?.isTerminal != true }) {
            check(System.currentTimeMillis() < deadline) { "no end state: $seen" }
            // LiveData delivers on the main looper, so it must be idled for seen to fill.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen.last()
    }

    @Test
    fun cameraFileIsSavedToTheUpdateFolder() {
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        File(media, "clip.mp4").writeBytes(bytes)

        val end = download("clip.mp4", bytes.size)

        assertTrue(end.toString(), end is UploadState.Finished)
        // UpdatesLocation("5.10") maps to filesDir/software-updates/5.10.
        assertArrayEquals(bytes, File(app.filesDir, "software-updates/5.10/clip.mp4").readBytes())
    }

    @Test
    fun missingFileEndsInError() {
        // The server has no such file, so the download ends in Error, not Finished.
        val end = download("absent.mp4", 10)
        assertTrue(end.toString(), end is UploadState.Error)
    }
}
