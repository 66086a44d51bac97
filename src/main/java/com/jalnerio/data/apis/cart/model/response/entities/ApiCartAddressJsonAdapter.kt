/*
 * Converts ApiCartAddress to and from JSON with one string adapter shared by all eleven fields.
 * fromJson clears one bit of mask0 for each key it meets, whatever the value. If all eleven keys
 * arrived it calls the primary constructor; otherwise it uses the cached default-filling
 * constructor, which restores the declared defaults for the absent keys. No field is required, so
 * an empty object yields an address made entirely of defaults. toJson writes every key in a fixed
 * order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCartAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCartAddress>() {
  /**
   * Index i here is both bit i of mask0 and branch i of fromJson, so a name can't be reordered or
   * inserted without updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "city", "company", "first_name",
      "last_name", "phone", "postal_code", "street", "street2", "country_dial_in_code",
      "state_or_province")

  /**
   * "country" is only the name Moshi reports for this adapter; the same instance reads and writes
   * every field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * The constructor is filled in on the first read that misses a key, then reused. A concurrent
   * first read may look it up twice with the same outcome.
   */
  @Volatile
  private var constructorRef: Constructor<ApiCartAddress>? = null

  override fun fromJson(reader: JsonReader): ApiCartAddress {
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
    // Starting at -1 sets all eleven low bits. Each bit still set at the end marks a field that
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and still clears the bit, so the field becomes null rather
          // than its default.
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          company = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          street = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          street2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          countryDialInCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          stateOrProvince = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unrecognised keys are skipped without touching the mask.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits (0x7FF) cleared, so only a fully populated object
    // matches. For an object holding just city the mask is 0xfffffffd, the else branch runs and
    // country comes out as "".
    if (mask0 == 0xfffff800.toInt()) {
      // Every parameter that has a default was present, so the primary constructor is used
      return ApiCartAddress(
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
      // Missing parameters fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ApiCartAddress> = this.constructorRef
          ?: ApiCartAddress::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared order, then the mask and a null marker. The constructor
      // replaces each field whose bit is set with its default, so the nulls passed for those
      // fields are not used.
      return localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value: ApiCartAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named on output, including those whose value is null.
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("street2")
    stringAdapter.toJson(writer, value.street2)
    writer.name("country_dial_in_code")
    stringAdapter.toJson(writer, value.countryDialInCode)
    writer.name("state_or_province")
    stringAdapter.toJson(writer, value.stateOrProvince)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 prefix characters, 14 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ApiCartAddress").append(')')
  }
}
