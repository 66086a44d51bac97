/*
 * Converts ApiCartProductOptionChoice to and from JSON, reading the object key by key. Each name
 * is matched against a fixed option table, and each value goes to a per-type delegate adapter,
 * while a bit mask records which of the 13 constructor parameters were seen. When all 13 arrive,
 * the primary constructor is called directly. Otherwise Kotlin's defaults-aware constructor is
 * called reflectively, cached in constructorRef, so that absent keys take the class defaults.
 * Unknown keys are skipped, non-null properties reject JSON null, and writing emits all 13 keys in
 * a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339
import java.lang.reflect.Constructor

class ApiCartProductOptionChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCartProductOptionChoice>() {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the when
     * branches and the mask bits: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shipping_id", "price_with_currency", "hidden", "selected", "title", "earliestArrivalDate", "latestArrivalDate", "price", "currency", "shipper_display", "shipper_id", "shipping_delay")
    private val longNullableAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * This is the same String lookup as stringAdapter, only typed nullable. The null results of
     * stringAdapter are rejected at each call site instead.
     */
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shippingId")
    /**
     * Shared by hidden and selected. Likewise, stringAdapter serves three properties and
     * rfc3339NullableAdapter serves both dates.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isHidden")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val rfc3339NullableAdapter: JsonAdapter<Rfc3339?> = moshi.adapter(Rfc3339::class.java, emptySet(), "earliestArrivalDate")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "price")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "shipperId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "shippingDelay")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiCartProductOptionChoice)"
    }

    override fun fromJson(reader: JsonReader): ApiCartProductOptionChoice {
        var id: Long? = null
        var shippingId: String? = null
        var value: String? = null
        var isHidden: Boolean = false
        var selected: Boolean = false
        var title: String? = null
        var earliestArrivalDate: Rfc3339? = null
        var latestArrivalDate: Rfc3339? = null
        var price: Double = 0.0
        var currency: String? = null
        var shipperDisplay: String? = null
        // If shipper_id is absent, its bit stays set and the defaults-aware constructor uses the
        // class default -1 rather than this 0. The same holds for shippingDelay and the other
        // locals.
        var shipperId: Long = 0L
        var shippingDelay: Int = 0
        // One bit per constructor parameter; a cleared bit means the value was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.longNullableAdapter.fromJson(reader)
                    // -2 is the inverse of 1, clearing bit 0. Each later branch clears bit n with
                    // the inverse of 1 shl n, for example -4097 for bit 12.
                    mask = mask and -2
                }

                1 -> {
                    shippingId = this.stringNullableAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    value = this.stringNullableAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    // The delegate yields null for JSON null. Non-null properties turn that into a
                    // JsonDataException naming both the Kotlin property and the JSON key.
                    isHidden = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHidden", "hidden", reader
                    )
                    mask = mask and -9
                }

                4 -> {
                    selected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected", "selected", reader
                    )
                    mask = mask and -17
                }

                5 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                    mask = mask and -33
                }

                6 -> {
                    earliestArrivalDate = this.rfc3339NullableAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    latestArrivalDate = this.rfc3339NullableAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader
                    )
                    mask = mask and -257
                }

                9 -> {
                    currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                    mask = mask and -513
                }

                10 -> {
                    shipperDisplay = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shipperDisplay", "shipper_display", reader
                    )
                    mask = mask and -1025
                }

                11 -> {
                    shipperId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shipperId", "shipper_id", reader
                    )
                    mask = mask and -2049
                }

                12 -> {
                    shippingDelay = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingDelay", "shipping_delay", reader
                    )
                    mask = mask and -4097
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with its low 13 bits cleared, meaning every key was present. No defaults are
        // needed then, and the casts of title, currency and shipperDisplay cannot fail.
        if (mask == -8192) {
            return ApiCartProductOptionChoice(id, shippingId, value, isHidden, selected, title as String, earliestArrivalDate, latestArrivalDate, price, currency as String, shipperDisplay as String, shipperId, shippingDelay)
        }
        // Kotlin's synthetic constructor takes the 13 values, then the Int mask, then a marker. A
        // set bit makes it ignore the passed value and use that parameter's default. The
        // constructor is looked up once and then reused.
        val constructor: Constructor<ApiCartProductOptionChoice> = this.constructorRef ?: ApiCartProductOptionChoice::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Rfc3339::class.java, Rfc3339::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: JSON holding only id and title gives mask -1 and -2 and -33 = -34, so the other
        // 11 parameters take their class defaults.
        val instance = constructor.newInstance(id, shippingId, value, isHidden, selected, title, earliestArrivalDate, latestArrivalDate, price, currency, shipperDisplay, shipperId, shippingDelay, mask, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value: ApiCartProductOptionChoice?) {
        // Null is rejected here, so callers wanting JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written on every call, nullable ones included, in the same order as the
        // options table.
        writer.name("id")
        this.longNullableAdapter.toJson(writer, value.id)
        writer.name("shipping_id")
        this.stringNullableAdapter.toJson(writer, value.shippingId)
        writer.name("price_with_currency")
        this.stringNullableAdapter.toJson(writer, value.value)
        writer.name("hidden")
        this.booleanAdapter.toJson(writer, value.isHidden)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value.selected)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("earliestArrivalDate")
        this.rfc3339NullableAdapter.toJson(writer, value.earliestArrivalDate)
        writer.name("latestArrivalDate")
        this.rfc3339NullableAdapter.toJson(writer, value.latestArrivalDate)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value.price)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value.currency)
        writer.name("shipper_display")
        this.stringAdapter.toJson(writer, value.shipperDisplay)
        writer.name("shipper_id")
        this.longAdapter.toJson(writer, value.shipperId)
        writer.name("shipping_delay")
        this.intAdapter.toJson(writer, value.shippingDelay)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to others. A race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCartProductOptionChoice>? = null

}
