package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.MediaItemDto.MediaItemSubtype
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for serializing and deserializing instances of [MediaItemSubtype] into internal state types.
 */
internal class MediaItemDtoSubtypeTypeAdapter: BaseTypeAdapter<MediaItemSubtype>() {
    public override fun readNextAsType(reader: JsonReader): MediaItemSubtype? {
        // The token is read as a string key. The safe call means the result is null when the
        // companion lookup yields nothing.
        return MediaItemSubtype.Companion?.fromKey(reader.nextString())
    }

    /**
     * Writes a [MediaItemSubtype] value to the JSON value stream
     *
     * @param writer The output to which to write the value
     * @param value The [MediaItemSubtype] to write to output
     */
    public override fun writeNonNullAsType(writer: JsonWriter, value: MediaItemSubtype) {
        // Writes value.key, the same key that fromKey resolves on read.
        writer.value(value.key)
    }
}
