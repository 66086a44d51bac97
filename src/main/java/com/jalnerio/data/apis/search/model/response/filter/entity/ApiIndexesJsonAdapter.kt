/*
 * Reads and writes ApiIndexes. The active entry goes to the ApiIndexConfig adapter, and the other
 * entries go to a list adapter built on it. Both keys are required and must not be null, and any
 * other key is skipped. toJson writes active first, then other.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiIndexesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIndexes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active", "other")

    /**
     * Each entry goes through the ApiIndexConfig adapter, so a missing title or name inside active
     * fails here. An unknown sort title fails only later, in mapToDomain.
     */
    private val activeAdapter: JsonAdapter<ApiIndexConfig> = moshi.adapter(ApiIndexConfig::class.java,
        emptySet(), "active")

    private val otherAdapter: JsonAdapter<List<ApiIndexConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiIndexConfig::class.java),
            emptySet(), "other")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiIndexes").append(')') }

    override fun fromJson(reader: JsonReader): ApiIndexes {
        var active: ApiIndexConfig? = null
        var other: List<ApiIndexConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = activeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                // An empty array is accepted and gives an empty list. Only null or a missing key
                // fails.
                1 -> other = otherAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("other", "other", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Both checks run after endObject, so a missing key is reported only once the whole object
        // has been read.
        return ApiIndexes(active ?: throw Util.missingProperty("active", "active", reader),
            other ?: throw Util.missingProperty("other", "other", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiIndexes?) {
        // A null ApiIndexes value throws here unless the adapter is wrapped with nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.name("other")
        otherAdapter.toJson(writer, value.other)
        writer.endObject()
    }
}
