/*
 * Reads and writes ApiScale as a JSON object with a required integer maxValue and a required
 * string facetName. fromJson collects each key into a nullable local while walking the object, and
 * builds ApiScale only after endObject. toJson writes both fields in a fixed order.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiScaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiScale>() {

    /**
     * The position of each name here is the index that selectName returns: 0 for maxValue, 1 for
     * facetName, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxValue", "facetName")

    private val maxValueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxValue")

    private val facetNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "facetName")

    override fun fromJson(reader: JsonReader): ApiScale {
        var maxValue: Int? = null
        var facetName: String? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // An explicit JSON null fails at once. If a key appears twice, the later value
                    // overwrites the earlier one.
                    0 -> maxValue = maxValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue", "maxValue", reader)
                    1 -> facetName = facetNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facetName", "facetName", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
        // A key that never appeared is still null at this point and is reported as missing, which
        // is a separate error from the explicit-null failure above.
        return ApiScale(
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader),
            facetName = facetName ?: throw Util.missingProperty("facetName", "facetName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiScale?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

            writer.beginObject()
            writer.name("maxValue")
            maxValueAdapter.toJson(writer, value.maxValue)
            writer.name("facetName")
            facetNameAdapter.toJson(writer, value.facetName)
            writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiScale)"
}
