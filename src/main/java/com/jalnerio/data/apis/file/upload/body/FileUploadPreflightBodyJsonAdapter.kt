package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

/**
 * Reads and writes FileUploadPreflightBody as a JSON object with one required "upload" key;
 * unknown keys are skipped on read.
 */
class FileUploadPreflightBodyJsonAdapter(moshi: Moshi) : n_2<FileUploadPreflightBody>() {
    val options: r_2 = r_2.a("upload")

    val uploadAdapter: n_2<FileMetadata> = moshi.adapter(FileMetadata::class.java, emptySet(), "upload")

    override fun a(reader: t_2): FileUploadPreflightBody {
        reader.c()
        var uploadData: FileMetadata? = null
        while (reader.n()) {
            when (reader.b0(options)) {
                // An explicit null for "upload" fails here at once, rather than waiting for the
                // missing-key check after the loop.
                0 -> uploadData = uploadAdapter.a(reader)?.let { obj: FileMetadata ->
                    obj
                } ?: throw e_2.k("upload", "upload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    // Both the unknown name and its value are consumed, so the next loop pass
                    // starts at a fresh key.
                    reader.e0()
                }
            }
        }
        reader.e()
        // A body with no "upload" key fails here; a repeated key keeps the last value read.
        return FileUploadPreflightBody(
            upload = uploadData
                ?: throw e_2.e("upload", "upload", reader)
        )
    }

    override fun f(writer: y_2, value: FileUploadPreflightBody?) {
        // Null is refused on write, so a nullable slot needs the adapter wrapped as the message
        // says.
        val actualValue = value as FileUploadPreflightBody? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.c()
        writer.k("upload")
        uploadAdapter.f(writer, actualValue.upload)
        writer.d()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FileUploadPreflightBody").append(')')
    }
}
