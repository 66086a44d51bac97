/*
 * Converts FileUploadDataResponse to and from a JSON object with required "form" and "handle"
 * keys. The form value goes to a FileUploadFormResponse adapter and the handle to a String
 * adapter, both built once from Moshi in the constructor. fromJson collects each field into a
 * nullable local while ignoring unknown keys, then rejects the result if either is still null.
 * toJson writes form before handle.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class FileUploadDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadDataResponse>() {
    /**
     * Index order here drives the when branches below: selectName returns 0 for "form", 1 for
     * "handle" and -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("form", "handle")

    val formResponseAdapter: JsonAdapter<FileUploadFormResponse> =
        moshi.adapter(FileUploadFormResponse::class.java, emptySet(), "form")

    val handleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "handle")

    override fun fromJson(reader: JsonReader): FileUploadDataResponse {
        reader.beginObject()

        var formResponse: FileUploadFormResponse? = null
        var handle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws immediately, and a repeated key simply replaces
                // the earlier value.
                0 -> formResponse = formResponseAdapter.fromJson(reader)?.let { obj ->
                    obj as FileUploadFormResponse
                } ?: throw Util.unexpectedNull("form", "form", reader)

                1 -> handle = handleAdapter.fromJson(reader)?.let { obj ->
                    obj as String
                } ?: throw Util.unexpectedNull("handle", "handle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Form is checked before handle, so an object lacking both reports form as the missing
        // property.
        return FileUploadDataResponse(
            form = formResponse
                ?: throw Util.missingProperty("form", "form", reader),
            handle = handle
                ?: throw Util.missingProperty("handle", "handle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadDataResponse?) {
        val actualValue = value as FileUploadDataResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("form")
        formResponseAdapter.toJson(writer, actualValue.form)
        writer.name("handle")
        handleAdapter.toJson(writer, actualValue.handle)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
            .append("FileUploadDataResponse")
            .append(')')
    }
}
