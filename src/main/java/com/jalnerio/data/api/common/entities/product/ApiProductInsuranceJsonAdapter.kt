/*
 * Converts ApiProductInsurance to and from a JSON object, passing each value to a Moshi adapter
 * for its type. fromJson collects the eight properties into nullable locals, throws for required
 * ones that are null or missing, and tracks the optional ones in a bitmask. That mask decides
 * whether the primary constructor is called directly or a reflective constructor that applies the
 * class defaults is used; the reflective constructor is looked up once and cached in
 * constructorRef. toJson writes every property back in declaration order under its JSON name.
 */
package com.jalnerio.data.api.common.entities.product

import com.jalnerio.data.api.common.entities.ApiPrice
import com.jalnerio.data.api.product.model.entities.insurances.ApiBenefits
import com.jalnerio.data.api.product.model.entities.insurances.ApiInsuranceCompliancy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiProductInsuranceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiProductInsurance>() {
    /**
     * The position of each name here is the index selectName returns, and it matches the
     * constructor parameter position that the mask bits use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefits", "compliancy", "defaultOffer", "id",
        "image", "price", "title", "selected")

    private val apiBenefitsAdapter: JsonAdapter<ApiBenefits> = moshi.adapter(ApiBenefits::class.java,
        emptySet(), "benefits")

    private val apiInsuranceCompliancyAdapter: JsonAdapter<ApiInsuranceCompliancy?> =
        moshi.adapter(ApiInsuranceCompliancy::class.java, emptySet(), "compliancy")

    /**
     * One Boolean adapter serves both defaultOffer and selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefaultOffer")

    /**
     * Requested for primitive long because id is non-null. A JSON null is still caught by the
     * unexpectedNull check in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val apiPriceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java,
        emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ApiProductInsurance>? = null
    override fun fromJson(reader: JsonReader): ApiProductInsurance {
        var benefits: ApiBenefits? = null
        var compliancy: ApiInsuranceCompliancy? = null
        var isDefaultOffer: Boolean? = null
        var id: Long? = null
        var imageUrl: String? = null
        var price: ApiPrice? = null
        var title: String? = null
        var isSelected: Boolean? = null
        // Bits 1, 2, 4 and 7 belong to compliancy, defaultOffer, image and selected, which are the
        // parameters with defaults, and each bit is cleared when its key is read. Required
        // properties never change the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, the later value replaces the earlier one and its mask bit stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A null benefits value throws at once, whereas a missing key is reported only
                    // after the whole object has been read.
                    benefits = apiBenefitsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("benefits", "benefits", reader)
                }

                1 -> {
                    compliancy = apiInsuranceCompliancyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    isDefaultOffer = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    price = apiPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }

                6 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                7 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -151 is the mask with bits 1, 2, 4 and 7 cleared (150 = 2+4+16+128), which means all
        // four optional keys were present. If image is missing, the mask ends as -135, bit 4 stays
        // set, and the else branch runs.
        return if (mask0 == -151) {
            ApiProductInsurance(benefits ?: throw Util.missingProperty("benefits", "benefits",
                reader), compliancy, isDefaultOffer, id ?: throw Util.missingProperty("id", "id",
                reader), imageUrl, price ?: throw Util.missingProperty("price", "price", reader),
                title ?: throw Util.missingProperty("title", "title", reader), isSelected)
        } else {
            // The lookup matches the eight declared parameter types followed by an int mask and
            // the defaults-marker parameter.
            val localConstructor: Constructor<ApiProductInsurance> = this.constructorRef ?:
            ApiProductInsurance::class.java.getDeclaredConstructor(ApiBenefits::class.java,
                ApiInsuranceCompliancy::class.java, Boolean::class.javaObjectType,
                Long::class.javaPrimitiveType, String::class.java, ApiPrice::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are still checked before the call. For each set bit the constructor
            // ignores the passed value and uses the default instead, which here is null for every
            // optional property.
            localConstructor.newInstance(benefits ?: throw Util.missingProperty("benefits",
                "benefits", reader), compliancy, isDefaultOffer, id ?: throw
                Util.missingProperty("id", "id", reader), imageUrl, price ?: throw
                Util.missingProperty("price", "price", reader), title ?: throw
                Util.missingProperty("title", "title", reader), isSelected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, ApiProductInsurance: ApiProductInsurance?) {
        // Null input is refused, so callers that want to write null must wrap this adapter with
        // nullSafe.
        requireNotNull(ApiProductInsurance) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("benefits")
        apiBenefitsAdapter.toJson(writer, ApiProductInsurance.benefits)
        writer.name("compliancy")
        apiInsuranceCompliancyAdapter.toJson(writer, ApiProductInsurance.compliancy)
        writer.name("defaultOffer")
        booleanAdapter.toJson(writer, ApiProductInsurance.isDefaultOffer)
        writer.name("id")
        longAdapter.toJson(writer, ApiProductInsurance.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, ApiProductInsurance.imageUrl)
        writer.name("price")
        apiPriceAdapter.toJson(writer, ApiProductInsurance.price)
        writer.name("title")
        stringAdapter.toJson(writer, ApiProductInsurance.title)
        writer.name("selected")
        booleanAdapter.toJson(writer, ApiProductInsurance.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductInsurance)"
}
