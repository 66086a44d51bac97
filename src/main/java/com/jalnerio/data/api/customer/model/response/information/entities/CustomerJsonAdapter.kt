/*
 * Reads and writes Customer as a JSON object with the keys customerId, firstName and lastName.
 * fromJson walks the object once, storing each known key's value in a nullable local and skipping
 * any other key. It builds Customer only after the object closes, so the keys may arrive in any
 * order. toJson writes the three keys back in a fixed order.
 */
package com.jalnerio.data.api.customer.model.response.information.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  /**
   * fromJson branches on these indices: 0 is customerId, 1 is firstName and 2 is lastName.
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "firstName",
      "lastName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Moshi looks adapters up by type, so this one String adapter serves both firstName and
   * lastName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = "GeneratedJsonAdapter(Customer)"

  override fun fromJson(reader: JsonReader): Customer {
    reader.beginObject()
    var customerId: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails instead of being stored, and a repeated key keeps its last value.
        0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "customerId", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails with missingProperty, e.g.
    // {"customerId":1,"firstName":"A"} fails on lastName.
    return Customer(
        customerId ?: throw Util.missingProperty("id", "customerId", reader),
        firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Customer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    longAdapter.toJson(writer, value.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
