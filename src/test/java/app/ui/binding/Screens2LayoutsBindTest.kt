package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garmin.android.apps.variamobile.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each screen of the gallery, Wi-Fi and update flows binds the layout it inflates: a missing id or
 * a view of the wrong type would make the screen fail as it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Screens2LayoutsBindTest {

    private fun inflate(layout: Int): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Varia)
        return LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
    }

    @Test
    fun galleryScreensBindTheirLayouts() {
        val gallery = GalleryBinding.bind(inflate(R.layout.gallery_fragment))
        assertNotNull(gallery.galleryStoragePermissionLayout.settingsButton)
        assertNotNull(gallery.gallerySdCardErrorLayout.supportCenterButton)
        GalleryTabsBinding.bind(inflate(R.layout.gallery_container_fragment))
        DeleteIconToolbarBinding.bind(inflate(R.layout.gallery_toolbar_container))
        MediaListItemBinding.bind(inflate(R.layout.gallery_media_list_item))
        SeparatorListItemBinding.bind(inflate(R.layout.gallery_separator_list_item))
        MediaDownloadsBinding.bind(inflate(R.layout.media_download_fragment))
        MediaDownloadItemBinding.bind(inflate(R.layout.media_download_item))
        MediaControlsBinding.bind(inflate(R.layout.media_view_fragment))
        FullscreenOverlayBinding.bind(inflate(R.layout.photo_view_controller))
        FormatSdBinding.bind(inflate(R.layout.format_sd_card_fragment))
        val container = FragmentContainerBinding.bind(inflate(R.layout.fragment_container_view))
        // The Wi-Fi dependent gallery swaps its child into this container by id.
        assertSame(container.root, container.container)
        assert(container.container.id != View.NO_ID)
    }

    @Test
    fun wifiScreenBindsItsThreeStates() {
        val wifi = WifiStateBinding.bind(inflate(R.layout.enable_wifi_fragment))
        assertNotNull(wifi.wifiEnableState.primaryButton)
        assertNotNull(wifi.wifiOfflineState.primaryButton)
        assertNotNull(wifi.wifiRetryState.primaryButton)
    }

    @Test
    fun updateScreenBindsEveryStep() {
        val update = UpdateDeviceBinding.bind(inflate(R.layout.update_device_fragment))
        assertNotNull(update.updateDeviceSoftwareInfoScreen.nowButton)
        assertNotNull(update.updateDeviceProgressInfoScreen.updateDeviceLights.instruction1Title)
        assertNotNull(update.updateDeviceWifiEnableScreen.primaryButton)
        assertNotNull(update.updateErtlErrorScreen.updateErrorRetry)
    }
}
