package com.garmin.net.omtanalytics.impl.upload

import model.EventBatch
import yi.OkHttpClient
import zj.Retrofit

/**
 * Every request from this client gets the client headers through HeaderInterceptor.
 */
internal class UploadClient(baseUrl: String, clientName: String, clientVersion: String, clientGuid: String) {

    private val api: OmtApi

    init {
        val client = OkHttpClient.Builder()
            .a(HeaderInterceptor(clientName, clientVersion, clientGuid))
            .build()
        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(bk.a_2.f())
            .build()
            .create(OmtApi::class.java)
    }

    /**
     * Sends all events in one protobuf request and returns only the HTTP status code. execute()
     * blocks the calling thread. Event dateTime is converted to a double.
     */
    fun upload(eventBatch: EventBatch): Int {
        val body = GenericAnalyticEventRequestProto.GenericAnalyticEventsRequest.newBuilder()
        for (event in eventBatch.events) {
            val genericAnalyticEvent = GenericAnalyticEventRequestProto.GenericAnalyticEvent.newBuilder()
                .setEventId(event.name)
                .setEventDatetime(event.dateTime.toDouble())
                .setEventSessionId(event.sessionGuid)
                .setDataFormatVersion(event.eventDataFormatVersion)
            body.addEvents(genericAnalyticEvent.build())
        }

        return api.reportEvents(body.build()).execute().code()
    }
}
