/*
 * Reads and writes BillingAddress JSON with Moshi's streaming JsonReader and JsonWriter. Three
 * String adapters are looked up once from the Moshi instance and shared across all fields.
 * countryAdapter serves the required country, companyAdapter carries the SkipNullSerialization
 * qualifier for company, stateOrProvince and street2, and cityAdapter serves every other field.
 * fromJson matches each key to an index, gathers the values in locals and builds the object only
 * after the JSON object closes. toJson writes all nine keys in a fixed order.
 */
package com.jalnerio.data.apis.core.model.address

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class BillingAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingAddress>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, from 0 for
   * city to 8 for street2. Reordering this list without changing the when branches would put
   * values into the wrong fields.
   */
  private val options: Options = Options.of("city", "country", "company", "firstName", "lastName",
      "postalCode", "stateOrProvince", "street", "street2")

  private val cityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Passing the qualifier set makes Moshi look up an adapter registered for SkipNullSerialization.
   * How nulls and empty strings are then handled depends on that adapter.
   */
  private val companyAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(SkipNullSerialization(serializeEmpty = false)),
      "company")

  public override fun fromJson(reader: JsonReader): BillingAddress? {
    var cityValue: String? = null
    var countryValue: String? = null
    var companyValue: String? = null
    var firstNameValue: String? = null
    var lastNameValue: String? = null
    var postalCodeValue: String? = null
    var stateOrProvinceValue: String? = null
    var streetValue: String? = null
    var street2Value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cityValue = cityAdapter.fromJson(reader)
        // A country that is present but explicitly null is rejected at once, through the exception
        // built by Util.unexpectedNull.
        1 -> countryValue = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        2 -> companyValue = companyAdapter.fromJson(reader)
        // firstName reuses cityAdapter because both are plain nullable strings without a
        // qualifier.
        3 -> firstNameValue = cityAdapter.fromJson(reader)
        4 -> lastNameValue = cityAdapter.fromJson(reader)
        5 -> postalCodeValue = cityAdapter.fromJson(reader)
        // stateOrProvince shares companyAdapter so that the SkipNullSerialization rule applies to
        // it as well.
        6 -> stateOrProvinceValue = companyAdapter.fromJson(reader)
        7 -> streetValue = cityAdapter.fromJson(reader)
        8 -> street2Value = companyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each read overwrites its local, so a key that appears twice keeps its last value. A country
    // key that never appeared throws from missingProperty. For example, {"country":"DE"} gives an
    // address whose other fields are all null.
    return BillingAddress(
        city = cityValue,
        country = countryValue ?: throw Util.missingProperty("country", "country", reader),
        company = companyValue,
        firstName = firstNameValue,
        lastName = lastNameValue,
        postalCode = postalCodeValue,
        stateOrProvince = stateOrProvinceValue,
        street = streetValue,
        street2 = street2Value,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
    // A null top-level value is refused here; callers that need null support wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key's name is written even when its value is null. Whether a null is actually emitted
    // depends on the writer's settings and, for the qualified fields, on the adapter behind
    // companyAdapter.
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
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact output length: 21 characters for "GeneratedJsonAdapter(", plus
   * 14 for the class name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingAddress").append(')') }
}
