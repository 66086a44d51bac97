/*
 * Reads and writes ShippingAddress JSON with Moshi's streaming JsonReader and JsonWriter. The
 * adapter has the same structure as the billing one, extended to eleven keys. Three String
 * adapters are looked up once and shared across fields. countryAdapter serves the required
 * country, companyAdapter carries SkipNullSerialization for company, stateOrProvince and street2,
 * and cityAdapter serves every other field, including countryDialInCode and phone. fromJson
 * collects values by index in any key order and builds the object after the JSON object closes.
 * toJson always writes all eleven keys in a fixed order.
 */
package com.jalnerio.data.apis.core.model.address

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class ShippingAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingAddress>() {
  /**
   * Indices 0 to 10 returned by selectName follow this order. The last two entries, 9 and 10, are
   * countryDialInCode and phone, which must stay in step with the when branches below.
   */
  private val options: Options = Options.of("city", "country", "company", "firstName", "lastName",
      "postalCode", "stateOrProvince", "street", "street2", "countryDialInCode", "phone")

  private val cityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * The qualifier set makes Moshi pick the adapter registered for SkipNullSerialization, so null
   * and empty handling for these fields belongs to that adapter.
   */
  private val companyAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(SkipNullSerialization(serializeEmpty = false)),
      "company")

  public override fun fromJson(reader: JsonReader): ShippingAddress? {
    var cityValue: String? = null
    var countryValue: String? = null
    var companyValue: String? = null
    var firstNameValue: String? = null
    var lastNameValue: String? = null
    var postalCodeValue: String? = null
    var stateOrProvinceValue: String? = null
    var streetValue: String? = null
    var street2Value: String? = null
    var countryDialInCodeValue: String? = null
    var phoneValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cityValue = cityAdapter.fromJson(reader)
        // An explicit null for country fails immediately through Util.unexpectedNull.
        1 -> countryValue = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        2 -> companyValue = companyAdapter.fromJson(reader)
        3 -> firstNameValue = cityAdapter.fromJson(reader)
        4 -> lastNameValue = cityAdapter.fromJson(reader)
        5 -> postalCodeValue = cityAdapter.fromJson(reader)
        6 -> stateOrProvinceValue = companyAdapter.fromJson(reader)
        7 -> streetValue = cityAdapter.fromJson(reader)
        8 -> street2Value = companyAdapter.fromJson(reader)
        // The dial-in code is read as a nullable string. A JSON number here would be handled only
        // as far as the plain String adapter accepts it.
        9 -> countryDialInCodeValue = cityAdapter.fromJson(reader)
        10 -> phoneValue = cityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and keys that were absent stay null. A country key that
    // never appeared throws from missingProperty. For example, {"country":"FR","phone":"123"}
    // gives a phone of "123" and null for every other optional field.
    return ShippingAddress(
        city = cityValue,
        country = countryValue ?: throw Util.missingProperty("country", "country", reader),
        company = companyValue,
        firstName = firstNameValue,
        lastName = lastNameValue,
        postalCode = postalCodeValue,
        stateOrProvince = stateOrProvinceValue,
        street = streetValue,
        street2 = street2Value,
        countryDialInCode = countryDialInCodeValue,
        phone = phoneValue,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
    // A null top-level value is refused here; callers that need null support wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written whatever its value. Dropping nulls is left to the writer's settings
    // and, for the qualified fields, to the adapter behind companyAdapter.
    writer.beginObject()
    writer.name("city")
    cityAdapter.toJson(writer, value_.city)
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.name("company")
    companyAdapter.toJson(writer, value_.company)
    writer.name("firstName")
    cityAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    cityAdapter.toJson(writer, value_.lastName)
    writer.name("postalCode")
    cityAdapter.toJson(writer, value_.postalCode)
    writer.name("stateOrProvince")
    companyAdapter.toJson(writer, value_.stateOrProvince)
    writer.name("street")
    cityAdapter.toJson(writer, value_.street)
    writer.name("street2")
    companyAdapter.toJson(writer, value_.street2)
    // countryDialInCode and phone are written as plain strings through cityAdapter, with no
    // qualifier.
    writer.name("countryDialInCode")
    cityAdapter.toJson(writer, value_.countryDialInCode)
    writer.name("phone")
    cityAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact output length: 21 characters for "GeneratedJsonAdapter(", plus
   * 15 for the class name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingAddress").append(')') }
}
