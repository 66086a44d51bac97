/*
 * Converts between JSON objects and Claim.InsuranceClaim with Moshi, handing each of the four
 * fields to an adapter that is looked up once in the constructor. fromJson reads the object's keys
 * in any order and keeps each recognised value in a local variable. It builds the result only
 * after the closing brace, once all four values are known. toJson writes the same four keys back
 * in a fixed order, and every field is required and non-null in both directions.
 */
package com.jalnerio.data.apis.customer.model.response.claims.entities

import jd.InsuranceKind as ButtonType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class Claim_InsuranceClaimJsonAdapter(moshi: Moshi) : JsonAdapter<Claim.InsuranceClaim>() {
    /**
     * The key order here sets the indices that selectName returns and that the when in fromJson
     * matches: claimId is 0 and faqArticleUrl is 3, while any other key gives -1.
     */
    private val options = JsonReader.Options.of("claimId", "creationDate", "kind", "faqArticleUrl")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "claimId")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "creationDate")

    private val kindAdapter = moshi.adapter<ButtonType>(ButtonType::class.java, emptySet(), "kind")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "faqArticleUrl")

    /**
     * The capacity 42 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 20 of "Claim.InsuranceClaim" and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Claim.InsuranceClaim").append(')')
    }

    override fun fromJson(reader: JsonReader): Claim.InsuranceClaim {
        var claimId: Long? = null
        var creationDate: Date? = null
        var kind: ButtonType? = null
        var faqArticleUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails at once through unexpectedNull,
                // while a repeated key simply overwrites the earlier value.
                0 -> claimId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimId", "claimId", reader)
                1 -> creationDate = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                2 -> kind = kindAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kind", "kind", reader)
                3 -> faqArticleUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("faqArticleUrl", "faqArticleUrl", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that was absent from the object is still null here and fails through
        // missingProperty. The checks run in argument order, so an empty object reports claimId.
        return Claim.InsuranceClaim(
            claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
            creationDate = creationDate ?: throw Util.missingProperty(
                "creationDate",
                "creationDate",
                reader
            ),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            faqArticleUrl = faqArticleUrl ?: throw Util.missingProperty(
                "faqArticleUrl",
                "faqArticleUrl",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Claim.InsuranceClaim?) {
        // Null is rejected rather than written as JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimId")
        longAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        dateAdapter.toJson(writer, value.creationDate)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("faqArticleUrl")
        stringAdapter.toJson(writer, value.faqArticleUrl)
        writer.endObject()
    }
}
