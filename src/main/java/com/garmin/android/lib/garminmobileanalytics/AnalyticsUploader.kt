package com.garmin.android.lib.garminmobileanalytics

import android.content.Context
import android.provider.Settings
import com.garmin.android.lib.garminmobileanalytics.model.EventBatch
import com.garmin.net.omtanalytics.impl.upload.UploadClient
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.UUID

/** Sends the events that FileWorker collected to the OMT server at a base URL, as the one batch request that UploadClient makes. */
object AnalyticsUploader {
    @JvmStatic
    fun upload(url: String, batch: EventBatch, clientName: String, context: Context): Call<ResponseBody> {
        // A missing package or a null version name is sent as "UNKNOWN".
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        val guid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // One timestamp for the whole batch: every event whose time does not parse gets this same
        // fallback.
        val now = System.currentTimeMillis()
        // Each event gets a fresh random id on every upload, so a batch sent again carries new
        // ids.
        val events = batch.events.map { it.toEvent(UUID.randomUUID().toString(), now) }
        return UploadClient(url, clientName, version ?: "UNKNOWN", guid).call(model.EventBatch(events))
    }
}
