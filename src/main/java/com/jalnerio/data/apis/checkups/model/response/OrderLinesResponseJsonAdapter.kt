/*
 * Reads and writes OrderLinesResponse as a JSON object whose results key holds an array of
 * ApiOrderLine. Each element goes through the list adapter Moshi supplies for that element type.
 * fromJson collects the list, records in a bitmask whether results appeared, and builds the object
 * either directly or through Kotlin's reflective defaults constructor, which is looked up once and
 * kept in cachedConstructor. toJson always writes the results key.
 */
package com.jalnerio.data.apis.checkups.model.response

import com.jalnerio.data.apis.checkups.model.response.entities.ApiOrderLine
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderLinesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderLinesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Types.newParameterizedType describes List<ApiOrderLine>, so Moshi picks a collection adapter
     * that in turn uses the ApiOrderLine adapter for each element.
     */
    private val resultsAdapter: JsonAdapter<List<ApiOrderLine>> =
        moshi.adapter<List<ApiOrderLine>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiOrderLine::class.java
            ), emptySet(), "results"
        )

    @Volatile
    private var cachedConstructor: Constructor<OrderLinesResponse>? = null

    override fun fromJson(reader: JsonReader): OrderLinesResponse {
        var result: OrderLinesResponse? = null
        var mask0 = -1
        var results: List<ApiOrderLine>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null array throws rather than falling back to the empty-list
                    // default; only an absent key gets that default.
                    results =
                        resultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "results", "results", reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            result = OrderLinesResponse(
                results = results as List<ApiOrderLine>
            )
        } else {
            // Example: for the body {} mask0 stays -1, so this constructor receives mask -1 and
            // substitutes the empty list for the null argument.
            val localConstructor: Constructor<OrderLinesResponse> =
                cachedConstructor
                ?: OrderLinesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            result = localConstructor.newInstance(
                results,
                mask0, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: OrderLinesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(OrderLinesResponse)") }
}
