/*
 * Retrofit calls to a software-update service. The paths begin with "/", so Retrofit resolves them
 * against the host root of the base URL. getAvailableUpdates fills the unit id, part number and
 * firmware version into the path. downloadUpdateFile instead takes an absolute URL and streams the
 * body.
 */
package app.network.api

import app.dto.DeviceSoftwareUpdateResponseDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SoftwareUpdateApi {
    @GET("/api/device-software/v1/devices/{unitId}/products/{partNumber}/versions/{firmwareVersion}/updates")
    suspend fun getAvailableUpdates(
        @Path("unitId") unitId: Long,
        @Path("partNumber") partNumber: String,
        @Path("firmwareVersion") firmwareVersion: String
    ): Response<DeviceSoftwareUpdateResponseDto>

    @POST("/api/device-software/v1/updates")
    suspend fun submitUpdate(
        @Body updateBody: OMTSoftwareUpdateBody
    ): Response<DeviceSoftwareUpdateResponseDto>

    @Streaming
    @GET
    suspend fun downloadUpdateFile(
        @Url fileUrl: String
    ): Response<ResponseBody>
}
