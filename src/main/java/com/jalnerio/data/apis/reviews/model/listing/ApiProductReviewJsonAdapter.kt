/*
 * Reads and writes one product review object with Moshi. The constructor fetches one adapter per
 * value type from the given Moshi instance, and fromJson and toJson reuse them on every call,
 * handing the nested product, customer and originalReview values to their own adapters. fromJson
 * fills nullable locals in whatever key order the JSON uses, then checks after the loop that each
 * required value arrived, so only translatedComment and originalReview may be null or absent.
 * toJson writes all eleven keys in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339

class ApiProductReviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductReview>() {
    /**
     * The position in this list is the selectName result, so entries 0 to 10 must match the when
     * branches in fromJson, and inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "averageRate", "comment",
        "translatedComment", "createdAt", "languageCode", "countryCode", "product", "customer",
        "handledWithCare", "originalReview")

    /**
     * Shared by id, comment, languageCode and countryCode; the last argument only labels the field
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(),
        "averageRate")

    /**
     * Same String type as stringAdapter but declared nullable, because translatedComment is the
     * one string the code lets stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        emptySet(),
        "translatedComment")

    /**
     * createdAt is decoded by whatever adapter the Moshi instance has registered for Rfc3339.
     */
    private val instantAdapter: JsonAdapter<Rfc3339> = moshi.adapter(Rfc3339::class.java,
        emptySet(),
        "createdAt")

    private val productAdapter: JsonAdapter<ApiProductReviewProduct> =
        moshi.adapter(ApiProductReviewProduct::class.java,
        emptySet(),
        "product")

    private val customerAdapter: JsonAdapter<ApiProductReviewCustomer> =
        moshi.adapter(ApiProductReviewCustomer::class.java,
        emptySet(),
        "customer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "handledWithCare")

    private val originalReviewAdapter: JsonAdapter<ApiOriginalReview> =
        moshi.adapter(ApiOriginalReview::class.java,
        emptySet(),
        "originalReview")

    override fun fromJson(reader: JsonReader): ApiProductReview {
        // Every local starts null so that, after the loop, null means the key never appeared.
        var id: String? = null
        var averageRate: Double? = null
        var comment: String? = null
        var translatedComment: String? = null
        var createdAt: Rfc3339? = null
        var languageCode: String? = null
        var countryCode: String? = null
        var product: ApiProductReviewProduct? = null
        var customer: ApiProductReviewCustomer? = null
        var handledWithCare: Boolean? = null
        var originalReview: ApiOriginalReview? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required key fails at once with unexpectedNull, while a
                // missing key is caught after the loop with missingProperty; both throw a
                // JsonDataException that carries the reader's path.
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id",
                        "id",
                        reader)
                1 -> averageRate = this.doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("averageRate", "averageRate", reader)
                2 -> comment = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment",
                        "comment",
                        reader)
                // There is no null check here. Like every branch, an explicit null or a later
                // duplicate key simply overwrites the local, so the last occurrence of a key wins.
                3 -> translatedComment = this.nullableStringAdapter.fromJson(reader)
                4 -> createdAt = this.instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                5 -> languageCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("languageCode",
                        "languageCode",
                        reader)
                6 -> countryCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode",
                        "countryCode",
                        reader)
                7 -> product = this.productAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product",
                        "product",
                        reader)
                8 -> customer = this.customerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customer",
                        "customer",
                        reader)
                9 -> handledWithCare = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("handledWithCare", "handledWithCare", reader)
                // originalReview is optional, so a null or absent value reaches the constructor
                // unchanged.
                10 -> originalReview = this.originalReviewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value, nested or not, are skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        // Runs after the loop so the reader leaves this object before the caller reads the next
        // sibling value.
        reader.endObject()
        // Example: a review object without languageCode reads through the loop but throws
        // missingProperty here, naming languageCode.
        return ApiProductReview(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
                reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            translatedComment = translatedComment,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            languageCode = languageCode ?: throw Util.missingProperty("languageCode",
                "languageCode", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
            handledWithCare = handledWithCare ?: throw Util.missingProperty("handledWithCare",
                "handledWithCare", reader),
            originalReview = originalReview
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductReview?) {
        // Callers that serialize a review which may be null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("averageRate")
        this.doubleAdapter.toJson(writer, value_.averageRate)
        writer.name("comment")
        this.stringAdapter.toJson(writer, value_.comment)
        writer.name("translatedComment")
        // A null translatedComment is written as a null value, and whether that name and null pair
        // appears in the output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.translatedComment)
        writer.name("createdAt")
        this.instantAdapter.toJson(writer, value_.createdAt)
        writer.name("languageCode")
        this.stringAdapter.toJson(writer, value_.languageCode)
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value_.countryCode)
        writer.name("product")
        this.productAdapter.toJson(writer, value_.product)
        writer.name("customer")
        this.customerAdapter.toJson(writer, value_.customer)
        writer.name("handledWithCare")
        this.booleanAdapter.toJson(writer, value_.handledWithCare)
        writer.name("originalReview")
        this.originalReviewAdapter.toJson(writer, value_.originalReview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductReview)"
}
