/*
 * Converts Storage values to and from JSON objects with seven fields, mapping snake_case keys onto
 * Kotlin parameters. fromJson matches each key against a fixed options table and reads its value
 * through a per-type adapter. It records in a bit mask which parameters arrived, and the mask then
 * chooses between the plain constructor and a reflective default-filling constructor that is
 * cached across calls. toJson writes every field back in a fixed order. A JSON null for any field
 * throws.
 */
package com.jalnerio.data.apis.product.model.entities.custom

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StorageJsonAdapter(moshi: Moshi) : JsonAdapter<Storage>() {
    /**
     * Order matters: selectName returns the position in this list, so index 0 is available and
     * index 6 is sorting_key, matching the when branches and mask bits 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available",
            "cheapest_listing_currency",
            "cheapest_listing_price_raw",
            "id",
            "name",
            "selected",
            "sorting_key")

    /**
     * Serves both Boolean fields, available and selected.
     */
    private val availableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "available")

    /**
     * Serves the three string fields: currency, id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cheapestListingCurrency")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "cheapestListingPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sortingKey")

    @Volatile
    private var constructorRef: Constructor<Storage>? = null

    /**
     * Capacity 29 matches the built text: 21 characters for the prefix and opening parenthesis, 7
     * for Storage and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Storage").append(')') }

    public override fun fromJson(reader: JsonReader): Storage {
        // Primitive-typed locals start at zero values so that newInstance never gets null for a
        // primitive slot when a key is absent; string locals stay null until read.
        var available: Boolean? = false
        var cheapestListingCurrency: String? = null
        var cheapestListingPrice: Double? = 0.0
        var id: String? = null
        var name: String? = null
        var selected: Boolean? = false
        var sortingKey: Int? = 0
        reader.beginObject()
        // A cleared bit marks a constructor parameter that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is read again and the later value replaces the earlier one, while its
            // mask bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null throws through Util.unexpectedNull with the property name, the
                    // JSON key and the reader path; every branch below does the same.
                    available =
                            availableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                            "available", reader)
                    // ANDing with 0xfffffffe clears only bit 0; each later branch clears the next
                    // bit, up to 0xffffffbf for bit 6.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cheapestListingCurrency =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cheapestListingCurrency", "cheapest_listing_currency", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cheapestListingPrice =
                            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cheapestListingPrice", "cheapest_listing_price_raw", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    selected =
                            availableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                            "selected", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sortingKey =
                            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortingKey", "sorting_key", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared, so all seven keys were seen. If selected is
        // missing, bit 5 stays set, the mask is 0xffffffa0, and the else branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            // Every parameter was read, so the primary constructor is called directly.
            return Storage(
                    available = available as Boolean,
                    cheapestListingCurrency = cheapestListingCurrency as String,
                    cheapestListingPrice = cheapestListingPrice as Double,
                    id = id as String,
                    name = name as String,
                    selected = selected as Boolean,
                    sortingKey = sortingKey as Int
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<Storage> = this.constructorRef
                    ?: Storage::class.java.getDeclaredConstructor(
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
            // Arguments follow parameter order, then the mask, whose set bits make the constructor
            // use defaults for those slots, then null for the marker parameter.
            return localConstructor.newInstance(
                    available,
                    cheapestListingCurrency,
                    cheapestListingPrice,
                    id,
                    name,
                    selected,
                    sortingKey,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all seven keys in options order through the same adapters used for reading; a null
     * Storage throws instead of producing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Storage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        availableAdapter.toJson(writer, value_.available)
        writer.name("cheapest_listing_currency")
        stringAdapter.toJson(writer, value_.cheapestListingCurrency)
        writer.name("cheapest_listing_price_raw")
        doubleAdapter.toJson(writer, value_.cheapestListingPrice)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        availableAdapter.toJson(writer, value_.selected)
        writer.name("sorting_key")
        intAdapter.toJson(writer, value_.sortingKey)
        writer.endObject()
    }
}
