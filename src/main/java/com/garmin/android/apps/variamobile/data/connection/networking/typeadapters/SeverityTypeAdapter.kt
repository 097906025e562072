/*
 * Converts Severity values to and from JSON strings through each value's key.
 */
package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.DeviceSoftwareUpdateDto.Severity
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SeverityTypeAdapter : BaseTypeAdapter<Severity>() {

    /**
     * A non-string token makes nextString throw, which BaseTypeAdapter.read logs and turns into
     * null.
     */
    override fun readNextAsType(reader: JsonReader): Severity? =
        Severity.find(reader.nextString())

    override fun writeNonNullAsType(writer: JsonWriter, value: Severity) {
        writer.value(value.key)
    }
}
