/*
 * Maps ApiPaymentMethod to and from a JSON object with thirteen recognised names. fromJson keeps
 * each field in a local and throws when networks or group is missing or null. It also records in
 * the bit mask mask_ which optional constructor parameters were read. When every optional field
 * appeared, it calls the primary constructor. Otherwise it looks up Kotlin's default-argument
 * constructor by reflection, caches it in constructorRef, and passes mask_ so that unread
 * parameters take their defaults. toJson writes all thirteen names back in option order.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import app.payment.api.ApiPspCode
import app.payment.api.Architecture
import app.payment.api.FraudCheckPartner
import java.lang.reflect.Constructor

class ApiPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentMethod>() {

    /**
     * A name's position here is at once its when branch, its bit in mask_ and its parameter slot
     * in the reflected constructor. bm_code and bmCode are separate keys that fill different
     * properties, and so are psp_code and pspCode; neither pair is an alias.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "networks",
        "bm_code",
        "bmCode",
        "group",
        "enabled",
        "errors",
        "promo_code_enabled",
        "psp_code",
        "pspCode",
        "reference",
        "config",
        "architecture",
        "fraud_check_partner",
    )

    /**
     * networks is decoded with this adapter and must not come back null; errors uses
     * listOfStringAdapterNullable, which decodes the same list type.
     */
    val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "networks",
    )

    /**
     * Decodes both bm_code (into bmCodePaymentMethodList) and bmCode (into bmCodePaymentResult).
     */
    val bmCodeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bmCodePaymentMethodList",
    )

    /**
     * Also decodes and writes reference.
     */
    val groupAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "group",
    )

    /**
     * Shared by enabled and promo_code_enabled.
     */
    val booleanAdapterNullable: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "enabled",
    )

    val listOfStringAdapterNullable: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "errors",
    )

    /**
     * Shared by psp_code and pspCode.
     */
    val pspCodeAdapter: JsonAdapter<ApiPspCode?> = moshi.adapter(
        ApiPspCode::class.java,
        emptySet(),
        "pspCodePaymentMethodList",
    )

    val configurationAdapter: JsonAdapter<ApiPaymentMethodConfiguration?> = moshi.adapter(
        ApiPaymentMethodConfiguration::class.java,
        emptySet(),
        "configuration",
    )

    val architectureAdapter: JsonAdapter<Architecture?> = moshi.adapter(
        Architecture::class.java,
        emptySet(),
        "architecture",
    )

    val fraudCheckPartnerAdapter: JsonAdapter<FraudCheckPartner?> = moshi.adapter(
        FraudCheckPartner::class.java,
        emptySet(),
        "fraudCheckPartner",
    )

    @Volatile
    var constructorRef: Constructor<ApiPaymentMethod>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ApiPaymentMethod)") }

    override fun fromJson(reader: JsonReader): ApiPaymentMethod {
        reader.beginObject()

        var networks: List<String>? = null
        var bmCodePaymentMethod: String? = null
        var bmCodePaymentResult: String? = null
        var group: String? = null
        var enabled: Boolean? = null
        var errors: List<String>? = null
        var promoCodeEnabled: Boolean? = null
        var pspCodePaymentMethod: ApiPspCode? = null
        var pspCodePaymentResult: ApiPspCode? = null
        var reference: String? = null
        var configuration: ApiPaymentMethodConfiguration? = null
        var architecture: Architecture? = null
        var fraudCheckPartner: FraudCheckPartner? = null
        // Starts with every bit set, and reading optional field i clears bit i, so a bit still set
        // later means "use the default". Bits 0 (networks) and 3 (group) are never cleared; a
        // missing value for either throws instead.
        var mask_ = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    networks = listOfStringAdapter.fromJson(reader)
                    // An explicit null for networks is rejected here; an absent networks is only
                    // detected after the loop.
                    if (networks == null) {
                        throw Util.unexpectedNull("networks", "networks", reader)
                    }
                }
                1 -> {
                    bmCodePaymentMethod = bmCodeAdapter.fromJson(reader)
                    // The bit is cleared even when the decoded value is null. An explicit JSON
                    // null therefore produces a null property, not the constructor's default. The
                    // same holds for the other nullable fields below.
                    mask_ = mask_ and 0b10.inv()
                }
                2 -> {
                    bmCodePaymentResult = bmCodeAdapter.fromJson(reader)
                    mask_ = mask_ and 0b100.inv()
                }
                3 -> {
                    group = groupAdapter.fromJson(reader)
                    if (group == null) {
                        throw Util.unexpectedNull("group", "group", reader)
                    }
                }
                4 -> {
                    enabled = booleanAdapterNullable.fromJson(reader)
                    mask_ = mask_ and 0b10000.inv()
                }
                5 -> {
                    errors = listOfStringAdapterNullable.fromJson(reader)
                    mask_ = mask_ and 0b100000.inv()
                }
                6 -> {
                    promoCodeEnabled = booleanAdapterNullable.fromJson(reader)
                    mask_ = mask_ and 0b1000000.inv()
                }
                7 -> {
                    pspCodePaymentMethod = pspCodeAdapter.fromJson(reader)
                    mask_ = mask_ and 0b10000000.inv()
                }
                8 -> {
                    pspCodePaymentResult = pspCodeAdapter.fromJson(reader)
                    mask_ = mask_ and 0b100000000.inv()
                }
                9 -> {
                    // Unlike the other mask-tracked fields, reference throws on null before its
                    // bit is cleared. A cleared bit 9 therefore guarantees a non-null reference.
                    reference = groupAdapter.fromJson(reader)
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "reference", reader)
                    }

                    mask_ = mask_ and 0b1000000000.inv()
                }
                10 -> {
                    configuration = configurationAdapter.fromJson(reader)
                    mask_ = mask_ and 0b10000000000.inv()
                }
                11 -> {
                    architecture = architectureAdapter.fromJson(reader)
                    mask_ = mask_ and 0b100000000000.inv()
                }
                12 -> {
                    fraudCheckPartner = fraudCheckPartnerAdapter.fromJson(reader)
                    mask_ = mask_ and 0b1000000000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        if (mask_ == 0b1111111110110.inv()) {
            // The compared value is the inverse of bits 1, 2 and 4 to 12, so it matches only when
            // all eleven optional fields were read. This is also why the reference as String cast
            // holds. Example: JSON with all thirteen names gives a matching mask_. Dropping
            // "errors" leaves bit 5 set and sends control to the reflective branch.
            return ApiPaymentMethod(
                networks = networks ?: throw Util.missingProperty(
                    "networks",
                    "networks",
                    reader
                ),
                bmCodePaymentMethodList = bmCodePaymentMethod,
                bmCodePaymentResult = bmCodePaymentResult,
                group = group ?: throw Util.missingProperty("group", "group", reader),
                enabled = enabled,
                errors = errors,
                promoCodeEnabled = promoCodeEnabled,
                pspCodePaymentMethodList = pspCodePaymentMethod,
                pspCodePaymentResult = pspCodePaymentResult,
                reference = reference as String,
                configuration = configuration,
                architecture = architecture,
                fraudCheckPartner = fraudCheckPartner,
            )
        } else {
            // The signature is the thirteen properties in order, followed by an Int mask and the
            // marker class; the marker class selects Kotlin's synthetic default-argument
            // constructor. The result is stored in constructorRef, so later calls skip the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiPaymentMethod> = constructorRef ?: ApiPaymentMethod::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                ApiPspCode::class.java,
                ApiPspCode::class.java,
                String::class.java,
                ApiPaymentMethodConfiguration::class.java,
                Architecture::class.java,
                FraudCheckPartner::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // reference can still be null here when it was absent. In that case bit 9 is still
            // set, so the constructor supplies its default. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                networks ?: throw Util.missingProperty("networks", "networks", reader),
                bmCodePaymentMethod,
                bmCodePaymentResult,
                group ?: throw Util.missingProperty("group", "group", reader),
                enabled,
                errors,
                promoCodeEnabled,
                pspCodePaymentMethod,
                pspCodePaymentResult,
                reference,
                configuration,
                architecture,
                fraudCheckPartner,
                mask_,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiPaymentMethod?,
    ) {
        // A null ApiPaymentMethod cannot be written directly; nullable call sites need nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including both bm_code/bmCode and psp_code/pspCode. Nullable
        // properties are handed to their adapters even when null.
        writer.beginObject()
        writer.name("networks")
        listOfStringAdapter.toJson(writer, value_.networks)

        writer.name("bm_code")
        bmCodeAdapter.toJson(writer, value_.bmCodePaymentMethodList)

        writer.name("bmCode")
        bmCodeAdapter.toJson(writer, value_.bmCodePaymentResult)

        writer.name("group")
        groupAdapter.toJson(writer, value_.group)

        writer.name("enabled")
        booleanAdapterNullable.toJson(writer, value_.enabled)

        writer.name("errors")
        listOfStringAdapterNullable.toJson(writer, value_.errors)

        writer.name("promo_code_enabled")
        booleanAdapterNullable.toJson(writer, value_.promoCodeEnabled)

        writer.name("psp_code")
        pspCodeAdapter.toJson(writer, value_.pspCodePaymentMethodList)

        writer.name("pspCode")
        pspCodeAdapter.toJson(writer, value_.pspCodePaymentResult)

        writer.name("reference")
        groupAdapter.toJson(writer, value_.reference)

        writer.name("config")
        configurationAdapter.toJson(writer, value_.configuration)

        writer.name("architecture")
        architectureAdapter.toJson(writer, value_.architecture)

        writer.name("fraud_check_partner")
        fraudCheckPartnerAdapter.toJson(writer, value_.fraudCheckPartner)

        writer.endObject()
    }
}
