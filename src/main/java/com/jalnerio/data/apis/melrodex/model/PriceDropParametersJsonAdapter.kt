/*
 * Reads and writes PriceDropParameters as a JSON object with the keys "productID", "grade" and
 * "originalPrice", in the pattern of a Moshi generated adapter. fromJson matches each key against
 * a fixed option table and skips unknown keys. It rejects an explicit null at once, and only after
 * the object closes does it check that all three values appeared. toJson writes the same three
 * keys in a fixed order. One String adapter serves both product ID and original price.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PriceDropParametersJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDropParameters>() {
    /**
     * The index of each name here is the case number that fromJson switches on: 0 is productID, 1
     * is grade, 2 is originalPrice. Reordering this list means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productID", "grade", "originalPrice")
    private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    /**
     * The adapter is for the primitive int, so it never yields a boxed null of its own accord.
     * Null checks still happen in fromJson through the elvis throws.
     */
    private val gradeIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "gradeId")
    override fun fromJson(reader: JsonReader): PriceDropParameters {
        reader.beginObject()
        var productId: String? = null
        var gradeId: Int? = null
        var originalPrice: String? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, such as an extra "currency" key.
            // Both its name and its value are then skipped so the reader stays positioned on the
            // next key.
            val selectName = reader.selectName(options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (selectName) {
                0 -> {
                    // An explicit JSON null fails here with both the Kotlin and the JSON name.
                    // This is a different error from a key that is absent, which is only reported
                    // after endObject.
                    productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId",
                        "productID",
                        reader
                    )
                }

                1 -> {
                    gradeId = gradeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeId", "grade", reader)
                }

                2 -> {
                    // originalPrice arrives as a JSON string, so it reuses the String adapter
                    // declared for productId.
                    originalPrice =
                        productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "originalPrice",
                            "originalPrice",
                            reader
                        )
                }

                else -> continue
            }
        }
        // If a key repeats, the later value overwrites the earlier one. Missing keys are checked
        // in the order productId, gradeId, then originalPrice, so only the first absent one is
        // named in the error.
        reader.endObject()
        return PriceDropParameters(
            productId ?: throw Util.missingProperty("productId", "productID", reader),
            gradeId ?: throw Util.missingProperty("gradeId", "grade", reader),
            originalPrice ?: throw Util.missingProperty("originalPrice", "originalPrice", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null. Nullable fields need the adapter wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PriceDropParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productID")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("grade")
        gradeIdAdapter.toJson(writer, value.gradeId)
        writer.name("originalPrice")
        productIdAdapter.toJson(writer, value.originalPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("PriceDropParameters").append(')') }
}
