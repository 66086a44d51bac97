/*
 * Converts MetaData to and from a JSON object, reading the five keys in any order and skipping
 * unknown ones. fromJson fills locals while clearing one mask bit per key seen, then builds the
 * object through the primary constructor or, when any key was absent, through a reflected defaults
 * constructor cached after first lookup. toJson writes all five keys in a fixed order, sharing one
 * Int adapter and one String adapter across the fields.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {

    /**
     * The index order here is what the branches in fromJson match: 0 is price through 4 is
     * widgetId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "quantity", "orderId", "currency", "widgetId")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * Filled on the first fromJson call that lacks a key; concurrent first calls may each look it
     * up, and any of their results can end up stored.
     */
    @Volatile
    private var constructorCache: Constructor<MetaData>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("MetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): MetaData {
        reader.beginObject()
        var price: Int? = null
        var quantity: Int? = null
        var orderId: String? = null
        var currency: String? = null
        var widgetId: String? = null
        // Starts with every bit set; bits 0 to 4 are cleared as price through widgetId are read,
        // even when the value read is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    price = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1.toInt().inv())
                }

                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    mask0 = mask0 and (2.toInt().inv())
                }

                2 -> {
                    orderId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.toInt().inv())
                }

                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.toInt().inv())
                }

                4 -> {
                    widgetId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.toInt().inv())
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor; otherwise use the defaults constructor with the mask.
        return if (mask0 == -32) {
            MetaData(
                price = price,
                quantity = quantity,
                orderId = orderId,
                currency = currency,
                widgetId = widgetId,
            )
        } else {
            // The parameters are the five properties, the Int mask and the marker, matching
            // Kotlin's defaults constructor, where set mask bits make those parameters take their
            // defaults; for example, reading only price and orderId gives -1 and ~1 and ~4 = -6,
            // so quantity, currency and widgetId fall back to null.
            val localConstructor: Constructor<MetaData> = this.constructorCache ?: MetaData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            localConstructor.newInstance(
                price,
                quantity,
                orderId,
                currency,
                widgetId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("widgetId")
        stringAdapter.toJson(writer, value.widgetId)
        writer.endObject()
    }
}
