/*
 * Converts ApiCartUserInformation to and from JSON for Moshi. fromJson reads keys through a name
 * table into locals and records in a bitmask which of the three defaultable properties appeared;
 * formType is required and is checked both for an explicit null and for absence. A fully populated
 * mask uses the primary constructor, and any other mask uses the cached default-arguments
 * constructor. toJson writes all four keys in table order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import api.model.Rfc3339
import app.orders2.InsuranceFormType
import java.lang.reflect.Constructor

class ApiCartUserInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCartUserInformation>() {

    // Cached synthetic constructor that applies defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<ApiCartUserInformation>? = null

    /**
     * Indexes 0 to 3 are the branch values in fromJson, and bit n of the mask matches index n; bit
     * 0 is never used because formType has no default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formType",
        "birthdate",
        "nationality",
        "taxId"
    )

    private val formTypeAdapter: JsonAdapter<InsuranceFormType> =
        moshi.adapter(InsuranceFormType::class.java, emptySet(), "formType")

    private val birthdateAdapter: JsonAdapter<Rfc3339?> =
        moshi.adapter(Rfc3339::class.java, emptySet(), "birthdate")

    /**
     * This String? delegate reads and writes both nationality and taxId.
     */
    private val nationalityAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nationality")

    override fun fromJson(reader: JsonReader): ApiCartUserInformation {

        reader.beginObject()
        var _formType: InsuranceFormType? = null
        var _birthdate: Rfc3339? = null
        var _nationality: String? = null
        var _taxId: String? = null
        // Starts with every bit set; only bits 1, 2 and 3 are ever cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // formType
                    _formType = formTypeAdapter.fromJson(reader)
                    // An explicit null formType fails at once; a missing formType key is caught
                    // only after the loop through missingProperty.
                    if (_formType == null) {
                        throw Util.unexpectedNull("formType", "formType", reader)
                    }
                }
                1 -> {
                    // birthdate
                    _birthdate = birthdateAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so a null birthdate is passed as a value;
                    // since the default is also null, the result matches.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // nationality
                    _nationality = nationalityAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // taxId
                    _taxId = nationalityAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: call the primary constructor directly
        if (mask0 == -15) {
            // -1 with bits 1 to 3 (value 14) cleared is -15. An object holding all four keys lands
            // here, while one without taxId leaves mask -7 and takes the other branch.
            return ApiCartUserInformation(
                formType = _formType ?: throw Util.missingProperty("formType", "formType", reader),
                birthdate = _birthdate,
                nationality = _nationality,
                taxId = _taxId,
            )
        } else {
            // The signature is the four property types, the int mask and the marker, matching the
            // newInstance argument order below.
            val localConstructor: Constructor<ApiCartUserInformation> = this.constructorRef
                ?: ApiCartUserInformation::class.java.getDeclaredConstructor(
                    InsuranceFormType::class.java,
                    Rfc3339::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // formType is checked before the call because it has no default and the mask never
            // marks it as absent.
            return localConstructor.newInstance(
                _formType ?: throw Util.missingProperty("formType", "formType", reader),
                _birthdate,
                _nationality,
                _taxId,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCartUserInformation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call; null birthdate, nationality or taxId values are
        // passed to the delegates as null.
        writer.beginObject()
        writer.name("formType")
        formTypeAdapter.toJson(writer, value_.formType)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.name("nationality")
        nationalityAdapter.toJson(writer, value_.nationality)
        writer.name("taxId")
        nationalityAdapter.toJson(writer, value_.taxId)
        writer.endObject()
    }

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ApiCartUserInformation")
        append(')')
    }
}
