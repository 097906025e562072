/*
 * Builds plain-http URLs and runs Retrofit suspend calls, mapping each outcome to UpdateResult. A
 * 2xx response with a body that passes validation becomes Success. HTTP errors, a missing body,
 * failed validation, no network and other throwables become Error. Cancellation is rethrown
 * instead.
 */
package app.network.api

import android.util.Log
import app.device2.InvalidDataException
import app.device2.NoNetworkException
import app.device2.UpdateResult
import com.garmin.android.apps.variamobile.data.connection.networking.model.ResponseDto
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl
import retrofit2.HttpException
import retrofit2.Response

fun buildUrl(ipAddress: String, port: Int, vararg pathSegments: String): String {
    return HttpUrl.Builder()
        .scheme("http")
        .host(ipAddress)
        .port(port)
        .apply {
            pathSegments.forEach(::addPathSegment)
            build()
        }
        .toString()
}

/**
 * Call the provided suspend lambda and unpack UpdateResult.Success<T> else
 * attempt to extract contextual Throwable and return non-Success UpdateResult.
 */
suspend fun <T : ResponseDto> execute(
    call: suspend () -> Response<T>
) = executeChecked(call) { it.isSuccessful() }

/**
 * The result is Success only if the status is 2xx, the body is non-null and validate accepts it;
 * every other case is logged under the block's class name.
 */
suspend fun <T> executeChecked(
    block: suspend () -> Response<T>,
    validate: (T) -> Boolean
): UpdateResult<T> {
    return try {
        val response = block()
        if (response.isSuccessful && response.body() != null) {
            if (validate(response.body()!!)) {
                UpdateResult.Success(data = response.body()!!)
            } else {
                Log.e(
                    TAG,
                    "${block::class.java.simpleName} -> " +
                        "invalid response data=[${response.body()}]"
                )
                UpdateResult.Error(InvalidDataException())
            }
        } else {
            Log.e(
                TAG,
                "${block::class.java.simpleName} -> " +
                    "http error response code=[${response.code()}] " +
                    "message=[${response.message()}]"
            )
            // Only the log keeps the status code; the returned IOException carries no cause.
            UpdateResult.Error(IOException())
        }
    } catch (e: HttpException) {
        Log.e(
            TAG,
            "${block::class.java.simpleName} -> " +
                "http error response code=[${e.code()}] " +
                "message=[${e.message()}]"
        )
        UpdateResult.Error(e)
    } catch (e: NoNetworkException) {
        Log.e(
            TAG,
            "${block::class.java.simpleName} -> " +
                "no network connection"
        )
        UpdateResult.Error(e)
    } catch (e: Throwable) {
        // Rethrown so cancelling the calling coroutine propagates instead of becoming an Error
        // result.
        if (e is CancellationException) throw e
        Log.e(
            TAG,
            "${block::class.java.simpleName} -> " +
                "error message=[${e.message}]"
        )
        // The IOException keeps the original throwable as its cause.
        UpdateResult.Error(IOException(e))
    }
}

private const val TAG = "NetworkingUtils"
