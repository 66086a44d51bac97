/*
 * Reads and writes the paged order-lines payload, an object with count, next, previous and
 * results, as OrderLinesResponse. fromJson walks the object once, decodes each known key with its
 * field adapter and clears one bit of mask0 for each key it sees. At the end the mask decides
 * whether the plain constructor or the reflective defaults constructor builds the result. That
 * constructor is stored in constructorRef after its first lookup and reused. toJson writes the
 * four keys back in a fixed order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.jalnerio.data.api.user.model.response.orderlines.OrderLinesResult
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

    /**
     * The order of these keys fixes the indexes that selectName returns, so the when branches in
     * fromJson depend on it.
     */
    private val options = JsonReader.Options.of("count", "next", "previous", "results")
    private val countAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")
    /**
     * next and previous share this adapter; both are nullable.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "next")
    private val resultsAdapter = moshi.adapter<List<OrderLinesResult>>(
        Types.newParameterizedType(List::class.java, OrderLinesResult::class.java),
        emptySet(), "results"
    )
    @Volatile
    private var constructorRef: Constructor<OrderLinesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderLinesResponse)"
    override fun fromJson(reader: JsonReader): OrderLinesResponse {
        // Every bit starts set. Bits 0 to 3 stand for count, next, previous and results, and a bit
        // is cleared when its key is read.
        var mask0 = -1
        var count = 0
        var next: String? = null
        var previous: String? = null
        var results: List<OrderLinesResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null count fails here. A missing count leaves bit 0 set and
                    // takes its default instead.
                    count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // next and previous accept null. If a key repeats, the later value overwrites
                    // the earlier one.
                    next = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    results = resultsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared: all four keys were present, so no defaults are
        // needed.
        return if (mask0 == -16) {
            OrderLinesResponse(count, next, previous, results)
        } else {
            // Example: a payload with only count and results leaves mask0 at -10, with bits 1 and
            // 2 still set. This branch then runs, and the Kotlin defaults constructor fills next
            // and previous from their declared defaults. The trailing null fills the marker
            // parameter.
            val localConstructor = constructorRef ?: OrderLinesResponse::class.java
                .getDeclaredConstructor(Int::class.java, String::class.java, String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(count, next, previous, results, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLinesResponse?) {
        // A null value is rejected outright; callers that need nullable output must wrap the
        // adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
