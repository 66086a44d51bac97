/*
 * Reads and writes GetSpecificationsResult for Moshi. fromJson collects the four known keys in any
 * order and skips the rest. It then chooses between two constructor calls, depending on whether
 * "specifications" was read. toJson writes all four keys in a fixed order. Nested objects and
 * lists are decoded by adapters that Moshi supplies for their types.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetSpecificationsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetSpecificationsResult>() {

    /**
     * The indices follow this order, from 0 to 3, and selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("additionalInfo", "providedWithProduct", "specifications", "comesWith")

    /**
     * The results of this adapter, the providedWithProduct adapter and the comesWith adapter are
     * stored without a null check. Only specifications is forced to be non-null.
     */
    private val additionalInfoAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "additionalInfo"
    )

    private val providedWithProductAdapter: JsonAdapter<ProvidedWithProductResult?> = moshi.adapter<ProvidedWithProductResult?>(
        ProvidedWithProductResult::class.java,
        emptySet(),
        "providedWithProduct"
    )

    private val specificationsAdapter: JsonAdapter<List<SpecificationResult>> = moshi.adapter<List<SpecificationResult>>(
        Types.newParameterizedType(List::class.java, SpecificationResult::class.java),
        emptySet(),
        "specifications"
    )

    private val comesWithAdapter: JsonAdapter<ComesWithResult?> = moshi.adapter<ComesWithResult?>(
        ComesWithResult::class.java,
        emptySet(),
        "comesWith"
    )

    override fun fromJson(reader: JsonReader): GetSpecificationsResult {
        // For every field except specifications, null can mean either an absent key or an explicit
        // JSON null, and the two cases are not told apart.
        var resultAdditionalInfo: List<String>? = null
        var resultProvidedWithProduct: ProvidedWithProductResult? = null
        var resultSpecifications: List<SpecificationResult>? = null
        var resultComesWith: ComesWithResult? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultAdditionalInfo = additionalInfoAdapter.fromJson(reader)
                1 -> resultProvidedWithProduct = providedWithProductAdapter.fromJson(reader)
                // An explicit null for specifications is rejected, while an absent key falls
                // through to the else branch below.
                2 -> resultSpecifications = specificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specifications", "specifications", reader)
                3 -> resultComesWith = comesWithAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "specifications" key falls back to the constructor's default value
        return if (resultSpecifications != null) {
            GetSpecificationsResult(
                additionalInfo = resultAdditionalInfo,
                providedWithProduct = resultProvidedWithProduct,
                specifications = resultSpecifications,
                comesWith = resultComesWith
            )
        } else {
            // For {} this gives null for additionalInfo, providedWithProduct and comesWith, and
            // the default empty list for specifications. comesWith is passed explicitly, so an
            // absent key gives null, the same as its default.
            GetSpecificationsResult(
                additionalInfo = resultAdditionalInfo,
                providedWithProduct = resultProvidedWithProduct,
                comesWith = resultComesWith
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

        // Unlike the three fields around it, this value is never null here.
        writer.name("specifications")
        specificationsAdapter.toJson(writer, value_.specifications)

        writer.name("comesWith")
        comesWithAdapter.toJson(writer, value_.comesWith)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetSpecificationsResult)"
    }
}
