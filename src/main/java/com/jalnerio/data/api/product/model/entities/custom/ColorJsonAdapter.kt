/*
 * Converts Color objects to and from JSON objects with Moshi. fromJson reads each known key with
 * one of four shared value adapters and clears one mask bit per property it finds. If all eight
 * keys are present, it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, which it finds by reflection once and caches. A new Color property
 * needs matching changes to the options, the locals, the branches and bits, the full-mask
 * constant, the reflected signature and toJson.
 */
package com.jalnerio.data.api.product.model.entities.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorJsonAdapter(moshi: Moshi) : JsonAdapter<Color>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the when branches in fromJson. Keys not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "available",
        "cheapest_listing_currency",
        "cheapest_listing_price_raw",
        "id",
        "name",
        "selected",
        "sorting_key"
    )

    /**
     * Shared by the four String properties: color, currency, id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "color"
    )
    private val BooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "available"
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "cheapestListingPrice"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "sortingKey"
    )

    /**
     * Looked up the first time an object lacks a key, then reused. If two threads race, both
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Color>? = null

    /**
     * A JSON null for any key throws through Util.unexpectedNull rather than falling back to the
     * default. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Color {
        var color: String? = null
        var available = false
        var cheapestListingCurrency: String? = null
        var cheapestListingPrice = 0.0
        var id: String? = null
        var name: String? = null
        var isSelected = false
        var sortingKey = 0
        // Each cleared bit marks a property read from JSON; set bits use the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    available = BooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    cheapestListingCurrency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cheapestListingCurrency", "cheapest_listing_currency", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    cheapestListingPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cheapestListingPrice", "cheapest_listing_price_raw", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isSelected = BooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    sortingKey = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortingKey", "sorting_key", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 7 are ever cleared, so the mask equals 0xffffff00 exactly when all eight
        // keys were read. Every String local is then non-null, and the casts succeed.
        if (mask0 == 0xffffff00.toInt()) {
            return Color(
                color as String,
                available,
                cheapestListingCurrency as String,
                cheapestListingPrice,
                id as String,
                name as String,
                isSelected,
                sortingKey
            )
        }
        // The signature is the eight property types in declaration order, then the Int mask, then
        // the marker that Kotlin's default-argument constructor takes.
        val localConstructor: Constructor<Color> = this.constructorRef
            ?: Color::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set makes the constructor use that default. Example: JSON with only id
        // and name clears 0x10 and 0x20, giving mask 0xffffffcf, so color becomes "", currency
        // "EUR" and price 0.0.
        return localConstructor.newInstance(
            color,
            available,
            cheapestListingCurrency,
            cheapestListingPrice,
            id,
            name,
            isSelected,
            sortingKey,
            mask0,
            null
        )
    }

    /**
     * Writes all eight keys every time, defaults included, under the names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, colors: Color?) {
        // Callers that must write null need nullSafe(), as the message says.
        if (colors == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, colors.color)
        writer.name("available")
        BooleanAdapter.toJson(writer, colors.available)
        writer.name("cheapest_listing_currency")
        stringAdapter.toJson(writer, colors.cheapestListingCurrency)
        writer.name("cheapest_listing_price_raw")
        doubleAdapter.toJson(writer, colors.cheapestListingPrice)
        writer.name("id")
        stringAdapter.toJson(writer, colors.id)
        writer.name("name")
        stringAdapter.toJson(writer, colors.name)
        writer.name("selected")
        BooleanAdapter.toJson(writer, colors.selected)
        writer.name("sorting_key")
        intAdapter.toJson(writer, colors.sortingKey)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 27 is exactly the length of GeneratedJsonAdapter(Color).
        return buildString(27) { append("GeneratedJsonAdapter(").append("Color").append(')') }
    }
}
