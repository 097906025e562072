package com.garmin.android.lib.garminmobileanalytics.model

import model.Event
import java.text.SimpleDateFormat
import java.util.Locale

/** One saved analytics event: its type, its gzipped JSON as unsigned byte values and when it occurred (ISO-8601). */
class AnalyticsEvent(val eventType: String, val data: IntArray, val occurred: String) {
    /** This event as the OMT upload sends it under [id]; the time is [occurred], or [fallbackTime] where that does not parse. */
    fun toEvent(id: String, fallbackTime: Long): Event {
        // Any parse failure, whether null or a thrown exception, falls back to fallbackTime.
        val time = runCatching {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZZZ", Locale.getDefault()).parse(occurred)?.time
        }.getOrNull()
        return Event(eventType, time ?: fallbackTime, id, 1)
    }
}

/** The saved events that FileWorker uploads together. */
class EventBatch(val events: List<AnalyticsEvent>)
