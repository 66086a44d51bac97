/*
 * Converts OrderAddressResponse to and from JSON with Moshi, sharing one nullable String adapter
 * for all eleven keys. While reading, fromJson clears one bit of mask0 for each key it sees. After
 * the object closes, the mask picks between the plain constructor, used when all keys are present,
 * and a reflective constructor that applies the class defaults for absent keys. That reflective
 * constructor is looked up once and cached in constructorRef. toJson writes all eleven names in a
 * fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderAddressResponse>() {
  /**
   * Position in this list is the index selectName returns, and each index owns the mask bit of the
   * same number; for example, "postalCode" is 7 and clears bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "company", "country",
      "countryDialInCode", "firstName", "lastName", "phone", "postalCode", "stateOrProvince",
      "street", "street2")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  @Volatile
  private var constructorRef: Constructor<OrderAddressResponse>? = null

  override fun fromJson(reader: JsonReader): OrderAddressResponse {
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
    // All 32 bits start set, and each key seen clears its bit, so a bit still set marks a property
    // that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = stringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0 for city; the later cases clear bits 1 to 10 in the same
          // pattern.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companyName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryDialInCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          stateOrProvince = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          street = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          street2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys leave mask0 untouched, so they never affect which constructor is used.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has bits 0 to 10 clear and the rest set, meaning all eleven keys appeared, so the
    // direct call avoids reflection. Example: an object without "street2" leaves bit 10 set, mask0
    // becomes 0xfffffc00, and this test fails.
    if (mask0 == 0xfffff800.toInt()) {
      return OrderAddressResponse(
          city,
          companyName,
          country,
          countryDialInCode,
          firstName,
          lastName,
          phone,
          postalCode,
          stateOrProvince,
          street,
          street2
      )
    }
    var localConstructor: Constructor<OrderAddressResponse>? = constructorRef
    if (localConstructor == null) {
      // The parameter types match Kotlin's defaults constructor: the eleven strings, then an int
      // bit mask, then a marker type.
      localConstructor = OrderAddressResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // mask0 tells the constructor which parameters to replace with their defaults, and the
    // trailing null fills the marker slot. Values read for keys that were present are kept even
    // when they are null.
    return localConstructor.newInstance(
        city,
        companyName,
        country,
        countryDialInCode,
        firstName,
        lastName,
        phone,
        postalCode,
        stateOrProvince,
        street,
        street2,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    // Each property is written even when null, and how a null is rendered is left to the writer
    // and the string adapter.
    stringAdapter.toJson(writer, value_.city)
    writer.name("company")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("countryDialInCode")
    stringAdapter.toJson(writer, value_.countryDialInCode)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("stateOrProvince")
    stringAdapter.toJson(writer, value_.stateOrProvince)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("street2")
    stringAdapter.toJson(writer, value_.street2)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of the returned text.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderAddressResponse").append(')') }
}
