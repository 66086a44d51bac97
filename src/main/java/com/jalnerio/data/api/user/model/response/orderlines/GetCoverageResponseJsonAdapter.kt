/*
 * Reads and writes GetCoverageResponse as a JSON object with four named properties, handing each
 * nested value to a Moshi adapter for its type. fromJson records in a bitmask which optional
 * properties appeared. When all three did, it calls the constructor directly; otherwise it uses
 * Kotlin's default-argument constructor, found once by reflection, so absent properties get their
 * declared defaults. toJson writes all four names in a fixed order.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.Insurance
import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarranty
import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarrantyExtension
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * public constructor(
 *   chillpackInsurance: com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.Insurance? = null,
 *   merchantWarranty: com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarranty,
 *   merchantWarrantyExtension: com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarrantyExtension? = null,
 *   trustpackInsurance: com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.Insurance? = null
 * ) : this()
 * ```
 */
internal class GetCoverageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCoverageResponse>() {
    /**
     * Names are matched by position: selectName returns 0 to 3 in this order, and the when
     * branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chillpackInsurance",
        "merchantWarranty", "merchantWarrantyExtension", "trustpackInsurance")

    /**
     * Also used for trustpackInsurance, since both insurance properties share the Insurance type.
     */
    private val chillpackInsuranceAdapter: JsonAdapter<Insurance?> = moshi.adapter(
        Insurance::class.java, emptySet(), "chillpackInsurance")

    private val merchantWarrantyAdapter: JsonAdapter<MerchantWarranty> = moshi.adapter(
        MerchantWarranty::class.java, emptySet(), "merchantWarranty")

    private val merchantWarrantyExtensionAdapter: JsonAdapter<MerchantWarrantyExtension?> =
        moshi.adapter(MerchantWarrantyExtension::class.java, emptySet(),
        "merchantWarrantyExtension")

    @Volatile
    private var constructorRef: Constructor<GetCoverageResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCoverageResponse)"

    override fun fromJson(reader: JsonReader): GetCoverageResponse {
        var chillpackInsurance: Insurance? = null
        var merchantWarranty: MerchantWarranty? = null
        var merchantWarrantyExtension: MerchantWarrantyExtension? = null
        var trustpackInsurance: Insurance? = null
        // All bits start set, and each optional property found clears its bit: chillpack is bit 0,
        // extension bit 2, trustpack bit 3. A bit still set later tells the default-argument
        // constructor to use that parameter's default. merchantWarranty has no default, so its bit
        // 1 is never cleared or read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the response
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chillpackInsurance = chillpackInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() - 1)
                }
                // An explicit null for the required merchantWarranty fails here; an absent one
                // fails later, when the object is built.
                1 -> merchantWarranty = merchantWarrantyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("merchantWarranty", "merchantWarranty", reader)
                2 -> merchantWarrantyExtension = merchantWarrantyExtensionAdapter.fromJson(reader)
                    .also { mask0 = mask0 and (0.inv() - (1 shl 2)) }
                3 -> {
                    trustpackInsurance = chillpackInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() - (1 shl 3))
                }
            }
        }
        reader.endObject()
        // -1 minus 1, 4 and 8 is -14, the mask left when all three optional properties were read,
        // even as explicit nulls. Every argument is then known, so no reflection is needed.
        if (mask0 == 0.inv() - (1 shl 0) - (1 shl 2) - (1 shl 3)) {
            return GetCoverageResponse(
                chillpackInsurance = chillpackInsurance,
                merchantWarranty = merchantWarranty ?: throw Util.missingProperty("merchantWarranty",
                    "merchantWarranty", reader),
                merchantWarrantyExtension = merchantWarrantyExtension,
                trustpackInsurance = trustpackInsurance
            )
        }
        // Example: a body with only merchantWarranty leaves mask0 at -1, so all three optional
        // bits are set and the constructor fills in null for each.
        val localConstructor: Constructor<GetCoverageResponse> =
            this.constructorRef ?: GetCoverageResponse::class.java.getDeclaredConstructor(Insurance::class.java,
                MerchantWarranty::class.java, MerchantWarrantyExtension::class.java, Insurance::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The trailing null fills the marker parameter that the default-argument constructor's
        // signature requires.
        return localConstructor.newInstance(
            chillpackInsurance,
            merchantWarranty ?: throw Util.missingProperty("merchantWarranty", "merchantWarranty",
                reader),
            merchantWarrantyExtension,
            trustpackInsurance,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCoverageResponse?) {
        // Writing a null response directly is rejected; nullable values need the nullSafe wrapper
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written even when a value is null; the null is passed on to the field
        // adapter.
        writer.name("chillpackInsurance")
        chillpackInsuranceAdapter.toJson(writer, value_.chillpackInsurance)
        writer.name("merchantWarranty")
        merchantWarrantyAdapter.toJson(writer, value_.merchantWarranty)
        writer.name("merchantWarrantyExtension")
        merchantWarrantyExtensionAdapter.toJson(writer, value_.merchantWarrantyExtension)
        writer.name("trustpackInsurance")
        chillpackInsuranceAdapter.toJson(writer, value_.trustpackInsurance)
        writer.endObject()
    }
}
