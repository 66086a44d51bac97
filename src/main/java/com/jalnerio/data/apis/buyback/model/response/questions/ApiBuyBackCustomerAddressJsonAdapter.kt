/*
 * Converts a customer address between a JSON object and ApiBuyBackCustomerAddress with Moshi.
 * fromJson reads the object key by key, matches each key against the options table, decodes its
 * value with a per-type adapter and keeps it in a local. It then builds the result with the plain
 * constructor, or, when a field that has a default was absent, with Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the twelve
 * keys back in the table's order, under JSON names such as public_id for id and state_or_province
 * for state.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import api.model.ApiPhoneNumberE164
import api.model.Rfc3339
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiBuyBackCustomerAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuyBackCustomerAddress>() {
    /**
     * selectName returns a key's index in this list, so each branch in fromJson depends on this
     * exact order, and reordering or inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "public_id",
            "birthdate",
            "city",
            "country",
            "state_or_province",
            "first_name",
            "last_name",
            "phone",
            "country_dial_in_code",
            "postal_code",
            "street",
            "street2",
        )

    /**
     * This single adapter reads every required String field, not just id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableRfc3339AdapterRfc3339: JsonAdapter<Rfc3339?> =
        moshi.adapter(Rfc3339::class.java, emptySet(), "birthDate")

    /**
     * Serves state and street2, the String fields that accept an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "state")

    private val apiPhoneNumberE164AdapterApiPhoneNumberE164: JsonAdapter<ApiPhoneNumberE164> =
        moshi.adapter(ApiPhoneNumberE164::class.java, emptySet(), "phone")

    /**
     * The boxed Integer type lets a JSON null decode to null rather than fail as a primitive int
     * would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "countryDialInCode",
        )

    /**
     * Holds the reflective defaults constructor after its first lookup; threads that race here
     * each look it up and store a result.
     */
    @Volatile
    private var constructorRef: Constructor<ApiBuyBackCustomerAddress>? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): ApiBuyBackCustomerAddress {
        // Bit i stands for constructor parameter i, and -1 starts with every bit set; reading
        // state, country_dial_in_code or street2 clears bit 4, 8 or 11 so that the JSON value is
        // used instead of the default.
        var mask0 = -1

        // After the loop, null here means the key was absent or, for nullable fields, held null.
        var idRef: String? = null
        var birthDateRef: Rfc3339? = null
        var cityRef: String? = null
        var countryRef: String? = null
        var stateRef: String? = null
        var firstNameRef: String? = null
        var lastNameRef: String? = null
        var phoneRef: ApiPhoneNumberE164? = null
        var countryDialInCodeRef: Int? = null
        var postalCodeRef: String? = null
        var streetRef: String? = null
        var street2Ref: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required field throws here on an explicit JSON null; an absent key is
                    // reported later by missingProperty.
                    idRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "public_id", reader)
                }
                // Unlike the other nullable fields this clears no mask bit, so an absent birthdate
                // reaches the constructor as a null argument.
                1 -> {
                    // birthDate
                    birthDateRef = nullableRfc3339AdapterRfc3339.fromJson(reader)
                }
                2 -> {
                    cityRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("city", "city", reader)
                }
                3 -> {
                    countryRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country", "country", reader)
                }
                4 -> {
                    // state
                    stateRef = nullableStringAdapter.fromJson(reader)
                    // 0xffffffef has only bit 4 off, which records that state was present even if
                    // its value was null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    firstNameRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }
                6 -> {
                    lastNameRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
                7 -> {
                    phoneRef =
                        apiPhoneNumberE164AdapterApiPhoneNumberE164.fromJson(reader)
                            ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                8 -> {
                    // countryDialInCode
                    countryDialInCodeRef = nullableIntAdapter.fromJson(reader)
                    // Clears bit 8, for parameter index 8.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    postalCodeRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
                }
                10 -> {
                    streetRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("street", "street", reader)
                }
                11 -> {
                    // street2
                    street2Ref = nullableStringAdapter.fromJson(reader)
                    // Clears bit 11, for parameter index 11.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested content, so reading
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff6ef is -1 with bits 4, 8 and 11 cleared, so this matches only when all three
        // defaulted keys appeared. For example, JSON with state but no country_dial_in_code or
        // street2 leaves 0xffffffef, so the else branch runs with bits 8 and 11 still set.
        if (mask0 == 0xfffff6ef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return ApiBuyBackCustomerAddress(
                id = idRef ?: throw Util.missingProperty("id", "public_id", reader),
                birthDate = birthDateRef,
                city = cityRef ?: throw Util.missingProperty("city", "city", reader),
                country = countryRef ?: throw Util.missingProperty("country", "country", reader),
                state = stateRef,
                firstName =
                    firstNameRef ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastName =
                    lastNameRef ?: throw Util.missingProperty("lastName", "last_name", reader),
                phone = phoneRef ?: throw Util.missingProperty("phone", "phone", reader),
                countryDialInCode = countryDialInCodeRef,
                postalCode =
                    postalCodeRef
                        ?: throw Util.missingProperty("postalCode", "postal_code", reader),
                street = streetRef ?: throw Util.missingProperty("street", "street", reader),
                street2 = street2Ref,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: ApiBuyBackCustomerAddress::class.java.getDeclaredConstructor(
                        String::class.java, Rfc3339::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, ApiPhoneNumberE164::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The synthetic constructor takes the twelve values, the mask and a null marker, and
            // it swaps in the declared default wherever a defaulted parameter's bit is still set;
            // missing required fields throw before the call.
            return localConstructor.newInstance(
                idRef ?: throw Util.missingProperty("id", "public_id", reader),
                birthDateRef,
                cityRef ?: throw Util.missingProperty("city", "city", reader),
                countryRef ?: throw Util.missingProperty("country", "country", reader),
                stateRef,
                firstNameRef ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastNameRef ?: throw Util.missingProperty("lastName", "last_name", reader),
                phoneRef ?: throw Util.missingProperty("phone", "phone", reader),
                countryDialInCodeRef,
                postalCodeRef
                    ?: throw Util.missingProperty("postalCode", "postal_code", reader),
                streetRef ?: throw Util.missingProperty("street", "street", reader),
                street2Ref,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiBuyBackCustomerAddress?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the options table, and nullable values are handed
        // to their adapters as well.
        writer.beginObject()
        writer.name("public_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("birthdate")
        nullableRfc3339AdapterRfc3339.toJson(writer, value.birthDate)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("state_or_province")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        apiPhoneNumberE164AdapterApiPhoneNumberE164.toJson(writer, value.phone)
        writer.name("country_dial_in_code")
        nullableIntAdapter.toJson(writer, value.countryDialInCode)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiBuyBackCustomerAddress)"
}
