/*
 * Converts ApiBuybackMessageAuthor to and from a JSON object with required role and name keys. The
 * role is parsed by whatever adapter the Moshi instance supplies for SenderType, so that adapter,
 * not this one, decides which role values are accepted.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import adyen.brand.SenderType

public class ApiBuybackMessageAuthorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBuybackMessageAuthor>() {
  /**
   * Indexes 0 and 1 match the when branches in fromJson, so the two lists must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role", "name")

  private val roleAdapter: JsonAdapter<SenderType> = moshi.adapter(SenderType::class.java, emptySet(), "role")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ApiBuybackMessageAuthor? {
    var role: SenderType? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once, while a missing key fails only after the whole
        // object has been read.
        0 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key may come first in the input, since both are only combined here after the loop.
    return ApiBuybackMessageAuthor(
        role = role ?: throw Util.missingProperty("role", "role", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes role before name, each through the same adapter that reads it, so the output uses the
   * same role encoding that fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value_: ApiBuybackMessageAuthor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    roleAdapter.toJson(writer, value_.role)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiBuybackMessageAuthor").append(')') }
}
