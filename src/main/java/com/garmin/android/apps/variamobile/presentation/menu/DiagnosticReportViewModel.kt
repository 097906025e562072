/*
 * Builds and uploads a diagnostic report. sendDiagnosticReport archives the logs, loads client
 * info, turns the archive into an array of unsigned byte values and submits it as a call. It then
 * maps the HTTP outcome to a SendResult. Each call returns its own LiveData, which starts at
 * Loading and is later given its outcome from an IO coroutine in viewModelScope. Missing client
 * info, an IOException while sending, or a status other than success, 404 or 409 all end as
 * ErrorResult.Unknown.
 */
package com.garmin.android.apps.variamobile.presentation.menu

import app.analytics.model.ClientInfo
import app.analytics.model.LogsInfo
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmin.android.lib.garminmobileanalytics.OmtApiClient
import app.styles.FlashStepTables
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.LogCollector
import app.device.SettingsEditor
import retrofit2.Call
import retrofit2.Response
import app.radar.systemstate.SystemStateManager

class DiagnosticReportViewModel(
    private val appContext: Context,
    private val preferenceRepository: SettingsEditor,
    systemStateManager: SystemStateManager
) : ViewModel() {

    val systemState = systemStateManager.getInternetState()

    @Throws(IOException::class)
    private fun copyStream(input: FileInputStream, output: ByteArrayOutputStream) {
        // Copies in 4096-byte chunks until read returns -1 at end of stream; only the count
        // actually read is written, so a short final chunk adds no stale buffer data.
        val buffer = ByteArray(4096)

        var read: Int

        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    private fun submitReport(clientInfo: ClientInfo, referenceCode: String, logs: LogsInfo) =
        OmtApiClient.createCall(
            baseUrl = FlashStepTables.omtUrl,
            refCode = referenceCode,
            logsObject = logs,
            applicateName = clientInfo.applicationName,
            clientInfo = clientInfo,
            context = appContext
        )

    /**
     * Returns null only when the file exists but reading it fails; a null or missing file yields
     * the placeholder text instead.
     */
    private fun readLogBytes(logFile: File?): IntArray? {
        return if (logFile != null && logFile.exists()) {
            readFileAsIntArray(logFile)
        } else {
            // No log file: send a placeholder message instead
            bytesToIntArray("No logs available".toByteArray())
        }
    }

    private fun toIntArray(stream: ByteArrayOutputStream): IntArray {
        stream.flush()
        val bytes: ByteArray = stream.toByteArray()
        return bytesToIntArray(bytes)
    }

    /**
     * Reads the whole file into memory. An IOException is logged and leaves the result null, and
     * both streams are closed in finally however the read ends.
     */
    private fun readFileAsIntArray(logFile: File): IntArray? {
        var intArray: IntArray? = null

        var input: FileInputStream? = null
        var output: ByteArrayOutputStream? = null

        try {
            input = FileInputStream(logFile)
            output = ByteArrayOutputStream()
            copyStream(input, output)
            intArray = toIntArray(output)
        } catch (e: IOException) {
            Log.e(TAG, "Error reading log file's contents: " + e.message)
        } finally {
            input?.close()
            output?.close()
        }

        return intArray
    }

    /**
     * Masks each signed byte into 0..255, so byte -1 becomes 255 while 65 stays 65.
     */
    private fun bytesToIntArray(arr: ByteArray) = arr.map { it.toInt() and 0xFF }.toIntArray()

    /**
     * Only 404 and 409 get their own results. 400 and 422 pass the list check, but fromStatusCode
     * maps them to Unknown, just as any other failure code such as 500 goes to Unknown.
     */
    private fun mapResponse(t: Response<*>): SendResult {
        return if (t.isSuccessful) {
            SendResult.Success
        } else if (listOf(
                HttpURLConnection.HTTP_BAD_REQUEST,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_CONFLICT,
                422
            ).contains(t.code())) {
            SendResult.ErrorResult.fromStatusCode(t.code())
        } else {
            SendResult.ErrorResult.Unknown
        }
    }

    fun sendDiagnosticReport(referenceCode: String): LiveData<SendResult> {

        // A new LiveData is made on each call and seeded with Loading, so observers see progress
        // before the background work finishes.
        val status = MutableLiveData<SendResult>(SendResult.Loading)

        // postValue is used below because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val logFile = LogCollector.createLogArchive(appContext)
            val clientInfo = preferenceRepository.getClientInfo()

            if (clientInfo != null) {
                // execute blocks this IO thread until the server answers; an IOException from
                // building or executing the call becomes null, which is then reported as Unknown.
                val result = try {
                    val logsInfo = LogsInfo(readLogBytes(logFile))
                    val call: Call<*> = submitReport(clientInfo, referenceCode, logsInfo)
                    call.execute()
                } catch (e: IOException) {
                    Log.d(
                        TAG,
                        "Unable to send diagnostic report, cause: IOException - a problem occurred talking to the server."
                    )
                    null
                }

                status.postValue(result?.let { mapResponse(it) } ?: SendResult.ErrorResult.Unknown)

            } else {
                Log.d(
                    TAG,
                    "Unable to send diagnostic report, cause: ClientInfo not available."
                )
                status.postValue(SendResult.ErrorResult.Unknown)
            }
        }

        return status
    }

    companion object {
        private const val TAG = "DiagnosticReport"
    }

    /**
     * Loading is only the initial value; Success and the ErrorResult subtypes are the outcomes
     * posted by sendDiagnosticReport.
     */
    sealed class SendResult {
        object Loading : SendResult()
        object Success : SendResult()

        sealed class ErrorResult : SendResult() {
            object Unknown : ErrorResult()

            object NotFound : ErrorResult()
            object Conflict : ErrorResult()

            companion object {
                /**
                 * Maps 404 to NotFound and 409 to Conflict; any other code, for example 400, gives
                 * Unknown.
                 */
                fun fromStatusCode(status: Int): ErrorResult {
                    return when (status) {
                        HttpURLConnection.HTTP_NOT_FOUND -> NotFound
                        HttpURLConnection.HTTP_CONFLICT -> Conflict
                        else -> Unknown
                    }
                }
            }
        }
    }
}
