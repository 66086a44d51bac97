/*
 * Maps PushCheckup to and from a JSON object with one report key. Decoding hands the report value
 * to the CheckupReport adapter and fails when the key is absent or null. Encoding writes the key
 * and delegates the value to that same adapter.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<PushCheckup>() {

    override fun toString(): String = "GeneratedJsonAdapter(PushCheckup)"

    private val options: JsonReader.Options = JsonReader.Options.of("report")

    private val reportAdapter: JsonAdapter<CheckupReport> = moshi.adapter(CheckupReport::class.java,
        emptySet(), "report")

    override fun fromJson(reader: JsonReader): PushCheckup {
        // This stays null until the key is read, so null after the loop means report never
        // appeared.
        var report: CheckupReport? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored. A repeated key keeps
                // the last value.
                0 -> report = reportAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "report", "report", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The property has no default, so an absent key throws missingProperty instead of building
        // an object.
        return PushCheckup(report = report ?: throw Util.missingProperty("report", "report", reader))
    }

    override fun toJson(writer: JsonWriter, value: PushCheckup?) {
        // A null PushCheckup is rejected here; nullSafe() is required to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("report")
        reportAdapter.toJson(writer, value.report)
        writer.endObject()
    }
}
