/*
 * Converts ApiCmsAnalytics to and from a JSON object with one string field, id, using a String
 * adapter obtained from the Moshi instance. Reading stores the field in a local, skips any other
 * names, and builds the object only after the closing brace. A missing or null id therefore fails
 * with an exception instead of producing an object.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiCmsAnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsAnalytics>() {
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiCmsAnalytics").append(')')
    }

    /**
     * Index 0 of this list is what selectName returns for "id"; any name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ApiCmsAnalytics {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once rather than leaving the local null.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id key leaves the local null, which is reported here as a missing property.
        return ApiCmsAnalytics(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    /**
     * Writing a null value throws; callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiCmsAnalytics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
