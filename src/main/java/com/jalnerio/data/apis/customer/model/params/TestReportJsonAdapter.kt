/*
 * Converts TestReport to and from a JSON object whose three keys, type, status and
 * permissionStatus, all hold required strings. One string adapter from the supplied Moshi serves
 * every field. None of the fields has a default, so fromJson needs no mask or cached constructor
 * and always calls the constructor directly.
 */
package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:property-naming", "DEPRECATION", "unused")
class TestReportJsonAdapter(moshi: Moshi) : JsonAdapter<TestReport>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "status", "permissionStatus")

    /**
     * Shared by all three fields because each is a plain non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): TestReport {
        var type: String? = null
        var status: String? = null
        var permissionStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order in options: 0 is type, 1 is status, 2 is
            // permissionStatus, and -1 means a name not in that list.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws immediately with the field name and the
                    // reader's path, and a repeated key replaces the earlier string.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type",
                        reader
                    )
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                }

                2 -> {
                    permissionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "permissionStatus", "permissionStatus",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in order only after the whole object has been consumed, so
        // {"type":"x"} fails on status first.
        return TestReport(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            permissionStatus = permissionStatus ?: throw Util.missingProperty(
                "permissionStatus", "permissionStatus",
                reader
            )
        )
    }

    /**
     * Keys are always written as type, status, permissionStatus, and a null TestReport throws
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TestReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("permissionStatus")
        stringAdapter.toJson(writer, value_.permissionStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TestReport"})"
}
