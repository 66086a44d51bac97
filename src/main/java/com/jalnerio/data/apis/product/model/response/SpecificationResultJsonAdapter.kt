/*
 * Reads and writes SpecificationResult with Moshi, mapping the JSON keys "display", "field" and
 * "values" onto label, type and values. Three delegate adapters built from the Moshi instance
 * handle the individual values. fromJson walks the object once and records which keys it read in a
 * bit mask. It then calls either the plain constructor or a reflectively found defaults
 * constructor, which it caches in a volatile field. toJson writes all three keys in the same order
 * as the options list.
 */
package com.jalnerio.data.apis.product.model.response

import app.device3.Dimension as SpecificationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecificationResultJsonAdapter(moshi: Moshi) : JsonAdapter<SpecificationResult>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options: Options = Options.of("display", "field", "values")

    /**
     * Backs label, which is carried under the JSON key "display".
     */
    private val labelAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    private val typeAdapter: JsonAdapter<SpecificationType> = moshi.adapter(
        SpecificationType::class.java,
        emptySet(),
        "type",
    )

    private val valuesAdapter: JsonAdapter<List<SpecificationValue>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SpecificationValue::class.java,
        ),
        emptySet(),
        "values",
    )

    /**
     * Volatile, so a constructor stored by one thread is seen by others; a race at first use only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpecificationResult>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SpecificationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SpecificationResult {
        var constructor: Constructor<SpecificationResult>? = constructorRef
        var label: String? = null
        var type: SpecificationType? = null
        var values: List<SpecificationValue>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask = 0xFFFFFFFF.toInt()

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // selectName leaves an unknown name unread, so the name is skipped before
                        // its value.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        val unwrapped = labelAdapter.fromJson(reader)
                        if (unwrapped == null) {
                            // A key that is present but holds JSON null is rejected rather than
                            // treated as absent.
                            throw Util.unexpectedNull(
                                "label",
                                "display",
                                reader,
                            )
                        }

                        label = unwrapped
                        mask = mask and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        val unwrapped = typeAdapter.fromJson(reader)
                        if (unwrapped == null) {
                            throw Util.unexpectedNull(
                                "type",
                                "field",
                                reader,
                            )
                        }

                        type = unwrapped
                        mask = mask and 0xFFFFFFFD.toInt()
                    }

                    2 -> {
                        val unwrapped = valuesAdapter.fromJson(reader)
                        if (unwrapped == null) {
                            throw Util.unexpectedNull(
                                "values",
                                "values",
                                reader,
                            )
                        }

                        values = unwrapped
                        mask = mask and 0xFFFFFFFB.toInt()
                    }
                }
            }
            reader.endObject()
        }

        // 0xFFFFFFF8 means bits 0 to 2 were all cleared, so every parameter came from JSON. If
        // only "display" and "values" are read, the mask is 0xFFFFFFFA, bit 1 stays set, and the
        // reflective branch runs.
        return if (mask == 0xFFFFFFF8.toInt()) {
            SpecificationResult(
                label = label as String,
                type = type as SpecificationType,
                values = values as List<SpecificationValue>,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            if (constructor == null) {
                // The parameter list must match SpecificationResult's constructor followed by the
                // int mask and the defaults marker, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor =
                    SpecificationResult::class.java.getDeclaredConstructor(
                        String::class.java,
                        SpecificationType::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = constructor
            }

            // Unread parameters are passed as null with their mask bit set, and the final null
            // fills the marker slot.
            constructor.newInstance(label, type, values, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecificationResult?): Unit = writer.run {
        // Writing null requires this adapter to be wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        beginObject()

        name("display")
        labelAdapter.toJson(writer, value.label)

        name("field")
        typeAdapter.toJson(writer, value.type)

        name("values")
        valuesAdapter.toJson(writer, value.values)

        endObject()
    }
}
