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
   * Indexes 0 and 1 map to role and name in the when below; order matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role", "name")

  /**
   * Decoding depends on a SenderType adapter being available from this Moshi instance.
   */
  private val roleAdapter: JsonAdapter<SenderType> = moshi.adapter(SenderType::class.java, emptySet(), "role")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ApiBuybackMessageAuthor? {
    var role: SenderType? = null
    var name: String? = null
    reader.c()
    while (reader.n()) {
      when (reader.b0(options)) {
        // A null role or name throws at once; a missing one throws after the object ends.
        0 -> role = roleAdapter.fromJson(reader) ?: throw Util.k("role", "role",
            reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.k("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          // Skipping the value keeps the reader aligned when the server adds unknown fields.
          reader.e0()
        }
      }
    }
    reader.e()
    return ApiBuybackMessageAuthor(
        role = role ?: throw Util.e("role", "role", reader),
        name = name ?: throw Util.e("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBuybackMessageAuthor?) {
    // Null values are refused; callers wrap the adapter in nullSafe to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("role")
    roleAdapter.toJson(writer, value_.role)
    writer.k("name")
    nameAdapter.toJson(writer, value_.name)
    writer.d()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiBuybackMessageAuthor").append(')') }
}
