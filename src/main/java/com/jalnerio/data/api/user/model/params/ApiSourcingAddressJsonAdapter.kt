/*
 * Converts ApiSourcingAddress to and from JSON with Moshi. fromJson matches each key against a
 * fixed name list, reads values through three delegate adapters, and records in a bit mask which
 * defaulted fields appeared. When all of them appeared it calls the primary constructor; otherwise
 * it finds the Kotlin defaults constructor by reflection once and caches it. toJson writes all
 * twelve keys in the same fixed order. The order of names in options must match the branch indices
 * in fromJson.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import date.ShortDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSourcingAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSourcingAddress>() {
    /**
     * The position of each name here is the value selectName returns in fromJson, so reordering or
     * inserting a name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "birthdate",
            "city",
            "country",
            "first_name",
            "gender",
            "last_name",
            "nationality",
            "phone",
            "country_dial_in_code",
            "postal_code",
            "street",
            "street2",
        )
    private val birthDateAdapter: JsonAdapter<ShortDate> =
        moshi.adapter(
            ShortDate::class.java,
            emptySet(),
            "birthDate",
        )
    /**
     * One non-null String adapter serves all eight non-null string fields; the "city" label comes
     * from the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "city",
        )
    /**
     * Typed as nullable, this adapter reads both countryDialInCode and street2, the two fields
     * where a JSON null is kept instead of rejected.
     */
    private val countryDialInCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryDialInCode",
        )

    @Volatile
    private var constructorRef: Constructor<ApiSourcingAddress>? = null

    /**
     * Reads one JSON object and skips unknown keys; a null for a non-null field throws through
     * unexpectedNull, and a missing birthdate throws through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ApiSourcingAddress {
        reader.beginObject()
        // Bit i of the mask stands for constructor parameter i, so bits 1 through 11 track city
        // through street2; bit 0 (birthDate) is never cleared because it has no default.
        var mask = -1
        var birthDate: ShortDate? = null
        var city: String? = null
        var country: String? = null
        var firstName: String? = null
        var gender: String? = null
        var lastName: String? = null
        var nationality: String? = null
        var phone: String? = null
        var countryDialInCode: String? = null
        var postalCode: String? = null
        var street: String? = null
        var street2: String? = null

        // Each bit cleared in mask marks a parameter with a default value that was read from JSON.
        while (reader.hasNext()) {
            // A repeated key simply overwrites the value read earlier; names not in options return
            // -1.
            when (reader.selectName(options)) {
                // No mask bit is cleared here, since birthDate has no default; its presence is
                // checked only after the loop.
                0 -> birthDate = birthDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birthdate", reader)
                1 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    // Example: clearing bit 1 turns -1 (0xFFFFFFFF) into -3 (0xFFFFFFFD).
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    nationality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality", "nationality", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // A JSON null is accepted here and still clears the bit, so the constructor
                    // receives an explicit null rather than filling in its default.
                    countryDialInCode = countryDialInCodeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // street2 reuses the nullable adapter because it is also String?, which lets
                    // null pass through.
                    street2 = countryDialInCodeAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before birthDate is checked, so an absent birthdate is
        // reported only after reading every key.
        reader.endObject()
        // 4094 is 0xFFE, bits 1 through 11, so -4095 equals -1 with exactly those bits cleared; it
        // matches only after all eleven defaulted keys were read, which is why the casts to String
        // below cannot fail.
        if (mask == -4095) {
            // Every defaulted parameter was present, so the primary constructor can be used directly.
            return ApiSourcingAddress(
                birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthdate", reader),
                city = city as String,
                country = country as String,
                firstName = firstName as String,
                gender = gender as String,
                lastName = lastName as String,
                nationality = nationality as String,
                phone = phone as String,
                countryDialInCode = countryDialInCode,
                postalCode = postalCode as String,
                street = street as String,
                street2 = street2,
            )
        } else {
            // Missing values fall back to their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<ApiSourcingAddress> =
                this.constructorRef ?: ApiSourcingAddress::class.java
                    .getDeclaredConstructor(
                        ShortDate::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The defaults constructor takes the twelve values, then the mask, then a marker slot
            // passed as null; for each set bit Kotlin ignores the value passed in and uses the
            // declared default. Example: if only city is absent, bit 1 stays set and city becomes
            // an empty string while the other fields keep their read values.
            return localConstructor.newInstance(
                birthDate ?: throw Util.missingProperty("birthDate", "birthdate", reader),
                city,
                country,
                firstName,
                gender,
                lastName,
                nationality,
                phone,
                countryDialInCode,
                postalCode,
                street,
                street2,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every key in the same order as options, even when a value equals its default, so the
     * output always has twelve entries.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ApiSourcingAddress?,
    ) {
        // This adapter does not accept a null root value; only a nullSafe wrapper handles that
        // case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthdate")
        birthDateAdapter.toJson(writer, value.birthDate)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("nationality")
        stringAdapter.toJson(writer, value.nationality)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("country_dial_in_code")
        countryDialInCodeAdapter.toJson(writer, value.countryDialInCode)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street2")
        countryDialInCodeAdapter.toJson(writer, value.street2)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSourcingAddress)"
}
