/*
 * Converts SignInResponse to and from a JSON object holding refresh_token and access_token.
 * fromJson reads the keys in any order into nullable locals and skips unknown ones. It checks that
 * both keys were present once the object ends. toJson emits both keys in a fixed order.
 */
package com.jalnerio.data.api.authent.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("UNCHECKED_CAST")
public class SignInResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInResponse>() {
  /**
   * The option order sets the index that selectName returns, and the when in fromJson relies on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun fromJson(reader: JsonReader): SignInResponse {
    var refreshToken: String? = null
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, and a repeated key replaces the value read earlier.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refresh_token", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue reads past the whole value, even a nested object or array, so the reader
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignInResponse(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
            "refresh_token", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignInResponse?) {
    // A null value is refused rather than written as JSON null, so callers that need null must
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SignInResponse").append(')') }
}
