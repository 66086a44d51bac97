/*
 * Reads and writes Claim.MerchantClaim as a JSON object with three required keys: claimId,
 * creationDate and customerRequestId. fromJson gathers values in any key order, skips unknown keys
 * and checks for missing ones only after the object ends. toJson always writes all three keys in
 * the same order.
 */
package com.jalnerio.data.api.customer.model.response.claims.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class Claim_MerchantClaimJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Claim.MerchantClaim>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claimId", "creationDate", "customerRequestId")

    /**
     * This one adapter serves both Long fields in the class, claimId and customerRequestId.
     */
    private val claimIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "claimId")

    private val creationDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "creationDate")

    override fun fromJson(reader: JsonReader): Claim.MerchantClaim {
        var claimId: Long? = null
        var customerRequestId: Long? = null
        var creationDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> claimId = claimIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimId", "claimId",
                        reader)
                1 -> creationDate = creationDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
                        "creationDate", reader)
                // Index 2 is customerRequestId, the third name in options. It is read with the
                // claimId adapter, which handles any Long.
                2 -> customerRequestId = claimIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerRequestId",
                        "customerRequestId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object with claimId and creationDate but no customerRequestId, parsing still
        // reaches the end of the object, and only this check throws, naming customerRequestId.
        return Claim.MerchantClaim(
                claimId = claimId ?: throw Util.missingProperty("claimId", "claimId", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                customerRequestId = customerRequestId ?: throw Util.missingProperty("customerRequestId",
                        "customerRequestId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Claim.MerchantClaim?) {
        // Null input is rejected here; nullSafe() is needed to write JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("claimId")
        claimIdAdapter.toJson(writer, value.claimId)
        writer.name("creationDate")
        creationDateAdapter.toJson(writer, value.creationDate)
        writer.name("customerRequestId")
        claimIdAdapter.toJson(writer, value.customerRequestId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Claim.MerchantClaim").append(')')
    }
}
