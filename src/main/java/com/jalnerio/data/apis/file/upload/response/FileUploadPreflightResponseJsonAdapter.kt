package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import kotlin.collections.emptySet

/**
 * Unwraps the "data" envelope; reading fails if it is missing or null.
 */
class FileUploadPreflightResponseJsonAdapter(moshi: Moshi) : n_2<FileUploadPreflightResponse>() {
    val options: r_2 = r_2.a("data")

    val dataAdapter: n_2<FileUploadDataResponse> =
        moshi.adapter(FileUploadDataResponse::class.java, emptySet(), "data")

    override fun a(reader: t_2): FileUploadPreflightResponse {
        reader.c()

        var data: FileUploadDataResponse? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // Error reports name the property "data_" but the JSON key "data", so messages
                // tell the two apart.
                0 -> data = dataAdapter.a(reader)?.let { obj ->
                    obj as FileUploadDataResponse
                } ?: throw e_2.k("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.e()

        return FileUploadPreflightResponse(
            data = data
                ?: throw e_2.e("data_", "data", reader)
        )
    }

    override fun f(writer: y_2, value: FileUploadPreflightResponse?) {
        val actualValue = value as FileUploadPreflightResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Writes one key, "data", holding the nested object.
        writer.c()
        writer.k("data")
        dataAdapter.f(writer, actualValue.data)
        writer.d()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FileUploadPreflightResponse").append(')')
    }
}
