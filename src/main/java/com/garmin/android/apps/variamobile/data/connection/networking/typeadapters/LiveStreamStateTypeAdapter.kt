package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.ToggleState
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for serializing and deserializing instances of [ToggleState] into internal state types.
 */
class LiveStreamStateTypeAdapter: BaseTypeAdapter<ToggleState>() {
    public override fun readNextAsType(reader: JsonReader): ToggleState? {
        // The token must be a JSON string. Whether an unknown value gives null depends on
        // ToggleState.fromValue.
        return ToggleState.fromValue(reader.nextString())
    }

    /**
     * Writes a [ToggleState] value to the JSON value stream
     *
     * @param writer The output to which to write the value
     * @param value The [ToggleState] to write to output
     */
    public override fun writeNonNullAsType(writer: JsonWriter, value: ToggleState) {
        // Writes value.value, the same string that fromValue reads, so the round trip is
        // symmetric.
        writer.value(value.value)
    }
}
