/*
 * Converts GetSpecificationsResult to and from a JSON object with the keys additionalInfo,
 * providedWithProduct and specifications. fromJson reads the keys in any order and skips unknown
 * ones. It accepts a JSON null or an absent key for the first two, but rejects an explicit null
 * for specifications. Because specifications has a default in the data class, fromJson uses a bit
 * mask to track whether that key was read. If it was, fromJson calls the constructor directly;
 * otherwise it calls the Kotlin default-argument constructor through reflection, so the default
 * empty list applies.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSpecificationsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSpecificationsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additionalInfo",
        "providedWithProduct",
        "specifications"
    )

    private val additionalInfoAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "additionalInfo"
    )

    private val providedWithProductAdapter: JsonAdapter<ProvidedWithProductResult> =
        moshi.adapter(ProvidedWithProductResult::class.java, emptySet(), "providedWithProduct")

    private val specificationsAdapter: JsonAdapter<List<SpecificationResult>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SpecificationResult::class.java
        ),
        emptySet(),
        "specifications"
    )

    @Volatile
    private var constructorRef: Constructor<GetSpecificationsResult>? = null

    override fun fromJson(reader: JsonReader): GetSpecificationsResult {
        reader.beginObject()
        // Starts with every bit set, one bit per constructor parameter. A bit still set tells the
        // synthetic constructor to use that parameter's default.
        var constructorMask = -1
        var additionalInfo: List<String>? = null
        var providedWithProduct: ProvidedWithProductResult? = null
        var specifications: List<SpecificationResult>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additionalInfo = additionalInfoAdapter.fromJson(reader)
                }

                1 -> {
                    providedWithProduct = providedWithProductAdapter.fromJson(reader)
                }

                2 -> {
                    specifications = specificationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "specifications",
                            "specifications",
                            reader
                        )

                    // Clears bit 2, which stands for the specifications parameter, turning -1 into
                    // -5 to record that a value was read.
                    constructorMask = constructorMask and (1 shl 2).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask changes only when specifications is read, so it is either -5 or still -1. At -5
        // the cast is non-null and the primary constructor needs no defaults.
        if (constructorMask == -5) {
            return GetSpecificationsResult(
                additionalInfo = additionalInfo,
                providedWithProduct = providedWithProduct,
                specifications = specifications as List<SpecificationResult>
            )
        } else {
            var localConstructor: Constructor<GetSpecificationsResult>? = constructorRef
            if (localConstructor == null) {
                // These parameter types match the synthetic constructor's signature: the three
                // properties, then the int mask, then the marker type, which is passed as null
                // below.
                localConstructor = GetSpecificationsResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    ProvidedWithProductResult::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Here the mask is -1 and specifications is still null. Because bit 2 is set, the
            // constructor substitutes emptyList(). For example, {"additionalInfo":["a"]} yields an
            // empty specifications list.
            return localConstructor.newInstance(
                additionalInfo,
                providedWithProduct,
                specifications,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSpecificationsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalInfo")
        additionalInfoAdapter.toJson(writer, value_.additionalInfo)
        writer.name("providedWithProduct")
        providedWithProductAdapter.toJson(writer, value_.providedWithProduct)
        writer.name("specifications")
        specificationsAdapter.toJson(writer, value_.specifications)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetSpecificationsResult)"
}
