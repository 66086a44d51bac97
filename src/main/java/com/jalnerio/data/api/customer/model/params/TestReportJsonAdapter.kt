/*
 * Converts TestReport to and from a JSON object with three required string keys, type, status and
 * permissionStatus, all handled by one String adapter. Reading needs every key with a non-null
 * value and ignores unknown keys; writing emits the three keys in fixed order.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TestReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestReport>() {
    /**
     * selectName returns the position in this list, which the when branches at 0, 1 and 2 depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "status",
        "permissionStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): TestReport {
        var type: String? = null
        var status: String? = null
        var permissionStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; if a key repeats, the last value is kept.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                2 -> permissionStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("permissionStatus", "permissionStatus", reader)
                -1 -> {
                    // Unrecognised keys are consumed with their values, including nested ones, so
                    // the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"a","status":"b"} fails here with a missing-property error for
        // permissionStatus.
        return TestReport(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            permissionStatus = permissionStatus ?: throw
                    Util.missingProperty("permissionStatus", "permissionStatus", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TestReport?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("permissionStatus")
        stringAdapter.toJson(writer, value.permissionStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TestReport)"
}
