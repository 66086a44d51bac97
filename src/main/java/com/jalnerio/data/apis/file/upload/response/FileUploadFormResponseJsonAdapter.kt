package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import kotlin.collections.emptySet

/**
 * "fields" is read as a map from string to string; "url" is read as a single string.
 */
class FileUploadFormResponseJsonAdapter(moshi: Moshi) : n_2<FileUploadFormResponse>() {
    val options: r_2 = r_2.a("fields", "url")

    /**
     * The map type is parameterized with String keys and values, so a non-string value inside
     * "fields" makes that adapter fail.
     */
    val fieldsAdapter: n_2<Map<String, String>> =
        moshi.adapter(
            O_2.e(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "fields"
        )

    val urlAdapter: n_2<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun a(reader: t_2): FileUploadFormResponse {
        reader.c()

        var fields: Map<String, String>? = null
        var url: String? = null

        while (reader.n()) {
            when (reader.b0(options)) {
                // The cast is unchecked; the map adapter above is the only thing that fixes the
                // element types.
                0 -> fields = fieldsAdapter.a(reader)?.let { obj ->
                    obj as Map<String, String>
                } ?: throw e_2.k("fields", "fields", reader)

                1 -> url = urlAdapter.a(reader)?.let { obj ->
                    obj as String
                } ?: throw e_2.k("url", "url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        // The object has to be closed before the required-key checks, so the reader is at the end
        // of the object when they run.
        reader.e()

        return FileUploadFormResponse(
            fields = fields
                ?: throw e_2.e("fields", "fields", reader),
            url = url
                ?: throw e_2.e("url", "url", reader)
        )
    }

    override fun f(writer: y_2, value: FileUploadFormResponse?) {
        // Null is refused on write; an empty "fields" map is written as an empty object.
        val actualValue = value as FileUploadFormResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.c()
        writer.k("fields")
        fieldsAdapter.f(writer, actualValue.fields)
        writer.k("url")
        urlAdapter.f(writer, actualValue.url)
        writer.d()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
            .append("FileUploadFormResponse")
            .append(')')
    }
}
