/*
 * Converts OptionChoice to and from JSON for Moshi. fromJson reads the object's keys in any order
 * and decodes each with a cached adapter. It records in mask0 which of the five defaulted fields
 * were present. After the loop it builds the object directly when all five were present. Otherwise
 * it uses the Kotlin defaults constructor, resolved once by reflection and cached, so missing
 * fields take their declared defaults. toJson always writes all five keys.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings("ALL")
class OptionChoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OptionChoice>() {

    /**
     * Positions here are the indices returned by selectName and matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price_with_currency", "hidden", "selected", "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * One Boolean adapter serves both hidden and selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isHidden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile private var constructorRef: Constructor<OptionChoice>? = null

    override fun fromJson(reader: JsonReader): OptionChoice {
        // Each cleared bit in mask0 marks a defaulted parameter that was read from JSON
        var mask0 = -1
        // This starting 0 only fills the slot. When id is absent, bit 0 stays set and the
        // constructor substitutes the declared -1 instead.
        var id: Long? = 0
        var value: String? = null
        var isHidden: Boolean? = false
        var selected: Boolean? = false
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Unlike the other fields, an explicit JSON null is accepted here and still
                    // clears bit 1, giving the same null as the default.
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "hidden", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so the direct path needs every key present.
        // Example: an object with only id and title gives mask0 = -1 & ~1 & ~16 = -18, so the
        // defaults constructor fills value, isHidden and selected.
        if (mask0 == -32) {
            return OptionChoice(
                id = id!!,
                value = value,
                isHidden = isHidden!!,
                selected = selected!!,
                title = title as String,
            )
        } else {
            val localConstructor: Constructor<OptionChoice> = constructorRef ?: OptionChoice::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null is the marker argument the defaults constructor requires after the
            // mask.
            return localConstructor.newInstance(id, value, isHidden, selected, title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionChoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("price_with_currency")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OptionChoice)"
}
