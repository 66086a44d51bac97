/*
 * Reads and writes Claim.InsuranceClaim as a flat JSON object with four required keys, handing
 * each value to an adapter fetched from Moshi once, when this adapter is built. fromJson collects
 * values into nullable locals as keys arrive in any order and skips unknown keys. Only after the
 * object closes does it check that every key was seen. toJson writes the four keys in a fixed
 * order.
 */
package com.jalnerio.data.api.customer.model.response.claims.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date
import jd.InsuranceKind as ClaimKind

class Claim_InsuranceClaimJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Claim.InsuranceClaim>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimId", "creationDate", "kind", "faqArticleUrl")

    private val claimIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "claimId")

    /**
     * These lookups run at construction, so the Moshi instance must already supply Date and
     * ClaimKind adapters when this class is created.
     */
    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

    private val kindAdapter: JsonAdapter<ClaimKind> = moshi.adapter(ClaimKind::class.java, emptySet(), "kind")

    private val faqArticleUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "faqArticleUrl")

    override fun fromJson(reader: JsonReader): Claim.InsuranceClaim {
        var claimId: Long? = null
        var creationDate: Date? = null
        var kind: ClaimKind? = null
        var faqArticleUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null for any known key throws at
            // once rather than waiting for the missing-key checks.
            when (reader.selectName(options)) {
                0 -> claimId = claimIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimId", "claimId",
                        reader)
                1 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
                        "creationDate", reader)
                2 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                3 -> faqArticleUrl = faqArticleUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqArticleUrl",
                        "faqArticleUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws a JsonDataException that names it. The checks run in argument
        // order, so if both claimId and kind are absent the error names claimId.
        return Claim.InsuranceClaim(
                claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                faqArticleUrl = faqArticleUrl ?: throw Util.missingProperty("faqArticleUrl", "faqArticleUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Claim.InsuranceClaim?) {
        // A null value throws IllegalArgumentException; wrapping this adapter with nullSafe()
        // writes JSON null instead.
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }

        writer.beginObject()
        writer.name("claimId")
        claimIdAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.name("faqArticleUrl")
        faqArticleUrlAdapter.toJson(writer, value.faqArticleUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Claim.InsuranceClaim").append(')')
    }
}
