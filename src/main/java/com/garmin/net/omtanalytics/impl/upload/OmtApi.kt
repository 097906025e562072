package com.garmin.net.omtanalytics.impl.upload

import ck.Body
import ck.Headers
import ck.POST
import yi.ResponseBody
import zj.Call

internal interface OmtApi {

    @Headers(
        "Content-Type: application/x-protobuf",
    )
    /**
     * This relative path is resolved against the base URL given to Retrofit.
     */
    @POST("Rce/ProtobufApi/ApplicationService/ReportGenericAnalyticEvents")
    fun reportEvents(@Body request: GenericAnalyticEventRequestProto.GenericAnalyticEventsRequest): Call<ResponseBody>
}
