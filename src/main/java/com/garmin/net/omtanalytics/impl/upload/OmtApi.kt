/*
 * Retrofit interface with a single POST that sends a protobuf events request with a fixed content
 * type and returns the raw response body.
 */
package com.garmin.net.omtanalytics.impl.upload

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.ResponseBody
import retrofit2.Call

internal interface OmtApi {

    @Headers(
        "Content-Type: application/x-protobuf",
    )
    @POST("Rce/ProtobufApi/ApplicationService/ReportGenericAnalyticEvents")
    fun reportEvents(@Body request: GenericAnalyticEventRequestProto.GenericAnalyticEventsRequest): Call<ResponseBody>
}
