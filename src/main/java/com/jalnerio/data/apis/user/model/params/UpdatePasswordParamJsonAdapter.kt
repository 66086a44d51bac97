/*
 * Reads and writes UpdatePasswordParam as a JSON object with three string keys, and one string
 * adapter serves all of them. fromJson walks the object's keys and stores each recognised value in
 * a nullable local. It builds the object only after endObject, so the order of keys in the input
 * does not matter. toJson always writes the keys in the fixed order oldPassword, newPassword,
 * newPasswordValidation.
 */
package com.jalnerio.data.apis.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePasswordParam>() {
  /**
   * The position of each name here is the case number selectName returns below: 0 is oldPassword,
   * 1 is newPassword and 2 is newPasswordValidation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword",
      "newPasswordValidation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oldPassword")

  override fun fromJson(reader: JsonReader): UpdatePasswordParam {
    var oldPassword: String? = null
    var newPassword: String? = null
    var newPasswordValidation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An unknown key makes selectName return -1,
      // and it is skipped together with its whole value.
      when (reader.selectName(options)) {
        0 -> {
          oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword",
              "oldPassword", reader)
        }
        1 -> {
          newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
              "newPassword", reader)
        }
        2 -> {
          newPasswordValidation = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("newPasswordValidation", "newPasswordValidation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent from the input, this throws and names the first missing
    // one in argument order. A key given an explicit null has already thrown inside the loop.
    return UpdatePasswordParam(
        oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
            reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader),
        newPasswordValidation = newPasswordValidation ?:
            throw Util.missingProperty("newPasswordValidation", "newPasswordValidation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePasswordParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.name("newPasswordValidation")
    stringAdapter.toJson(writer, value.newPasswordValidation)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("UpdatePasswordParam").append(')')
  }
}
