/*
 * Converts ApiCartProductOption to and from JSON. choices is decoded as a list through the element
 * adapter Moshi resolves for ApiCartProductOptionChoice, type through a FulfilmentType adapter,
 * and title as a string. A mask tracks whether choices and title were read, while type has no mask
 * bit and must be present. Complete input uses the direct constructor, and partial input uses the
 * reflective defaults-aware one cached in constructorRef.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.orders2.FulfilmentType
import java.lang.reflect.Constructor

class ApiCartProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCartProductOption>() {
    /**
     * Indices 0 to 2 map to the when branches, but only indices 0 and 2 clear mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "type", "title")
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List of
     * ApiCartProductOptionChoice adapter.
     */
    private val listApiCartProductOptionChoiceAdapter: JsonAdapter<List<ApiCartProductOptionChoice>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiCartProductOptionChoice::class.java), emptySet(), "choices")
    private val fulfilmentTypeAdapter: JsonAdapter<FulfilmentType> = moshi.adapter(FulfilmentType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ApiCartProductOption>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiCartProductOption)"
    }

    override fun fromJson(reader: JsonReader): ApiCartProductOption? {
        var choices: List<ApiCartProductOptionChoice>? = null
        var type: FulfilmentType? = null
        var title: String? = null
        // One bit per defaulted constructor parameter; a cleared bit means the value was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    choices = this.listApiCartProductOptionChoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices", "choices", reader)
                    mask = mask and -2
                }

                // There is no mask update here. A missing type is caught after the loop by
                // missingProperty, and JSON null is caught here by unexpectedNull.
                1 -> type = this.fulfilmentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // -6 is -1 with bits 0 and 2 cleared, meaning choices and title both arrived.
        if (mask == -6) {
            return ApiCartProductOption(choices as List<ApiCartProductOptionChoice>, type ?: throw Util.missingProperty("type", "type", reader), title as String)
        }
        val constructor: Constructor<ApiCartProductOption> = this.constructorRef ?: ApiCartProductOption::class.java.getDeclaredConstructor(List::class.java, FulfilmentType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: input carrying only type leaves mask at -1, so the constructor supplies choices
        // and title itself.
        return constructor.newInstance(choices, type ?: throw Util.missingProperty("type", "type", reader), title, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiCartProductOption?) {
        // Null is rejected, and callers wanting JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        this.listApiCartProductOptionChoiceAdapter.toJson(writer, value.choices)
        writer.name("type")
        this.fulfilmentTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
