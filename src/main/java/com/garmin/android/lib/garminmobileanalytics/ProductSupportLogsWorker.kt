/*
 * Uploads one logs file as a background job. doWork reads the server URL, client name, reference
 * code, file name and client-info JSON from the input data, and returns failure early if any of
 * them is missing or the JSON can't be parsed. It then reads the file from "gcm_folder" under the
 * app's external files directory and widens each byte to an unsigned Int with readFileBytes. It
 * wraps that array in a LogsInfo and posts it synchronously through OmtApiClient.createCall.
 */
package com.garmin.android.lib.garminmobileanalytics

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.model.ClientInfo
import app.analytics.model.LogsInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.slf4j.LoggerFactory

/**
 * Worker for uploading a logs file from the "gcm_folder" directory to the OMT server.
 */

class ProductSupportLogsWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val omtApiBaseUrl = inputData.getString("key_omt_url")
        // A missing or empty client name falls back to "ConnectMobile", so clientName can't be
        // null here.
        val clientName = inputData.getString("key_client_name").takeUnless { TextUtils.isEmpty(it) } ?: "ConnectMobile"
        val referenceCode = inputData.getString("key_reference_code")
        val logsFileName = inputData.getString("key_logs_file_name")

        if (TextUtils.isEmpty(omtApiBaseUrl)) {
            logger.warn("ProductSupportLogsWorker - OMT server URL is NULL!")
            return Result.failure()
        }

        if (TextUtils.isEmpty(referenceCode)) {
            logger.warn("ProductSupportLogsWorker - referenceCode is empty!")
            return Result.failure()
        }

        if (TextUtils.isEmpty(logsFileName)) {
            logger.warn("ProductSupportLogsWorker - logsFileName is empty!")
            return Result.failure()
        }



        val clientInfoJson = inputData.getString("key_client_info")
        // Malformed JSON is logged and becomes null, so it reaches the same failure branch as a
        // missing clientInfo.
        val clientInfo = try {
            Gson().fromJson(clientInfoJson, ClientInfo::class.java)
        } catch (e: JsonSyntaxException) {
            logger.warn("ProductSupportLogsWorker - Error parsing clientInfo: $e")
            null
        }
        if (clientInfo == null) {
            logger.warn("ProductSupportLogsWorker - NULL clientInfo")
            return Result.failure()
        }

        val logsDir = File(applicationContext.getExternalFilesDir(null), "gcm_folder")
        val logFile = File(logsDir, logsFileName)
        
        // When the file is absent, the bytes of a placeholder text are sent instead. A read error
        // inside readFileBytes yields null, and that null is still passed to LogsInfo.
        val dataStream: IntArray? = if (logFile.exists()) {
            readFileBytes(logFile)
        } else {
            "No logs available".toByteArray().let { placeholder ->
                IntArray(placeholder.size) { placeholder[it].toUnsigned() }
            }
        }

        return try {
            // These checks repeat the emptiness checks above, which let Kotlin treat the values as
            // non-null Strings. At this point they can't fail.
            if (omtApiBaseUrl == null || clientName == null || referenceCode == null) {
                logger.warn("ProductSupportLogsWorker - Analytics missing parameters: ")
                return Result.failure()
            }

            val logsInfo = LogsInfo(dataStream)
            val uploadCall = OmtApiClient.createCall(
                omtApiBaseUrl,
                referenceCode,
                logsInfo,
                clientName,
                clientInfo,
                applicationContext
            )

            // execute() blocks the worker thread until the response arrives. isSuccessful is true
            // only for HTTP codes 200 to 299, and any other code returns failure.
            val response = uploadCall.execute()
            if (response.isSuccessful) {
                logger.info("ProductSupportLogsWorker - Analytics file uploaded successfully")
                Result.success()
            } else {
                logger.warn("ProductSupportLogsWorker - Analytics upload failed: ${response.code()}")
                Result.failure()
            }

        } catch (e: IOException) {
            logger.error("ProductSupportLogsWorker - Analytics upload failed: ", e)
            return Result.failure()
        }
    }

    /**
     * Copies the whole file into memory in 4096-byte chunks. If reading throws an IOException,
     * bytes stays null and the method returns null. An empty file gives an empty array.
     */
    private fun readFileBytes(srcFile: File): IntArray? {
        var inputStream: FileInputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        var bytes: ByteArray? = null
        var data: IntArray? = null
        try {
            inputStream = FileInputStream(srcFile)
            outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            var count: Int
            while (inputStream.read(buffer).also { count = it } != -1) {
                outputStream.write(buffer, 0, count)
            }
            outputStream.flush()
            bytes = outputStream.toByteArray()
        } catch (e: IOException) {
            logger.warn("ProductSupportLogsWorker - $e")
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                // ignore
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                logger.warn("ProductSupportLogsWorker - $e")
            }
        }
        if (bytes != null) {
            data = IntArray(bytes.size)
        }
        if (bytes != null && data != null) {
            // Each signed byte becomes a value from 0 to 255, so byte -1 is stored as 255.
            for (i in bytes.indices) {
                data[i] = bytes[i].toUnsigned()
            }
        }
        return data
    }

    /**
     * Masking with 0xFF keeps only the low 8 bits of the sign-extended Int, so -128 becomes 128.
     */
    private fun Byte.toUnsigned(): Int = this.toInt() and 0xFF

    companion object {
        private val logger = LoggerFactory.getLogger("OMT#ProductSupportLogsWorker")
    }
}
