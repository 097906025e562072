package model

/** The analytics events that one upload to the OMT server carries. */
class EventBatch(val events: List<Event>)

/**
 * One analytics event as the OMT upload sends it: its name, when it occurred (milliseconds since the epoch), the id
 * of the saved event and the version of its data format.
 */
class Event(val name: String, val dateTime: Long, val sessionGuid: String, val eventDataFormatVersion: Int)
