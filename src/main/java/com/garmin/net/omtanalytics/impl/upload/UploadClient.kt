/*
 * Builds a Retrofit client whose requests get the HeaderInterceptor headers and protobuf
 * conversion. It packs an EventBatch into one request message and can send it synchronously,
 * returning only the HTTP status code.
 */
package com.garmin.net.omtanalytics.impl.upload

import model.EventBatch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

internal class UploadClient(baseUrl: String, clientName: String, clientVersion: String, clientGuid: String) {

    private val api: OmtApi

    /**
     * Built once per instance, so every call through api passes through this OkHttp client and its
     * interceptor.
     */
    init {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(clientName, clientVersion, clientGuid))
            .build()
        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ProtoConverterFactory.create())
            .build()
            .create(OmtApi::class.java)
    }

    /**
     * Blocks the calling thread until the response arrives; I/O failures from execute surface as
     * exceptions, not as a status code.
     */
    fun upload(eventBatch: EventBatch): Int = call(eventBatch).execute().code()

    /** The request that sends all events of [eventBatch], not yet executed. */
    fun call(eventBatch: EventBatch): Call<ResponseBody> {
        val body = GenericAnalyticEventRequestProto.GenericAnalyticEventsRequest.newBuilder()
        for (event in eventBatch.events) {
            val genericAnalyticEvent = GenericAnalyticEventRequestProto.GenericAnalyticEvent.newBuilder()
                .setEventId(event.name)
                .setEventDatetime(event.dateTime.toDouble())
                .setEventSessionId(event.sessionGuid)
                .setDataFormatVersion(event.eventDataFormatVersion)
            body.addEvents(genericAnalyticEvent.build())
        }

        return api.reportEvents(body.build())
    }
}
