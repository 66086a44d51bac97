/*
 * Reads and writes CartAddress as a JSON object with eleven snake_case string keys. fromJson
 * matches each key against options, stores the value in a local and clears that key's bit in
 * mask0, and it skips unknown keys. When every key was seen it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor through reflection, so
 * missing keys take the class defaults. toJson writes the same eleven names in the same order on
 * every call.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartAddress>() {
    /**
     * selectName returns the position in this list, so the when branches and mask bits below
     * depend on this order, and a key added or moved here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "city",
        "company", "first_name", "last_name", "phone", "postal_code", "street", "street2",
        "country_dial_in_code", "state_or_province")

    /**
     * This one String adapter from moshi reads and writes all eleven fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "country")

    /**
     * The reflection lookup is done once and then reused. Two threads racing on the first call may
     * each look it up, and both get the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CartAddress>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartAddress)"

    override fun fromJson(reader: JsonReader): CartAddress {
        var country: String? = null
        var city: String? = null
        var company: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var postalCode: String? = null
        var street: String? = null
        var street2: String? = null
        var countryDialInCode: String? = null
        var stateOrProvince: String? = null
        // Starts with all bits set. Bit n stays set while the key at options index n is absent,
        // and a set bit tells the default constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the empty-string default, and a repeated key overwrites the earlier
                    // value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    company = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    street = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    street2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    countryDialInCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    stateOrProvince = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has the low eleven bits clear, meaning every key was read. A body with only
        // city and phone leaves nine bits set and goes to the else branch.
        return if (mask0 == 0xfffff800.toInt()) {
            CartAddress(
                country = country,
                city = city,
                company = company,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                postalCode = postalCode,
                street = street,
                street2 = street2,
                countryDialInCode = countryDialInCode,
                stateOrProvince = stateOrProvince
            )
        } else {
            // The parameter list matches the synthetic constructor: eleven Strings, then the Int
            // mask, then the marker type.
            val localConstructor: Constructor<CartAddress> = this.cachedConstructor ?:
                    CartAddress::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // In the city-and-phone example, country, company and the other empty-string fields
            // get "", while countryDialInCode and stateOrProvince get null. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                country,
                city,
                company,
                firstName,
                lastName,
                phone,
                postalCode,
                street,
                street2,
                countryDialInCode,
                stateOrProvince,
                mask0,
                null
            )
        }
    }

    /**
     * Null values also go through stringAdapter, and whether those pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CartAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("street2")
        stringAdapter.toJson(writer, value_.street2)
        writer.name("country_dial_in_code")
        stringAdapter.toJson(writer, value_.countryDialInCode)
        writer.name("state_or_province")
        stringAdapter.toJson(writer, value_.stateOrProvince)
        writer.endObject()
    }
}
