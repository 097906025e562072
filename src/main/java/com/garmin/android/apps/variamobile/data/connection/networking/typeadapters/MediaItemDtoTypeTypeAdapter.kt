package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.MediaItemDto.MediaItemType
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for serializing and deserializing instances of [MediaItemType] into internal state types.
 */
internal class MediaItemDtoTypeTypeAdapter: BaseTypeAdapter<MediaItemType>() {
    public override fun readNextAsType(reader: JsonReader): MediaItemType? {
        // The token is read as a string key. Whether an unknown key becomes null is left to
        // fromKey.
        return MediaItemType.Companion?.fromKey(reader.nextString())
    }

    /**
     * Writes a [MediaItemType] value to the JSON value stream
     *
     * @param writer The output to which to write the value
     * @param value The [MediaItemType] to write to output
     */
    public override fun writeNonNullAsType(writer: JsonWriter, value: MediaItemType) {
        // Writes value.key so the output can be read back through fromKey.
        writer.value(value.key)
    }
}
