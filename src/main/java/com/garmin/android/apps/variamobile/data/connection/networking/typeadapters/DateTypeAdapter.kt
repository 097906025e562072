package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import android.util.Log
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Type adapter for serializing and deserializing instances of [Date] into a string representation in JSON.
 */
class DateTypeAdapter: BaseTypeAdapter<Date>() {
    companion object

    /**
     * This is a getter, so every access builds a new SimpleDateFormat. No instance is shared
     * across threads, since SimpleDateFormat keeps mutable state. The pattern has no zone part, so
     * both parse and format use the device default time zone.
     */
    private val formatter: SimpleDateFormat get() {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    }

    /**
     * Reads a [Date] value from the JSON value stream
     *
     * @param reader The input from which to read the date
     *
     * @return the [Date] parsed from JSON, or null if parsing fails
     */
    public override fun readNextAsType(reader: JsonReader): Date? {
        return try {
            // For example, "2023-01-02T03:04:05" parses to that local time. Text with a different
            // shape throws ParseException and yields null.
            formatter.parse(reader.nextString())
        } catch (e: ParseException) {
            Log.e("DateTypeAdapter", "readNextAsType: error parsing date string", e)
            null
        }
    }

    /**
     * Writes a [Date] value to the JSON value stream
     *
     * @param writer The output to which to write the [Date]
     * @param value The [Date] to write to output
     */
    public override fun writeNonNullAsType(writer: JsonWriter, value: Date) {
        // This writes the same pattern that readNextAsType parses, so written dates can be read
        // back.
        writer.value(formatter.format(value))
    }
}
