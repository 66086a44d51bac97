/*
 * Reads and writes Claim.MerchantClaim as a JSON object with three required keys, using a
 * scan-then-construct pattern. fromJson collects values into local variables while walking the
 * keys, then builds the object once the reader has left it. One long adapter serves both claimId
 * and customerRequestId, and toJson emits the keys in declaration order.
 */
package com.jalnerio.data.apis.customer.model.response.claims.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class Claim_MerchantClaimJsonAdapter(moshi: Moshi) : JsonAdapter<Claim.MerchantClaim>() {
    /**
     * Index 2 of these options is customerRequestId, which the when below sends to the shared long
     * adapter.
     */
    private val options = JsonReader.Options.of("claimId", "creationDate", "customerRequestId")

    /**
     * The field name argument only appears in Moshi's message if the lookup fails, so this same
     * adapter also reads and writes customerRequestId.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "claimId")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "creationDate")

    /**
     * The capacity 41 is the exact length: 21 characters for the prefix, 19 for
     * "Claim.MerchantClaim" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Claim.MerchantClaim").append(')')
    }

    override fun fromJson(reader: JsonReader): Claim.MerchantClaim {
        var claimId: Long? = null
        var creationDate: Date? = null
        var customerRequestId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> claimId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claimId", "claimId", reader)
                1 -> creationDate = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                // JSON null here fails at once, unlike a missing key, which fails only after
                // endObject.
                2 -> customerRequestId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerRequestId", "customerRequestId", reader)
                -1 -> {
                    // Skips an unrecognised key and its value so that the loop can move on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order claimId, creationDate, customerRequestId, so the
        // error names only the first absent one.
        return Claim.MerchantClaim(
            claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
            creationDate = creationDate ?: throw Util.missingProperty(
                "creationDate",
                "creationDate",
                reader
            ),
            customerRequestId = customerRequestId ?: throw Util.missingProperty(
                "customerRequestId",
                "customerRequestId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Claim.MerchantClaim?) {
        // Null is refused instead of being written as JSON null; nullSafe() is the wrapper that
        // allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimId")
        longAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        dateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequestId")
        longAdapter.toJson(writer, value.customerRequestId)
        writer.endObject()
    }
}
