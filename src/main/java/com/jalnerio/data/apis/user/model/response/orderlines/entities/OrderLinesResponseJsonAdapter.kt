/*
 * Converts OrderLinesResponse to and from JSON with Moshi. fromJson walks the object's keys and
 * matches each one to an index through options. It hands each value to the int, string or list
 * adapter and records in a bitmask which keys appeared. It then builds the object directly, or
 * through a constructor found by reflection that fills in defaults when any key was missing.
 * toJson writes all four keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.user.model.response.orderlines.OrderLineResponse

import java.lang.reflect.Constructor

class OrderLinesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderLinesResponse>() {

    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Reads the results list element by element with whatever adapter the Moshi instance holds for
     * OrderLineResponse.
     */
    private val resultsAdapter: JsonAdapter<List<OrderLineResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderLineResponse::class.java), emptySet(), "results")

    /**
     * Holds the defaults constructor after its first reflective lookup; it is volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderLinesResponse>? = null

    override fun fromJson(reader: JsonReader): OrderLinesResponse {
        var count = 0
        var next: String? = null
        var previous: String? = null
        var results: List<OrderLineResponse>? = null
        // Starts with every bit set, and each key read clears its bit (count 1, next 2, previous
        // 4, results 8). Any bit still set tells the constructor to use that property's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // count is a non-null Int, so an explicit JSON null fails here rather than
                    // falling back to 0.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    next = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit null stays null, unlike an absent key, which later gets the
                    // empty-list default.
                    results = resultsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed.
        return if (mask == 0xfffffff0.toInt()) {
            OrderLinesResponse(
                count,
                next,
                previous,
                results,
            )
        } else {
            // Example: a payload with only count and results leaves mask 0xfffffff6, so the bits
            // worth 2 and 4 stay set and next and previous take their null defaults. The lookup
            // lists the four parameter types plus the trailing Int mask and marker that Kotlin's
            // defaults constructor takes.
            val localConstructor: Constructor<OrderLinesResponse> = this.constructorRef ?: OrderLinesResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                count,
                next,
                previous,
                results,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLinesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        stringAdapter.toJson(writer, value.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("OrderLinesResponse")
            append(')')
        }
}
