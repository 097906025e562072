package com.garmin.android.apps.variamobile.presentation.media

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.RunningApp
import stubs.device.DeviceStandIn
import stubs.server.CameraServer
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

/** A camera paired in an earlier run, in range with its HTTP server over a folder of photos, and the program started. */
class PairedCamera(val run: RunningApp) : AutoCloseable {
    /**
     * Fresh temporary folders for each instance keep one test's files out of the next.
     */
    val media: File = Files.createTempDirectory("media").toFile()
    val server = CameraServer(media, Files.createTempDirectory("uploads").toFile())
    val device = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")

    /** A photo on the camera's card, taken [daysAgo] days ago. */
    fun photo(name: String, daysAgo: Int): File = File(media, name).apply {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", this)
        // One day is 86,400,000 ms; the Long keeps it from overflowing, since in Int already 25
        // days (2,160,000,000) passes Int's maximum.
        setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L)
    }

    /** Starts the program with the phone's Bluetooth, Wi-Fi and permissions on (location's if [locationAllowed]), until the camera is connected. */
    fun start(locationAllowed: Boolean = true) {
        // The program reads the camera's address from this property, so it must be set before the
        // start; close clears it.
        System.setProperty("varia.cameraAddress", server.host())
        device.setCameraServer(server, media)
        run.pairedEarlier(device)
        // Permissions are denied before the start so the program sees them from launch.
        if (!locationAllowed) shadowOf(run.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        run.wifi(true)
        run.start()
        // The radar camera's controls appear only once the camera is connected.
        run.runUntil("the camera connected") { run.view<View>(R.id.radarCameraControls).visibility == View.VISIBLE }
    }

    /** From the program's start to the camera settings' camera setup, joining the camera's Wi-Fi there. */
    fun openCameraSetup() {
        start()
        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.lbl_camera))
        run.click(R.id.cameraSetupOption)
        run.runUntil("the camera setup") { run.isOn(R.id.cameraSetupFragment) }
        // The primary button of the Wi-Fi enable state joins the camera's Wi-Fi.
        run.tap(run.shown<View>(R.id.wifi_enable_state).findViewById(R.id.primaryButton)!!)
    }

    /** From the radar screen through the device settings' storage and its gallery row to the camera's Wi-Fi screen. */
    fun openWifiScreen() {
        run.click(R.id.radarIcon)
        run.clickText(run.activity.getString(R.string.button_storage))
        run.clickText(run.activity.getString(R.string.lbl_option_gallery))
        run.runUntil("the Wi-Fi screen") { run.isOn(R.id.enableWifiFragment) }
    }

    /** From the radar screen to the gallery's camera tab, joining the camera's Wi-Fi there. */
    fun openGallery() {
        run.click(R.id.galleryIcon)
        run.runUntil("the gallery") { run.isOn(R.id.galleryContainerFragment) }
        run.clickText(run.activity.getString(R.string.lbl_locked)) // the camera's saved photos and videos
        run.tap(run.shown<View>(R.id.wifi_enable_state).findViewById(R.id.primaryButton)!!)
    }

    /**
     * Looked up on each use, since the gallery's list can be rebuilt between steps.
     */
    private val list get() = run.shown<RecyclerView>(R.id.gallery_recycler_view)

    /** The gallery list's items, separators included. */
    val items: List<GalleryItem> get() = (list.adapter as GalleryAdapter).currentList

    /** The shown row of the gallery's item at [position], scrolled to as the user scrolls. */
    fun row(position: Int): View {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list scrolls
        // and idles first and the !! holds.
        list.scrollToPosition(position)
        run.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Closes the camera's server and forgets its address, which the next test sets again. */
    override fun close() {
        server.close()
        System.clearProperty("varia.cameraAddress")
    }
}
