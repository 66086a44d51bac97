/*
 * Reads and writes ApiCmsCarouselResult as a JSON object with the two keys contentId and data. The
 * string and CarouselData parts go to delegate adapters from the Moshi instance. Reading tolerates
 * any key order and extra keys, then requires both values. Writing always emits both.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ApiCmsCarouselResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCmsCarouselResult>() {
    /**
     * Index 0 is contentId and 1 is data, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId",
        "data")

    /**
     * The JSON key is contentId, but the Kotlin property is id, so error messages use both names.
     */
    private val contentIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val dataAdapter: JsonAdapter<CarouselData> =
        moshi.adapter<CarouselData>(CarouselData::class.java, emptySet(), "data")

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): ApiCmsCarouselResult {
        var id: String? = null
        var data_: CarouselData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = contentIdAdapter.fromJson(reader)
                    // A JSON null for contentId throws immediately, even if a later duplicate key
                    // would supply a value.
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
                    // Unrecognised keys are skipped with their full value so that parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the object closes, and id is checked first: input
        // with neither key reports contentId.
        if (id == null) {
            throw Util.missingProperty("id", "contentId", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            return ApiCmsCarouselResult(
                id = id,
                data = data_
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiCmsCarouselResult?) {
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
     * The capacity 42 is 21 prefix characters, plus 20 for ApiCmsCarouselResult, plus 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiCmsCarouselResult").append(')')
    }
}
