/*
 * Converts AskBillParam to and from a JSON object with one key, billAsked, and hands the boolean
 * value itself to an adapter obtained from the Moshi instance passed in. Reading keeps the value
 * in a nullable local while it scans the keys. It builds the object only after the closing brace,
 * so a missing or null value throws instead of becoming false.
 */
package com.jalnerio.data.apis.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AskBillParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AskBillParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billAsked")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "billAsked")

  override fun fromJson(reader: JsonReader): AskBillParam {
    var billAsked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for billAsked and -1 for any other key. If billAsked appears twice,
      // the last value read wins.
      when (reader.selectName(options)) {
        0 -> {
          billAsked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAsked",
              "billAsked", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AskBillParam(
        billAsked = billAsked ?: throw Util.missingProperty("billAsked", "billAsked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AskBillParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billAsked")
    booleanAdapter.toJson(writer, value.billAsked)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AskBillParam").append(')')
  }
}
