/*
 * Maps OrderAddress to and from a twelve-key JSON object. Three delegates are resolved from Moshi
 * once: a Long adapter for addressId, a String adapter for the four non-null text fields, and a
 * nullable String adapter for the other seven. fromJson records each matched key into a local and
 * skips unknown keys. After endObject it substitutes 0 or an empty string for absent required
 * fields, and toJson writes every key in option order.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderAddress>() {
  /**
   * Positions 0 to 11 are the branch numbers in fromJson, e.g. 8 is postalCode and 11 is street2.
   * Inserting a name here means shifting every later branch as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressId", "city",
      "companyName", "country", "countryDialInCode", "firstName", "lastName", "phone",
      "postalCode", "stateOrProvince", "street", "street2")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "addressId")

  /**
   * Used for city, country, postalCode and street; each branch that calls it turns a null result
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Same String type as above, but its null result is stored as-is, which is how the seven
   * optional fields accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderAddress").append(')') }

  override fun fromJson(reader: JsonReader): OrderAddress {
    // addressId starts at 0L, so it is never null after the loop. The other locals start as null,
    // which lets absent keys fall through to the defaults below.
    var addressId: Long? = 0L
    var city: String? = null
    var companyName: String? = null
    var country: String? = null
    var countryDialInCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var postalCode: String? = null
    var stateOrProvince: String? = null
    var street: String? = null
    var street2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
            "addressId", reader)
        // A required key with an explicit null fails: {"city":null} throws, but omitting city
        // yields an empty string.
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        // Optional fields take null silently, and a later duplicate key still overwrites an
        // earlier value.
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        4 -> countryDialInCode = nullableStringAdapter.fromJson(reader)
        5 -> firstName = nullableStringAdapter.fromJson(reader)
        6 -> lastName = nullableStringAdapter.fromJson(reader)
        7 -> phone = nullableStringAdapter.fromJson(reader)
        8 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        9 -> stateOrProvince = nullableStringAdapter.fromJson(reader)
        10 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
            "street", reader)
        11 -> street2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"addressId":7,"street":"Main"} yields addressId 7 and street "Main". city, country
    // and postalCode become "", and all seven optional fields stay null.
    return OrderAddress(
        addressId = addressId ?: 0,
        city = city ?: "",
        companyName = companyName,
        country = country ?: "",
        countryDialInCode = countryDialInCode,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        postalCode = postalCode ?: "",
        stateOrProvince = stateOrProvince,
        street = street ?: "",
        street2 = street2
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderAddress?) {
    // A null OrderAddress throws. Null inner fields still go through nullableStringAdapter, so
    // whether their keys appear in the output depends on the writer's null-serialization setting.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    longAdapter.toJson(writer, value.addressId)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("countryDialInCode")
    nullableStringAdapter.toJson(writer, value.countryDialInCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("stateOrProvince")
    nullableStringAdapter.toJson(writer, value.stateOrProvince)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("street2")
    nullableStringAdapter.toJson(writer, value.street2)
    writer.endObject()
  }
}
