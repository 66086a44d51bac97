/*
 * Reads and writes ApiCmsImageOptimized as a JSON object with a required string src and an
 * optional string srcMobile. Both fields go through String adapters from Moshi. The src path
 * rejects nulls, while the adapter held in nullableCmsLinkAdapter lets a JSON null through as
 * null. After the object closes only src is checked, so srcMobile stays null when its key is
 * absent or set to null.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiCmsImageOptimizedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsImageOptimized>() {
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiCmsImageOptimized").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("src", "srcMobile")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "src")

    private val nullableCmsLinkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "srcMobile")

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): ApiCmsImageOptimized {
        var src: String? = null
        var srcMobile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "src", "src", reader)
                // There is no null check here: a JSON null for srcMobile simply stores null.
                1 -> srcMobile = nullableCmsLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"src":"a.png"} yields src "a.png" and srcMobile null.
        return ApiCmsImageOptimized(
            src = src ?: throw missingProperty("src", "src", reader),
            srcMobile = srcMobile
        )
    }

    /**
     * Writes src and then srcMobile; a null ApiCmsImageOptimized throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiCmsImageOptimized?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value_.src)
        writer.name("srcMobile")
        nullableCmsLinkAdapter.toJson(writer, value_.srcMobile)
        writer.endObject()
    }
}
