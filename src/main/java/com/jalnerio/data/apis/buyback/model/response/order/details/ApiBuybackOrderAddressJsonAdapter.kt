/*
 * Converts ApiBuybackOrderAddress to and from JSON with Moshi. fromJson matches each key against a
 * fixed list of nine names and fills a local variable for each. Required fields go through a
 * String adapter, and a JSON null there throws at once. Optional fields go through a nullable
 * adapter that accepts null. After the object closes, any required field still unset throws a
 * missing-property error before the address is built. toJson writes all nine keys in one fixed
 * order, optional ones included.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class ApiBuybackOrderAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuybackOrderAddress>() {
    /**
     * The position in this list is the index selectName returns: city 0, country 1, company 2 and
     * so on up to street2 at 8; keys not listed give -1.
     */
    private val options: Options = Options.of("city", "country", "company", "firstName", "lastName",
            "postalCode", "stateOrProvince", "street", "street2")

    /**
     * This one adapter serves all six required fields, and a null it returns becomes an
     * unexpected-null error naming the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "city")

    /**
     * This adapter serves company, stateOrProvince and street2. A JSON null and an absent key both
     * leave the field null, so the two cases cannot be told apart after parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "company")

    public override fun fromJson(reader: JsonReader): ApiBuybackOrderAddress {
        var city: String? = null
        var country: String? = null
        var company: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var postalCode: String? = null
        var stateOrProvince: String? = null
        var street: String? = null
        var street2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites its earlier value, and keys may arrive in any order.
            when (reader.selectName(options)) {
                0 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                            "city", reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                }
                // No null check here, because company is optional in the model.
                2 -> {
                    company = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstName", "firstName", reader)
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastName", "lastName", reader)
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("postalCode", "postalCode", reader)
                }
                6 -> {
                    stateOrProvince = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    street = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("street", "street", reader)
                }
                8 -> {
                    street2 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value are skipped, so extra server fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the required fields are checked here; for example, JSON without "street" parses
        // every other field and then throws naming street.
        return ApiBuybackOrderAddress(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            company = company,
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                    reader),
            stateOrProvince = stateOrProvince,
            street = street ?: throw Util.missingProperty("street", "street", reader),
            street2 = street2
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiBuybackOrderAddress?) {
        // Nullable addresses must be wrapped with nullSafe(), which writes JSON null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        // A null company is written as a JSON null value. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("stateOrProvince")
        nullableStringAdapter.toJson(writer, value_.stateOrProvince)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value_.street2)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals the result's length: 21 characters of prefix, 22 of the class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ApiBuybackOrderAddress").append(')') }
}
