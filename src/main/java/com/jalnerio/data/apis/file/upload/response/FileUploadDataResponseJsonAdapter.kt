package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import kotlin.collections.emptySet

/**
 * Both "form" and "handle" are required; reading fails on a null value or a missing key.
 */
class FileUploadDataResponseJsonAdapter(moshi: Moshi) : n_2<FileUploadDataResponse>() {
    val options: r_2 = r_2.a("form", "handle")

    val formResponseAdapter: n_2<FileUploadFormResponse> =
        moshi.adapter(FileUploadFormResponse::class.java, emptySet(), "form")

    val handleAdapter: n_2<String> =
        moshi.adapter(String::class.java, emptySet(), "handle")

    override fun a(reader: t_2): FileUploadDataResponse {
        reader.c()

        // The locals stay nullable until after the loop so that a missing key can be told apart
        // from a present one.
        var formResponse: FileUploadFormResponse? = null
        var handle: String? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> formResponse = formResponseAdapter.a(reader)?.let { obj ->
                    obj as FileUploadFormResponse
                } ?: throw e_2.k("form", "form", reader)

                // A JSON null for "handle" throws here; the empty string is accepted as a value.
                1 -> handle = handleAdapter.a(reader)?.let { obj ->
                    obj as String
                } ?: throw e_2.k("handle", "handle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.e()

        // Missing keys are checked only once the whole object has been read, so key order in the
        // input does not matter.
        return FileUploadDataResponse(
            form = formResponse
                ?: throw e_2.e("form", "form", reader),
            handle = handle
                ?: throw e_2.e("handle", "handle", reader)
        )
    }

    override fun f(writer: y_2, value: FileUploadDataResponse?) {
        val actualValue = value as FileUploadDataResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys are written in the fixed order "form" then "handle", whatever order they were read
        // in.
        writer.c()
        writer.k("form")
        formResponseAdapter.f(writer, actualValue.form)
        writer.k("handle")
        handleAdapter.f(writer, actualValue.handle)
        writer.d()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
            .append("FileUploadDataResponse")
            .append(')')
    }
}
