/*
 * Converts OrderLinesResponse to and from JSON with Moshi. Keys are matched by position in a fixed
 * options table, and each value is handed to a child adapter. fromJson records each key it sees in
 * a bit mask. It then uses the plain constructor when both keys appear. Otherwise it uses the
 * Kotlin default-argument constructor, which is looked up once by reflection and cached, so absent
 * fields get their declared defaults.
 */
package com.jalnerio.data.api.checkups.model.response

import com.jalnerio.data.api.checkups.model.response.entities.OrderLine
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderLinesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderLinesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val orderLinesAdapter: JsonAdapter<List<OrderLine>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, OrderLine::class.java),
            emptySet(), "results")

    /**
     * Cached after the first lookup and marked volatile so other threads see it; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderLinesResponse>? = null

    override fun fromJson(reader: JsonReader): OrderLinesResponse {
        var count: Int? = 0
        var results: List<OrderLine>? = null
        // Every bit starts set; clearing bit 0 marks count as read and clearing bit 1 marks
        // results as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                            reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    results = orderLinesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                            "results", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, meaning every field came from the JSON. Example:
        // with only count present, mask0 stays 0xfffffffe, so the else branch runs and results
        // becomes an empty list.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrderLinesResponse(
                count = count as Int,
                results = results as List<OrderLine>
            )
        } else {
            val localConstructor = this.constructorRef ?:
            OrderLinesResponse::class.java.getDeclaredConstructor(Int::class.java,
                    MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(count, results, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLinesResponse?) {
        // A null value is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("results")
        orderLinesAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OrderLinesResponse").append(')')
    }
}
