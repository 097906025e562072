package app.storage

import android.app.Application
import android.os.Looper
import app.network.api.DeviceApi
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.CameraServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpFileUploaderTest {
    private val uploads: File = Files.createTempDirectory("up").toFile()
    private val camera = CameraServer(Files.createTempDirectory("media").toFile(), uploads)
    private val uploader: HttpFileUploader2 = StorageFactory.newInstance(
        Retrofit.Builder().baseUrl("http://${camera.host()}:${camera.port()}/").build().create(DeviceApi::class.java)
    )

    @After
    fun tearDown() = camera.close()

    @Test
    fun updateFileIsPutOnTheCameraAndTheUploaderGoesBackToIdle() {
        val firmware = Files.createTempFile("GUPDATE", ".GCD").toFile().apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val states = mutableListOf<UploadState2>()
        // Every state is kept in order.
        uploader.progress.observeForever { states += it }

        // The last argument is the folder under the upload root; the file keeps its name.
        uploader.uploadFile(firmware.path, camera.host(), camera.port(), "Garmin")

        val deadline = System.currentTimeMillis() + 10_000
        while (states.lastOrNull() != UploadState2.Idle) {
            check(System.currentTimeMillis() < deadline) { "upload did not end: $states" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Idle follows Done, so the state before the last must be Done.
        assertEquals(UploadState2.Done, states[states.size - 2])
        assertArrayEquals(firmware.readBytes(), File(uploads, "Garmin/${firmware.name}").readBytes())
    }
}
