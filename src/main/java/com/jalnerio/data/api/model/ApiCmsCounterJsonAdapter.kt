/*
 * Reads and writes ApiCmsCounter as a JSON object with the keys contentId and data. It delegates
 * the string and CounterData values to adapters obtained from Moshi. On reading, keys may come in
 * any order and extra keys are ignored, but both values must be present and non-null. On writing,
 * both keys are always emitted.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ApiCmsCounterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCmsCounter>() {
    /**
     * selectName maps contentId to 0 and data to 1; this order must match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId",
        "data")

    /**
     * The property is named id while the JSON key is contentId, and both names appear in error
     * messages.
     */
    private val contentIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val dataAdapter: JsonAdapter<CounterData> =
        moshi.adapter<CounterData>(CounterData::class.java, emptySet(), "data")

    /**
     * If a key occurs twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): ApiCmsCounter {
        var id: String? = null
        var data_: CounterData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = contentIdAdapter.fromJson(reader)
                    // An explicit null is rejected here, as soon as it is read, and is not treated
                    // as a missing key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "contentId", reader)
                    }
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Extra keys are discarded together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so every key has been seen; when both keys are absent,
        // only contentId is reported.
        if (id == null) {
            throw Util.missingProperty("id", "contentId", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            return ApiCmsCounter(
                id = id,
                data = data_
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiCmsCounter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.id)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 35 is the prefix of 21 characters, plus ApiCmsCounter at 13, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiCmsCounter").append(')')
    }
}
