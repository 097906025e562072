package com.garmin.android.apps.variamobile.presentation.media

import android.app.Application
import devicemanager.DeviceManager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The SD card screen: "download first" only leads on to the download, "erase and format" erases
 * the camera's card through the device manager and then tells the screen it is done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceMediaViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * Records every method name called on the device manager and returns null. A called method
     * with a primitive return type would throw here, so only void or object calls fit.
     */
    private val deviceManager = Proxy.newProxyInstance(
        DeviceManager2::class.java.classLoader, arrayOf(DeviceManager2::class.java)
    ) { _, method, _ -> calls += method.name; null } as DeviceManager2

    @Test
    fun downloadFirstLeavesTheCardAndFormatErasesIt() {
        val viewModel = DeviceMediaViewModel(deviceManager)

        viewModel.startDownload()
        assertEquals(DeviceMediaViewModel.MediaEvent.DownloadEvent, viewModel.events.value?.content)
        // Going to the download alone must not touch the device manager.
        assertEquals(emptyList<String>(), calls)

        viewModel.startDownloadAndDelete()
        assertEquals(listOf("clearMedia"), calls)
        assertEquals(DeviceMediaViewModel.MediaEvent.DownloadAndDeleteEvent, viewModel.events.value?.content)
        // After the erase, the screen's visibility flag turns false.
        assertEquals(false, viewModel.visibility.value)
    }
}
