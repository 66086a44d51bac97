/*
 * Reads and writes ApiBuybackChatRefurbisher as a JSON object whose only known key is a required
 * companyName string. fromJson skips any other keys and fails if companyName is null or absent,
 * and toJson writes just that one key.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiBuybackChatRefurbisherJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiBuybackChatRefurbisher>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companyName")

  private val companyNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  /**
   * companyName stays null until its key is read. After the loop, null can only mean the key never
   * appeared, and missingProperty reports this with the reader's path.
   */
  override fun fromJson(reader: JsonReader): ApiBuybackChatRefurbisher? {
    var companyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyName = companyNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companyName", "companyName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so any unknown keys have already been skipped by
    // then.
    return ApiBuybackChatRefurbisher(
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiBuybackChatRefurbisher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyName")
    companyNameAdapter.toJson(writer, value_.companyName)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiBuybackChatRefurbisher").append(')') }
}
