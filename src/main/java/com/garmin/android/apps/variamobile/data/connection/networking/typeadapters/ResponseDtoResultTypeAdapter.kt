package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import com.garmin.android.apps.variamobile.data.connection.networking.model.ResponseDto
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Type adapter for serializing and deserializing instances of [ResponseDto.Result] into internal state types.
 */
internal class ResponseDtoResultTypeAdapter: BaseTypeAdapter<ResponseDto.Result>() {

    /**
     * The result is a numeric code, not a string. A non-numeric token throws, and
     * BaseTypeAdapter.read turns that into null.
     */
    public override fun readNextAsType(reader: JsonReader): ResponseDto.Result? {
        return ResponseDto.Result.fromCode(reader.nextInt())
    }

    /**
     * Writes a [ResponseDto.Result] value to the JSON value stream
     *
     * @param writer The output to which to write the value
     * @param value The [ResponseDto.Result] to write to output
     */
    public override fun writeNonNullAsType(writer: JsonWriter, value: ResponseDto.Result) {
        // Writes the numeric code that fromCode maps back on read.
        writer.value(value.code)
    }
}
