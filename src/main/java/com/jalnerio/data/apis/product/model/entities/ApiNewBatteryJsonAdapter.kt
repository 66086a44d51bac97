/*
 * Reads and writes ApiNewBattery as a JSON object with one required "status" key, decodes the
 * value through Moshi's BatteryStatus adapter, and ignores any other keys.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fallback.BatteryStatus

public class ApiNewBatteryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiNewBattery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<BatteryStatus?> =
      moshi.adapter(BatteryStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiNewBattery").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiNewBattery {
    var status: BatteryStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "status" and -1 for any other name, and the other names are
      // skipped together with their values, so extra fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A "status" given as null throws inside the loop, while an absent one throws missingProperty
    // here; if the key appears twice, the last value is kept.
    return ApiNewBattery(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiNewBattery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
