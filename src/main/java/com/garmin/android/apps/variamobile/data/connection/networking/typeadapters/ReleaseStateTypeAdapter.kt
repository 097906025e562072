/*
 * Converts ReleaseState values to and from JSON strings, using each value's key in both
 * directions.
 */
package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.DeviceSoftwareUpdateDto.ReleaseState
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ReleaseStateTypeAdapter : BaseTypeAdapter<ReleaseState>() {

    /**
     * JSON null never reaches here, because BaseTypeAdapter.read consumes it first.
     */
    override fun readNextAsType(reader: JsonReader): ReleaseState? =
        ReleaseState.find(reader.nextString())

    override fun writeNonNullAsType(writer: JsonWriter, value: ReleaseState) {
        writer.value(value.key)
    }
}
