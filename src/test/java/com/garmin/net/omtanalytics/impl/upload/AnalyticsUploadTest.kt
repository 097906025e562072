package com.garmin.net.omtanalytics.impl.upload

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.garmin.android.lib.garminmobileanalytics.EventWorker
import com.google.common.util.concurrent.Futures
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.server.UploadServer

/** An analytics event saved by EventWorker is sent by the OMT Uploader to the upload server as one protobuf batch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsUploadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val folder: File = Files.createTempDirectory("uploads").toFile()
    private val server = UploadServer(folder)
    /**
     * Each event EventWorker saves is one file in this private directory, so the file count is the
     * number of pending events.
     */
    private val saved: File get() = app.getDir("OMT_ANALYTICS_DIR", Context.MODE_PRIVATE)

    @After
    fun tearDown() = server.close()

    /**
     * This builds the worker by reflection and calls doWork on the test thread. WorkManager's
     * scheduling, constraints and retries never run.
     */
    private fun run(worker: String, input: Data): ListenableWorker.Result {
        val factory = WorkerFactory.getDefaultWorkerFactory()
        // Made as WorkManager makes a worker that no factory of the app claims: by its (Context, WorkerParameters) constructor.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, _ -> Futures.immediateFuture(null) },
            { _, _, _ -> Futures.immediateFuture(null) },
        )
        // Both named classes must be synchronous Workers; any other ListenableWorker fails this
        // cast.
        return (Class.forName(worker).getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(app, params) as Worker).doWork()
    }

    private fun upload(baseUrl: String) = run(
        Uploader::class.java.name,
        workDataOf("key_base_url" to baseUrl, "key_client_name" to "Varia", "key_client_version" to "3.2-beta", "key_client_guid" to "guid-1"),
    )

    @Test
    fun savedEventIsUploadedOnceTheServerTakesItAndKeptWhileItDoesNot() {
        // The data directory is given 100,000 blocks, all free and available, before the event is
        // saved.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val event = workDataOf("key_analytics_event_json" to "{\"operation\":\"GARMIN_DEVICE_HANDSHAKE\"}", "key_event_type" to "DeviceOperation")
        assertTrue(run(EventWorker::class.java.name, event) is ListenableWorker.Result.Success)
        assertEquals(1, saved.listFiles()!!.size)

        // The server answers 404 under another path: the event stays for a later run.
        assertTrue(upload(server.baseUrl() + "elsewhere/") is ListenableWorker.Result.Failure)
        assertEquals(1, saved.listFiles()!!.size)

        // Taken before the upload but after the save. The event's time must fall in the minute
        // before this, so it is stamped when saved, not when sent.
        val before = System.currentTimeMillis()
        assertTrue(upload(server.baseUrl()) is ListenableWorker.Result.Success)
        assertEquals(0, saved.listFiles()!!.size)
        // The successful upload is the first batch the server stores under analytics/, as 1.pb.
        val batch = GenericAnalyticEventRequestProto.GenericAnalyticEventsRequest.parseFrom(File(folder, "analytics/1.pb").readBytes())
        assertEquals(listOf("DeviceOperation"), batch.eventsList.map { it.eventId })
        assertTrue(batch.eventsList[0].eventDatetime > before - 60_000 && batch.eventsList[0].eventDatetime <= before)
    }
}
