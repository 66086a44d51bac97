/*
 * Reads and writes ApiUpdateUserInformationRequest as a JSON object with keys formType, birthdate,
 * sourcingAddress and taxId, passing each value to a field adapter fetched from Moshi once at
 * construction. fromJson gathers the fields into locals and tracks in a bit mask which optional
 * fields were present. It then builds the object through the primary constructor, or, when any
 * optional field was absent, through a reflected default-arguments constructor kept in a volatile
 * cache. formType is required on both paths, and toJson writes the four fields in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import api.model.Rfc3339
import api.model.SkipNullSerializationImpl
import com.squareup.moshi.internal.Util
import app.orders2.InsuranceFormType
import java.lang.reflect.Constructor

internal class ApiUpdateUserInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateUserInformationRequest>() {
    /**
     * Key order here fixes the indexes selectName returns and the when branches in fromJson match
     * on, so reordering keys without renumbering branches would misassign fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "formType",
            "birthdate",
            "sourcingAddress",
            "taxId",
        )

    private val formTypeAdapter: JsonAdapter<InsuranceFormType> =
        moshi.adapter(InsuranceFormType::class.java, emptySet(), "formType")

    private val birthdateAdapter: JsonAdapter<Rfc3339?> =
        moshi.adapter(Rfc3339::class.java, emptySet(), "birthdate")

    /**
     * Both nullable fields below are looked up with the same SkipNullSerializationImpl qualifier,
     * so Moshi supplies whatever adapter is registered for that qualified type, not the plain one.
     */
    private val sourcingAddressAdapter: JsonAdapter<ApiCartSourcingAddress?> =
        moshi.adapter(ApiCartSourcingAddress::class.java, setOf(SkipNullSerializationImpl(11)), "sourcingAddress")

    private val taxIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(SkipNullSerializationImpl(11)), "taxId")

    /**
     * Filled on the first fromJson that needs the default-arguments constructor; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var ApiUpdateUserInformationRequestJsonAdapterConstructorCache: Constructor<ApiUpdateUserInformationRequest>? =
        null

    override fun toString(): String {
        return buildString(53) { append("GeneratedJsonAdapter(ApiUpdateUserInformationRequest)") }
    }

    override fun fromJson(reader: JsonReader): ApiUpdateUserInformationRequest {
        // Starts with every bit set; reading birthdate, sourcingAddress or taxId clears bit 2, 4
        // or 8, and any bit still set tells the constructor to use that parameter's default.
        var localMask = -1
        reader.beginObject()

        var formType: InsuranceFormType? = null
        var birthdate: Rfc3339? = null
        var sourcingAddress: ApiCartSourcingAddress? = null
        var taxId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for formType fails here; a repeated key simply overwrites the
                    // earlier value.
                    formType = formTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formType",
                        "formType",
                        reader,
                    )
                }

                1 -> {
                    birthdate = birthdateAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit null
                    // replaces the property's default.
                    localMask = localMask and 2.inv()
                }

                2 -> {
                    sourcingAddress = sourcingAddressAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }

                3 -> {
                    taxId = taxIdAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were read, so the primary constructor is used directly
        return if (localMask == 0xfffffff1.toInt()) {
            ApiUpdateUserInformationRequest(
                formType = formType ?: throw Util.missingProperty(
                    "formType",
                    "formType",
                    reader,
                ),
                birthdate = birthdate,
                sourcingAddress = sourcingAddress,
                taxId = taxId,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ApiUpdateUserInformationRequest> =
                ApiUpdateUserInformationRequestJsonAdapterConstructorCache
                    ?: ApiUpdateUserInformationRequest::class.java.getDeclaredConstructor(
                        InsuranceFormType::class.java,
                        Rfc3339::class.java,
                        ApiCartSourcingAddress::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { ApiUpdateUserInformationRequestJsonAdapterConstructorCache = it }
            // Example: a body with only formType and birthdate leaves the mask at 0xfffffffd, so
            // this branch runs, birthdate keeps the read value, and sourcingAddress and taxId take
            // their declared defaults.
            localConstructor.newInstance(
                formType ?: throw Util.missingProperty("formType", "formType", reader),
                birthdate,
                sourcingAddress,
                taxId,
                localMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiUpdateUserInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter used to read it.
        writer.beginObject()
        writer.name("formType")
        formTypeAdapter.toJson(writer, value_.formType)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.name("sourcingAddress")
        sourcingAddressAdapter.toJson(writer, value_.sourcingAddress)
        writer.name("taxId")
        taxIdAdapter.toJson(writer, value_.taxId)
        writer.endObject()
    }
}
