package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import android.util.Log
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Abstract representation of a JSON TypeAdapter that can be used as a codec for [T] via
 * GSON.
 */
abstract class BaseTypeAdapter<T: Any?>: TypeAdapter<T>() {
    companion object

    protected abstract fun readNextAsType(reader: JsonReader): T?

    protected abstract fun writeNonNullAsType(writer: JsonWriter, value: T & Any)

    /**
     * Public [TypeAdapter.read] method that wraps the internal call to [readNextAsType] with a shared exception handler
     * that logs any unexpected exceptions.
     */
    override fun read(reader: JsonReader): T? {
        // A JSON null short-circuits here, so subclasses only ever see non-null tokens in
        // readNextAsType.
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            // Any exception from a subclass is logged and turned into null, so a malformed field
            // becomes null instead of failing the whole parse.
            val token = reader.peek()
            val path = reader.path
            try {
                readNextAsType(reader)
            } catch (e: Exception) {
                Log.e("BaseTypeAdapter",
                    "Error reading next primitive from JsonReader: ${e.message}")
                // A value the subclass left unread is skipped, so the rest of the document still parses.
                if (reader.path == path && reader.peek() == token) reader.skipValue()
                null
            }
        }
    }

    /**
     * Public [TypeAdapter.write] method that wraps the internal call to [writeNonNullAsType].
     */
    override fun write(writer: JsonWriter, value: T) {
        // Subclasses receive only non-null values; nulls are handled by the branch below.
        if (value != null) {
            writeNonNullAsType(writer, value)
        } else {
            writer.nullValue()
        }
    }
}
