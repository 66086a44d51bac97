/*
 * Converts SpecificationValue to and from a JSON object whose only recognized key is "label".
 * fromJson clears bit 0 of a mask when it reads that key. It then calls the constructor directly,
 * or, if the key was absent, a cached reflective defaults constructor. toJson writes the single
 * key back.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecificationValueJsonAdapter(moshi: Moshi) : JsonAdapter<SpecificationValue>() {
    private val options: Options = Options.of("label")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    @Volatile
    private var constructorRef: Constructor<SpecificationValue>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpecificationValue").append(')')
    }

    /**
     * For {}, the mask stays at 0xFFFFFFFF, so the reflective constructor receives a null label
     * with bit 0 set and SpecificationValue substitutes its default empty string. For
     * {"label":"x"}, the mask becomes 0xFFFFFFFE and the direct call is used.
     */
    override fun fromJson(reader: JsonReader): SpecificationValue {
        var constructor: Constructor<SpecificationValue>? = constructorRef
        var label: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask = 0xFFFFFFFF.toInt()

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are skipped name first and then value, because selectName
                        // leaves an unmatched name unread.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        val unwrapped = labelAdapter.fromJson(reader)
                        // An explicit null label fails here instead of falling back to the
                        // default.
                        if (unwrapped == null) {
                            throw Util.unexpectedNull(
                                "label",
                                "label",
                                reader,
                            )
                        }

                        label = unwrapped
                        mask = mask and 0xFFFFFFFE.toInt()
                    }
                }
            }

            reader.endObject()
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        return if (mask == 0xFFFFFFFE.toInt()) {
            SpecificationValue(
                label = label as String,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            if (constructor == null) {
                // The lookup needs the Kotlin defaults signature: the String parameter, the int
                // mask and the marker type.
                constructor = SpecificationValue::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructor
            }

            constructor.newInstance(label, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecificationValue?): Unit = writer.run {
        // A null value throws; wrap the adapter with nullSafe() to allow nulls.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        beginObject()

        name("label")
        labelAdapter.toJson(writer, value.label)

        endObject()
    }
}
