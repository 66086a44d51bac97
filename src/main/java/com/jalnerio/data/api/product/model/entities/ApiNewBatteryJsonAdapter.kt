/*
 * Reads and writes the single-field battery object, requiring its "status" key and passing the
 * value through the ApiBatteryStatus adapter obtained from Moshi.
 */
package com.jalnerio.data.api.product.model.entities

import apimodel.ApiBatteryStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiNewBatteryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNewBattery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<ApiBatteryStatus> = moshi.adapter(
        ApiBatteryStatus::class.java,
        emptySet(),
        "status",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiNewBattery)"

    /**
     * Unknown keys are skipped; a repeated "status" keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ApiNewBattery {
        var status: ApiBatteryStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null status throws immediately, naming both the property and the key.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
            }
        }

        reader.endObject()
        // An object without a "status" key reaches here with status still null and throws a
        // missing-property error.
        return ApiNewBattery(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    /**
     * Always writes exactly one key, "status".
     */
    override fun toJson(writer: JsonWriter, value_: ApiNewBattery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
