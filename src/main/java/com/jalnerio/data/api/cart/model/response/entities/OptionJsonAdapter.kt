/*
 * Converts Option to and from JSON for Moshi, delegating the choices list to a List<OptionChoice>
 * adapter and type to the OptionType adapter. fromJson reads keys in any order and clears a mask0
 * bit for each defaulted field found. After the loop it checks that type, which has no default,
 * was present. It then uses the primary constructor or the cached Kotlin defaults constructor.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import r8.OptionType

@Suppress("unused")
@SuppressWarnings("ALL")
class OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Option>() {

    private val options: JsonReader.Options = JsonReader.Options.of("choices", "type", "title")

    /**
     * Built from a parameterized List<OptionChoice> type, so each element is decoded by the
     * adapter Moshi holds for OptionChoice.
     */
    private val listOfOptionChoiceAdapter: JsonAdapter<List<OptionChoice>> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionChoice::class.java), emptySet(), "choices")

    private val cartOptionTypeAdapter: JsonAdapter<OptionType> = moshi.adapter(OptionType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        // Each cleared bit in mask0 marks a defaulted parameter that was read from JSON
        var mask0 = -1
        var choices: List<OptionChoice>? = null
        var type: OptionType? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    choices = listOfOptionChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices", "choices", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // type clears no bit because it is required. A JSON null fails here, while an
                    // absent key fails after the loop.
                    type = cartOptionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -6 is -1 with bits 0 and 2 cleared, so choices and title were both present; bit 1
        // belongs to type and is never cleared. Example: only type and title present gives mask0 =
        // -1 & ~4 = -5, so the defaults constructor supplies an empty choices list.
        if (mask0 == -6) {
            return Option(
                choices = choices as List<OptionChoice>,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title as String,
            )
        } else {
            val localConstructor: Constructor<Option> = constructorRef ?: Option::class.java.getDeclaredConstructor(List::class.java, OptionType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The type check is repeated on this path so a missing type fails the same way as on
            // the direct path.
            return localConstructor.newInstance(choices, type ?: throw Util.missingProperty("type", "type", reader), title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("choices")
        listOfOptionChoiceAdapter.toJson(writer, value_.choices)
        writer.name("type")
        cartOptionTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Option)"
}
