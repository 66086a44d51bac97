/*
 * Converts SourcingAddressIdResponse to and from a JSON object with the keys "id" and "public_id".
 * Both must be present and non-null. A JSON null throws unexpectedNull as soon as it is read, and
 * a missing key throws missingProperty after the object ends. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SourcingAddressIdResponse].
 */
class SourcingAddressIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SourcingAddressIdResponse>() {
  /**
   * Index 0 is id and index 1 is public_id, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "public_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicId")

  /**
   * Capacity 47 equals the length of the built string: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SourcingAddressIdResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SourcingAddressIdResponse {
    var id: Long? = null
    var publicId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> publicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicId",
            "public_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SourcingAddressIdResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SourcingAddressIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("public_id")
    stringAdapter.toJson(writer, value_.publicId)
    writer.endObject()
  }
}
