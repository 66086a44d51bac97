/*
 * Converts between a JSON object with "contentId" and "data" keys and an ApiCmsStatic, which keeps
 * the content id under the property name id. fromJson reads the keys in any order, skips unknown
 * ones, and rejects a null or absent value for either key. The nested "data" object is decoded by
 * the ApiStaticData adapter. toJson always writes both keys, contentId first.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsStaticJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsStatic>() {

    /**
     * selectName returns the index of a matching name in this list (0 for contentId, 1 for data)
     * or -1 for any other name, so the order here fixes the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val apiStaticDataAdapter: JsonAdapter<ApiStaticData> = moshi.adapter(ApiStaticData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsStatic)"

    override fun fromJson(reader: JsonReader): ApiCmsStatic? {
        var id: String? = null
        var data_: ApiStaticData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "contentId", reader)
                    }
                }
                1 -> {
                    data_ = apiStaticDataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Missing keys are only detected once the whole object is consumed, so an input of
        // {"data":{...}} fails here with a missing-property error naming id and contentId.
        val id_ = id
        if (id_ == null) {
            throw Util.missingProperty("id", "contentId", reader)
        }
        val data__ = data_ ?: throw Util.missingProperty("data_", "data", reader)
        return ApiCmsStatic(
            id = id_,
            data = data__
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCmsStatic?) {
        val value__ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value__.id)
        writer.name("data")
        apiStaticDataAdapter.toJson(writer, value__.data)
        writer.endObject()
    }
}
