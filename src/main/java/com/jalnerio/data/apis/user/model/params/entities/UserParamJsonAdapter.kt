/*
 * Converts UserParam to and from a JSON object with the keys firstName, lastName, username and
 * hasPassword. One string adapter is shared across the three names, and a separate boolean adapter
 * handles the flag. fromJson collects values by key into nullable locals in any input order, then
 * constructs UserParam once the object closes. toJson writes all four keys in that fixed order.
 */
package com.jalnerio.data.apis.user.model.params.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "username", "hasPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasPassword")

  override fun fromJson(reader: JsonReader): UserParam {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var hasPassword: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Cases 0 to 3 follow the order of names in options. Adding a field means extending options,
      // this when and the constructor call together.
      when (reader.selectName(options)) {
        0 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
        }
        2 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        3 -> {
          hasPassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassword",
              "hasPassword", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so an input missing both lastName and
    // hasPassword reports lastName. A key with a null value has already failed earlier in the
    // loop.
    return UserParam(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        hasPassword = hasPassword ?: throw Util.missingProperty("hasPassword", "hasPassword",
            reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null. Callers that need null output wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: UserParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("hasPassword")
    booleanAdapter.toJson(writer, value.hasPassword)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("UserParam").append(')')
  }
}
