/*
 * WorkManager worker that reads the endpoint and client identity from its input data, then pulls
 * stored analytics entries in chunks and uploads each chunk until storage is empty. A chunk is
 * deleted once the server accepts it or rejects it with 400, so it is not sent again. Any other
 * status ends the run with failure and leaves the chunk stored. Missing input or any exception
 * also fails the work.
 */
package com.garmin.net.omtanalytics.impl.upload

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import model.EventBatch
import storage.Storage
import java.net.HttpURLConnection

internal class Uploader(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        private val logger by lazy { org.slf4j.LoggerFactory.getLogger("OMT#Uploader") }

        private fun uploadEvents(uploader: UploadClient, entries: List<Storage.Entry>): Boolean {
            val events = entries.map {it.toEvent()}
            return when (val responseCode = uploader.upload(EventBatch(events))) {
                in 0..399 -> {
                    Storage.delete(entries)
                    true
                }

                // A 400 means the batch itself was refused, so it is dropped instead of being sent
                // on the next pass.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    logger.warn("Failed to upload analytics due to client side error, response code: $responseCode")
                    Storage.delete(entries)
                    true
                }

                else -> {
                    logger.warn("Failed to upload analytics due to server side error, response code: $responseCode")
                    false
                }
            }
        }
    }

    override fun doWork(): Result {
        try {
            // Each input value must be present and non-empty; otherwise the work fails before
            // storage is read.
            val baseUrl = inputData.getString("key_base_url").takeUnless { it.isNullOrEmpty() } ?: run {
                logger.warn("Missing base URL")
                return Result.failure()
            }
            val clientName = inputData.getString("key_client_name").takeUnless { it.isNullOrEmpty() } ?: run {
                logger.warn("Missing client name")
                return Result.failure()
            }
            val clientVersion = inputData.getString("key_client_version").takeUnless { it.isNullOrEmpty() } ?: run {
                logger.warn("Missing client version")
                return Result.failure()
            }
            val clientGuid = inputData.getString("key_client_guid").takeUnless { it.isNullOrEmpty() } ?: run {
                logger.warn("Missing client GUID")
                return Result.failure()
            }

            val uploadClient = UploadClient(baseUrl, clientName, clientVersion, clientGuid)

            // The loop ends only on an empty read or a failed upload, so it relies on uploadEvents
            // deleting each accepted chunk.
            while (true) {
                val entries = Storage.data(applicationContext, 1048576)
                if (entries.isEmpty()) {
                    return Result.success()
                }
                if (!uploadEvents(uploadClient, entries)) {
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            logger.error("Error occurred when uploading events", e)
            return Result.failure()
        }
    }
}
