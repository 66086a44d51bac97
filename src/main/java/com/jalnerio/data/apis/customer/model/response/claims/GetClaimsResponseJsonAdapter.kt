/*
 * Reads and writes GetClaimsResponse JSON while keeping the data class's default values. fromJson
 * records which of the two keys appeared by clearing bits in mask0. When both were seen it calls
 * the constructor directly. Otherwise it calls Kotlin's defaults constructor by reflection, so
 * absent keys take their declared defaults. The reflected constructor is cached in constructorRef.
 * toJson names both keys every time.
 */
package com.jalnerio.data.apis.customer.model.response.claims

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.customer.model.response.claims.entities.Claim.InsuranceClaim
import com.jalnerio.data.apis.customer.model.response.claims.entities.Claim.MerchantClaim
import java.lang.reflect.Constructor

class GetClaimsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetClaimsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("insuranceClaims", "latestClaim")
    /**
     * Types.newParameterizedType builds the List<InsuranceClaim> type so that Moshi supplies a
     * list adapter with the right element type.
     */
    private val insuranceClaimsAdapter: JsonAdapter<List<InsuranceClaim>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InsuranceClaim::class.java),
            emptySet(), "insuranceClaims"
        )
    /**
     * Typed as nullable because a null result for latestClaim is accepted below, unlike
     * insuranceClaims.
     */
    private val latestClaimAdapter: JsonAdapter<MerchantClaim?> =
        moshi.adapter(MerchantClaim::class.java, emptySet(), "latestClaim")

    /**
     * Volatile so that a constructor found on one thread is visible to others. A race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetClaimsResponse>? = null

    override fun fromJson(reader: JsonReader): GetClaimsResponse {
        var insuranceClaims: List<InsuranceClaim>? = null
        var latestClaim: MerchantClaim? = null
        // Starts with all 32 bits set, meaning every parameter uses its default. Bit 0 stands for
        // insuranceClaims and bit 1 for latestClaim.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    insuranceClaims = insuranceClaimsAdapter.fromJson(reader)
                    if (insuranceClaims == null) {
                        throw Util.unexpectedNull(
                            "insuranceClaims",
                            "insuranceClaims", reader
                        )
                    }
                    // Clears bit 0, so -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    latestClaim = latestClaimAdapter.fromJson(reader)
                    // Clears bit 1 even when the value read is null, since an explicit null is a
                    // supplied value and not a default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears bits 0 and 1, leaving 0xfffffffc. For example, {"latestClaim":
        // null} leaves mask0 at 0xfffffffd, so the else branch runs and the still-set bit 0 makes
        // insuranceClaims an emptyList().
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetClaimsResponse(
                insuranceClaims = insuranceClaims as List<InsuranceClaim>,
                latestClaim = latestClaim
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetClaimsResponse> =
                this.constructorRef ?: GetClaimsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    MerchantClaim::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot. A missing insuranceClaims is passed as null
            // and replaced by its default because its mask bit is still set.
            localConstructor.newInstance(insuranceClaims, latestClaim, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetClaimsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insuranceClaims")
        // Both keys are always named. How a null latestClaim is emitted is left to
        // latestClaimAdapter and the writer.
        insuranceClaimsAdapter.toJson(writer, value.insuranceClaims)
        writer.name("latestClaim")
        latestClaimAdapter.toJson(writer, value.latestClaim)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GetClaimsResponse)"
}
