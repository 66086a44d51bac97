/*
 * Converts UpdateBillingAddressErrorFields to and from a JSON object that has seven string-list
 * keys. fromJson starts every local at null and uses the key's index in options to send each known
 * key to one shared list adapter. It skips unknown keys together with their values. It then builds
 * the result with the primary constructor, because no property has a default. toJson writes all
 * seven keys in a fixed order.
 */
package com.jalnerio.data.api.user.model.response.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateBillingAddressErrorFieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateBillingAddressErrorFields>() {

    /**
     * The order here sets the indices 0 to 6 that the when branches in fromJson rely on, so
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city", "country", "company", "firstName", "lastName", "postalCode", "street",
    )

    /**
     * This adapter is typed as nullable, so a JSON null under any key is stored as a null property
     * without a check. One instance serves all seven fields.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "city",
    )

    override fun fromJson(reader: JsonReader): UpdateBillingAddressErrorFields {
        var city: List<String>? = null
        var country: List<String>? = null
        var company: List<String>? = null
        var firstName: List<String>? = null
        var lastName: List<String>? = null
        var postalCode: List<String>? = null
        var street: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins, because each match simply
                // overwrites the local.
                0 -> city = stringListAdapter.fromJson(reader)
                1 -> country = stringListAdapter.fromJson(reader)
                2 -> company = stringListAdapter.fromJson(reader)
                3 -> firstName = stringListAdapter.fromJson(reader)
                4 -> lastName = stringListAdapter.fromJson(reader)
                5 -> postalCode = stringListAdapter.fromJson(reader)
                6 -> street = stringListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Keys that never appear stay null, so an empty object {} yields an instance with all
        // seven properties null.
        return UpdateBillingAddressErrorFields(
            city = city,
            country = country,
            company = company,
            firstName = firstName,
            lastName = lastName,
            postalCode = postalCode,
            street = street,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateBillingAddressErrorFields?) {
        if (value == null) {
            // Only non-null values are accepted, so callers who need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its list is null, which leaves the writer's null handling
        // to decide what gets output.
        writer.name("city");       stringListAdapter.toJson(writer, value.city)
        writer.name("country");    stringListAdapter.toJson(writer, value.country)
        writer.name("company");    stringListAdapter.toJson(writer, value.company)
        writer.name("firstName");  stringListAdapter.toJson(writer, value.firstName)
        writer.name("lastName");   stringListAdapter.toJson(writer, value.lastName)
        writer.name("postalCode"); stringListAdapter.toJson(writer, value.postalCode)
        writer.name("street");     stringListAdapter.toJson(writer, value.street)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateBillingAddressErrorFields)"
}
