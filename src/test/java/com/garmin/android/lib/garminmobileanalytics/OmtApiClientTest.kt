package com.garmin.android.lib.garminmobileanalytics

import android.app.Application
import app.analytics.model.ClientInfo
import app.analytics.model.LogsInfo
import app.network.api.ServerSettings
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.UploadServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OmtApiClientTest {
    private val folder: File = Files.createTempDirectory("uploads").toFile()
    private val server = UploadServer(folder)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("varia.omtBaseUrl")
    }

    @Test
    fun diagnosticReportIsSentUnderTheSupportCode() {
        // This is set before omtBaseUrl is read on the next line. tearDown clears it so no later
        // test inherits the local server.
        System.setProperty("varia.omtBaseUrl", server.baseUrl())
        val response = OmtApiClient.createCall(
            baseUrl = ServerSettings.omtBaseUrl,
            refCode = "K7Q2",
            logsObject = LogsInfo(intArrayOf(104, 105)),
            applicateName = "Varia",
            clientInfo = ClientInfo("guid-1", "Varia", "3.1-beta"),
            context = RuntimeEnvironment.getApplication()
        ).execute()

        assertTrue(response.isSuccessful)
        // The report is stored under logs/ with the support code as its file name. The int array
        // becomes the JSON "Data" array.
        val stored = File(folder, "logs/K7Q2").readText()
        assertEquals("{\"Data\":[104,105]}", stored)
    }
}
