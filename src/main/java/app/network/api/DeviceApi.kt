/*
 * Declares Retrofit calls for talking to a device over HTTP. Each call takes a full URL through
 * @Url, so the address is chosen per call rather than from a base URL. Commands go out as POSTed
 * JSON bodies. Results stay wrapped in Response, so a non-2xx status does not throw; callers such
 * as execute decide what counts as success.
 */
package app.network.api

import app.dto.CommandRequestDto
import app.dto.DeleteFilesRequestDto
import app.dto.MediaListRequestDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.DeviceInfoResponseDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.EmptyResponseDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.MediaListResponseDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.StatusResponseDto
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DeviceApi {

    @POST
    suspend fun postEmptyResponse(
        @Url url: String,
        @Body requestDto: DeleteFilesRequestDto
    ): Response<EmptyResponseDto>

    @POST
    suspend fun postMediaList(
        @Url url: String,
        @Body requestDto: MediaListRequestDto
    ): Response<MediaListResponseDto>

    /**
     * Despite the name, this POSTs a command body; the default CommandRequestDto("status") lets
     * callers pass only the URL.
     */
    @POST
    suspend fun getStatus(
        @Url url: String,
        @Body requestDto: CommandRequestDto = CommandRequestDto("status")
    ): Response<StatusResponseDto>

    @POST
    suspend fun getDeviceInfo(
        @Url url: String,
        @Body requestDto: CommandRequestDto = CommandRequestDto("deviceInfo")
    ): Response<DeviceInfoResponseDto>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String
    ): Response<ResponseBody>

    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body file: RequestBody
    ): Response<ResponseBody>
}
