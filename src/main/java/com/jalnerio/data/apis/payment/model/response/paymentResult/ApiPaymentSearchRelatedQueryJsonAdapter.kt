/*
 * Converts ApiPaymentSearchRelatedQuery to and from a JSON object with the keys id, index and
 * objectID. One nullable String adapter is shared by all three values.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaymentSearchRelatedQueryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentSearchRelatedQuery>() {
    /**
     * selectName returns position 0, 1 or 2, and that position picks the branch in fromJson, so
     * the order here must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "objectID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "queryId")

    /**
     * Every value is optional: an absent key or a JSON null leaves the variable null, and nothing
     * is validated. The primary constructor is always used, and a duplicate key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ApiPaymentSearchRelatedQuery {
        var queryId: String? = null
        var indexName: String? = null
        var objectId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> queryId = stringAdapter.fromJson(reader)
                1 -> indexName = stringAdapter.fromJson(reader)
                2 -> objectId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ApiPaymentSearchRelatedQuery(queryId, indexName, objectId)
    }

    /**
     * Emits all three keys under their JSON names. A null value object throws
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: ApiPaymentSearchRelatedQuery?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("id")
        stringAdapter.toJson(this, value.queryId)
        name("index")
        stringAdapter.toJson(this, value.indexName)
        name("objectID")
        stringAdapter.toJson(this, value.objectID)
        endObject()
    }

    /**
     * Capacity 50 is the exact length: 21 prefix characters, 28 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiPaymentSearchRelatedQuery").append(')')
    }
}
