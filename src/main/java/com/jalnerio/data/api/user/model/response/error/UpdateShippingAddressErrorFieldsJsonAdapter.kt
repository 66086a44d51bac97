/*
 * Converts UpdateShippingAddressErrorFields to and from a JSON object that has nine string-list
 * keys. fromJson resets every local to null and walks the object key by key. It matches each name
 * to its position in options and decodes the value with the one list adapter shared by all fields.
 * It skips unrecognised names along with their values. The result comes from the primary
 * constructor, because every property is nullable and none has a default. toJson writes the nine
 * keys in the same order as options.
 */
package com.jalnerio.data.api.user.model.response.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateShippingAddressErrorFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateShippingAddressErrorFields>() {

    /**
     * Each name's position is the branch number used in fromJson. For example, countryDialInCode
     * is 7 and phone is 8, so reordering this list without updating the when would fill the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city", "country", "company", "firstName", "lastName", "postalCode", "street",
        "countryDialInCode", "phone",
    )

    /**
     * This adapter is typed as nullable, so a JSON null is stored as a null property with no
     * check. The same instance decodes and encodes every field.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "city",
    )

    override fun fromJson(reader: JsonReader): UpdateShippingAddressErrorFields {
        var city: List<String>? = null
        var country: List<String>? = null
        var company: List<String>? = null
        var firstName: List<String>? = null
        var lastName: List<String>? = null
        var postalCode: List<String>? = null
        var street: List<String>? = null
        var countryDialInCode: List<String>? = null
        var phone: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the name is not in options. Both the name and its whole value are
            // skipped, so extra keys never fail parsing.
            when (reader.selectName(options)) {
                0 -> city = stringListAdapter.fromJson(reader)
                1 -> country = stringListAdapter.fromJson(reader)
                2 -> company = stringListAdapter.fromJson(reader)
                3 -> firstName = stringListAdapter.fromJson(reader)
                4 -> lastName = stringListAdapter.fromJson(reader)
                5 -> postalCode = stringListAdapter.fromJson(reader)
                6 -> street = stringListAdapter.fromJson(reader)
                7 -> countryDialInCode = stringListAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence is kept.
                8 -> phone = stringListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing keys reach the constructor as null. For example, a body with only phone gives
        // eight null properties and one list.
        return UpdateShippingAddressErrorFields(
            city = city,
            country = country,
            company = company,
            firstName = firstName,
            lastName = lastName,
            postalCode = postalCode,
            street = street,
            countryDialInCode = countryDialInCode,
            phone = phone,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateShippingAddressErrorFields?) {
        if (value == null) {
            // Only non-null values are accepted, so callers who need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine names are emitted in a fixed order whether or not their lists are null. The
        // writer's own null settings decide how null values appear.
        writer.name("city");             stringListAdapter.toJson(writer, value.city)
        writer.name("country");          stringListAdapter.toJson(writer, value.country)
        writer.name("company");          stringListAdapter.toJson(writer, value.company)
        writer.name("firstName");        stringListAdapter.toJson(writer, value.firstName)
        writer.name("lastName");         stringListAdapter.toJson(writer, value.lastName)
        writer.name("postalCode");       stringListAdapter.toJson(writer, value.postalCode)
        writer.name("street");           stringListAdapter.toJson(writer, value.street)
        writer.name("countryDialInCode"); stringListAdapter.toJson(writer, value.countryDialInCode)
        writer.name("phone");            stringListAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateShippingAddressErrorFields)"
}
