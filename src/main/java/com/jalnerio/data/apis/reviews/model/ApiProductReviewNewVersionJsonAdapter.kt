/*
 * Converts between JSON objects and ApiProductReviewNewVersion for Moshi, reading eight named
 * fields and writing them back in a fixed order. The constructor asks the given Moshi for one
 * delegate adapter per value type, and a single String adapter serves four of the fields. fromJson
 * walks the object once, matches each name against a precomputed options table and hands the value
 * to the matching delegate. It builds the review only after the closing brace. The nested product
 * and customer objects are parsed by their own adapters, so their rules on null or missing fields
 * apply inside this one.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import api.model.Rfc3339 as Timestamp

class ApiProductReviewNewVersionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReviewNewVersion>() {
    /**
     * The index order here must match the when branches in fromJson. selectName returns 0 for "id"
     * through 7 for "customer", so reordering or inserting a name shifts the meaning of every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "averageRate",
        "comment",
        "createdAt",
        "languageCode",
        "countryCode",
        "product",
        "customer",
    )

    /**
     * This one String delegate is reused for id, comment, languageCode and countryCode. The "id"
     * argument is only the field name passed with this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "averageRate",
    )

    private val createdAtAdapter: JsonAdapter<Timestamp> = moshi.adapter(
        Timestamp::class.java,
        emptySet(),
        "createdAt",
    )

    private val productAdapter: JsonAdapter<ApiProductReviewProduct> = moshi.adapter(
        ApiProductReviewProduct::class.java,
        emptySet(),
        "product",
    )

    private val customerAdapter: JsonAdapter<ApiProductReviewCustomer> = moshi.adapter(
        ApiProductReviewCustomer::class.java,
        emptySet(),
        "customer",
    )

    /**
     * Each local starts null, so after the loop a null can only mean the key never appeared. A
     * JSON null for a key that is present is rejected inside the loop with unexpectedNull, while
     * an absent key is rejected with missingProperty after endObject. A repeated key overwrites
     * the earlier value. Example: {"id":"r1"} with nothing else fails at the return with
     * missingProperty for averageRate, the first field checked after id.
     */
    override fun fromJson(reader: JsonReader): ApiProductReviewNewVersion {
        var id: String? = null
        var averageRate: Double? = null
        var comment: String? = null
        var createdAt: Timestamp? = null
        var languageCode: String? = null
        var countryCode: String? = null
        var product: ApiProductReviewProduct? = null
        var customer: ApiProductReviewCustomer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // The delegate works with boxed Double, so a JSON null comes back as null and is
                // turned into an error here instead of becoming 0.0.
                1 -> averageRate = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "averageRate",
                    "averageRate",
                    reader
                )

                2 -> comment = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "comment",
                    "comment",
                    reader
                )

                3 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdAt",
                    "createdAt",
                    reader
                )

                4 -> languageCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "languageCode",
                    "languageCode",
                    reader
                )

                5 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "countryCode",
                    "countryCode",
                    reader
                )

                6 -> product = productAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "product",
                    "product",
                    reader
                )

                7 -> customer = customerAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customer",
                    "customer",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread, and the next selectName
                    // would then meet a value where it expects a name. Skipping both lets unknown
                    // keys pass without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: checks run in constructor argument order, so when several keys are missing the
        // error names the first one in this list.
        return ApiProductReviewNewVersion(
            id = id ?: throw missingProperty("id", "id", reader),
            averageRate = averageRate ?: throw missingProperty("averageRate", "averageRate", reader),
            comment = comment ?: throw missingProperty("comment", "comment", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            languageCode = languageCode ?: throw missingProperty("languageCode", "languageCode", reader),
            countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
            product = product ?: throw missingProperty("product", "product", reader),
            customer = customer ?: throw missingProperty("customer", "customer", reader),
        )
    }

    /**
     * Writes all eight names in the same order as the options table. A null review throws instead
     * of producing JSON null, so callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiProductReviewNewVersion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("averageRate")
        doubleAdapter.toJson(writer, value.averageRate)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("createdAt")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReviewNewVersion)"
}
