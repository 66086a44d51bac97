/*
 * Converts PriceDropParameters to and from a JSON object through Moshi, using one adapter per
 * field type taken from the Moshi instance when the adapter is built. Reading gathers productID,
 * grade and originalPrice in any order, skips unknown keys, and fails if any of them is null or
 * absent. Writing emits the same three keys in that order.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PriceDropParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceDropParameters>() {
    /**
     * The order must match the when indices, so grade at index 1 fills gradeId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productID", "grade", "originalPrice")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "productId")

    /**
     * This is an Int adapter, so a grade that is not a whole number within Int range, such as 1.5
     * or 3000000000, makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "gradeId")

    /**
     * The price is read as text, so no numeric parsing or rounding happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "originalPrice")


    override fun toString(): String = "GeneratedJsonAdapter(PriceDropParameters)"

    override fun fromJson(reader: JsonReader): PriceDropParameters {
        reader.beginObject()
        var productId: Long? = null
        var gradeId: Int? = null
        var originalPrice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = longAdapter.fromJson(reader)
                    // A JSON null here is rejected at once, and the error names the property
                    // productId and the key productID.
                    if (productId == null) throw unexpectedNull("productId", "productID",
                            reader)
                }

                1 -> {
                    gradeId = intAdapter.fromJson(reader)
                    if (gradeId == null) throw unexpectedNull("gradeId", "grade", reader)
                }

                2 -> {
                    originalPrice = stringAdapter.fromJson(reader)
                    if (originalPrice == null) throw unexpectedNull("originalPrice",
                            "originalPrice", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"productID":7,"grade":2} ends the loop with originalPrice still null, so
        // this check and the next pass and the originalPrice check throws.
        if (productId == null) throw missingProperty("productId", "productID", reader)
        if (gradeId == null) throw missingProperty("gradeId", "grade", reader)
        if (originalPrice == null) throw missingProperty("originalPrice", "originalPrice", reader)
        return PriceDropParameters(
                productId,
                gradeId,
                originalPrice
        )
    }

    /**
     * Every field is non-null, so the only check needed is on value_ itself.
     */
    override fun toJson(writer: JsonWriter, value_: PriceDropParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productID")
        longAdapter.toJson(writer, value_.productId)
        writer.name("grade")
        intAdapter.toJson(writer, value_.gradeId)
        writer.name("originalPrice")
        stringAdapter.toJson(writer, value_.originalPrice)
        writer.endObject()
    }
}
