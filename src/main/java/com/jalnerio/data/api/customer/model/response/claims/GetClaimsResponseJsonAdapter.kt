/*
 * Converts GetClaimsResponse to and from JSON, handing the claim list and the latest claim to
 * adapters obtained from the Moshi instance at construction. fromJson records in a bit mask which
 * of the two keys it met. When both appear it calls the regular constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef, so missing fields take their declared defaults. toJson always writes both keys.
 */
package com.jalnerio.data.api.customer.model.response.claims

import com.jalnerio.data.api.customer.model.response.claims.entities.Claim
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetClaimsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetClaimsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("insuranceClaims", "latestClaim")

    private val insuranceClaimsAdapter: JsonAdapter<List<Claim.InsuranceClaim>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Claim.InsuranceClaim::class.java),
            emptySet(),
            "insuranceClaims",
        )

    private val latestClaimAdapter: JsonAdapter<Claim.MerchantClaim?> =
        moshi.adapter(Claim.MerchantClaim::class.java, emptySet(), "latestClaim")

    @Volatile
    private var constructorRef: Constructor<GetClaimsResponse>? = null

    override fun fromJson(reader: JsonReader): GetClaimsResponse {
        // A cleared bit marks a parameter that was read from the JSON
        var markMask: Int = -1
        var insuranceClaimsRef: List<Claim.InsuranceClaim>? = null
        var latestClaimRef: Claim.MerchantClaim? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options,
            )
            ) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    insuranceClaimsRef = insuranceClaimsAdapter.fromJson(
                        reader,
                    )
                    // An explicit null for insuranceClaims is rejected because the field is
                    // non-null, whereas a missing key is left to the default.
                    if (insuranceClaimsRef == null) {
                        throw Util.unexpectedNull(
                            "insuranceClaims",
                            "insuranceClaims",
                            reader,
                        )
                    }
                    markMask = markMask and 0b1.inv()
                }
                1 -> {
                    latestClaimRef = latestClaimAdapter.fromJson(
                        reader,
                    )
                    // An explicit null latestClaim is accepted and still clears bit 1, so it
                    // counts as present with the value null.
                    markMask = markMask and 0b10.inv()
                }
            }
        }
        reader.endObject()
        // When both keys are read, only bits 0 and 1 are cleared: -1 with ~1 and ~2 applied gives
        // 0xfffffffc.
        if (markMask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")

            return GetClaimsResponse(
                insuranceClaims = insuranceClaimsRef as List<Claim.InsuranceClaim>,
                latestClaim = latestClaimRef,
            )
        } else {
            // Some parameters were absent, so the synthetic defaults constructor fills them in
            val localConstructorRef = this.constructorRef ?:
                GetClaimsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Claim.MerchantClaim::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A set bit tells the constructor to use that parameter's default. For a body holding
            // only latestClaim the mask is 0xfffffffd, so bit 0 is set and insuranceClaims becomes
            // emptyList(), and the null insuranceClaimsRef passed in is ignored.
            return localConstructorRef.newInstance(
                insuranceClaimsRef,
                latestClaimRef,
                markMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetClaimsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, and latestClaim is passed to its adapter even when it is
        // null.
        writer.beginObject()
        writer.name("insuranceClaims")
        insuranceClaimsAdapter.toJson(writer, value.insuranceClaims)
        writer.name("latestClaim")
        latestClaimAdapter.toJson(writer, value.latestClaim)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("GetClaimsResponse").append(')')
    }
}
