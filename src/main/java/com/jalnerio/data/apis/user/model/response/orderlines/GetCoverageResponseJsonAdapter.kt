/*
 * Reads and writes GetCoverageResponse as JSON through Moshi, handing each property's value to a
 * nested adapter built once from the Moshi instance it is given. fromJson matches names by their
 * position in options, records in mask0 which defaulted properties actually appeared, and then
 * builds the object. If every defaulted property appeared it calls the primary constructor;
 * otherwise it calls Kotlin's defaults constructor, which it finds once by reflection and caches.
 * toJson writes all seven names in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.Insurance
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.InsurancePolicy
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.MerchantWarranty
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.MerchantWarrantyExtension
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCoverageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCoverageResponse>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson. "trustpackPlus" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "jalnerioWarranty", "chillpackInsurance", "merchantWarranty",
        "merchantWarrantyExtension", "trustpackInsurance", "trustpackPlus", "insurancePolicies"
    )

    private val nullableMerchantWarrantyAdapter: JsonAdapter<MerchantWarranty?> =
        moshi.adapter(MerchantWarranty::class.java, emptySet(), "jalnerioWarranty")

    /**
     * This single adapter serves all three Insurance properties, even though it is requested under
     * the chillpackInsurance name.
     */
    private val nullableInsuranceAdapter: JsonAdapter<Insurance?> =
        moshi.adapter(Insurance::class.java, emptySet(), "chillpackInsurance")

    /**
     * Its type is non-null, but it can still return null for a JSON null. fromJson checks that
     * case itself.
     */
    private val merchantWarrantyAdapter: JsonAdapter<MerchantWarranty> =
        moshi.adapter(MerchantWarranty::class.java, emptySet(), "merchantWarranty")

    private val nullableMerchantWarrantyExtensionAdapter: JsonAdapter<MerchantWarrantyExtension?> =
        moshi.adapter(MerchantWarrantyExtension::class.java, emptySet(), "merchantWarrantyExtension")

    private val nullableListOfInsurancePolicyAdapter: JsonAdapter<List<InsurancePolicy>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InsurancePolicy::class.java),
            emptySet(),
            "insurancePolicies"
        )

    /**
     * The reflective lookup is cached here. If two threads race on the first use, both do the
     * lookup, find the same constructor, and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GetCoverageResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetCoverageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCoverageResponse {
        // Every local starts null, so for defaulted properties only mask0 tells "absent" apart
        // from "explicitly null".
        var jalnerioWarranty: MerchantWarranty? = null
        var chillpackInsurance: Insurance? = null
        var merchantWarranty: MerchantWarranty? = null
        var merchantWarrantyExtension: MerchantWarrantyExtension? = null
        var trustpackInsurance: Insurance? = null
        var trustpackPlusInsurance: Insurance? = null
        var insurancePolicies: List<InsurancePolicy>? = null
        // A cleared bit marks a property with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1.
            when (reader.selectName(options)) {
                0 -> {
                    jalnerioWarranty = nullableMerchantWarrantyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    chillpackInsurance = nullableInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // An explicit null raises unexpectedNull. This property has no default, so it has
                // no mask bit.
                2 -> merchantWarranty = merchantWarrantyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantWarranty", "merchantWarranty", reader)
                3 -> {
                    merchantWarrantyExtension = nullableMerchantWarrantyExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    trustpackInsurance = nullableInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    trustpackPlusInsurance = nullableInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    insurancePolicies = nullableListOfInsurancePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // The name and the value are both skipped, so unknown fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == -124) {
            return GetCoverageResponse(
                jalnerioWarranty = jalnerioWarranty,
                chillpackInsurance = chillpackInsurance,
                merchantWarranty = merchantWarranty
                    ?: throw Util.missingProperty("merchantWarranty", "merchantWarranty", reader),
                merchantWarrantyExtension = merchantWarrantyExtension,
                trustpackInsurance = trustpackInsurance,
                trustpackPlusInsurance = trustpackPlusInsurance,
                insurancePolicies = insurancePolicies
            )
        } else {
            // This branch runs whenever a defaulted property is absent. For example, with only
            // merchantWarranty in the JSON, mask0 stays -1.
            val localConstructor: Constructor<GetCoverageResponse> = this.constructorRef
                ?: GetCoverageResponse::class.java.getDeclaredConstructor(
                    MerchantWarranty::class.java,
                    Insurance::class.java,
                    MerchantWarranty::class.java,
                    MerchantWarrantyExtension::class.java,
                    Insurance::class.java,
                    Insurance::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // In the defaults constructor, each parameter whose mask bit is still set takes its
            // declared default, and the null passed for it is ignored. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                jalnerioWarranty,
                chillpackInsurance,
                merchantWarranty ?: throw Util.missingProperty("merchantWarranty", "merchantWarranty", reader),
                merchantWarrantyExtension,
                trustpackInsurance,
                trustpackPlusInsurance,
                insurancePolicies,
                mask0,
                null
            )
        }
    }

    /**
     * A null top-level value is rejected, so callers that need nullable output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetCoverageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whatever its value, in the same order as options.
        // trustpackPlusInsurance goes out as "trustpackPlus", so fromJson can read the output
        // back.
        writer.beginObject()
        writer.name("jalnerioWarranty")
        nullableMerchantWarrantyAdapter.toJson(writer, value_.jalnerioWarranty)
        writer.name("chillpackInsurance")
        nullableInsuranceAdapter.toJson(writer, value_.chillpackInsurance)
        writer.name("merchantWarranty")
        merchantWarrantyAdapter.toJson(writer, value_.merchantWarranty)
        writer.name("merchantWarrantyExtension")
        nullableMerchantWarrantyExtensionAdapter.toJson(writer, value_.merchantWarrantyExtension)
        writer.name("trustpackInsurance")
        nullableInsuranceAdapter.toJson(writer, value_.trustpackInsurance)
        writer.name("trustpackPlus")
        nullableInsuranceAdapter.toJson(writer, value_.trustpackPlusInsurance)
        writer.name("insurancePolicies")
        nullableListOfInsurancePolicyAdapter.toJson(writer, value_.insurancePolicies)
        writer.endObject()
    }
}
