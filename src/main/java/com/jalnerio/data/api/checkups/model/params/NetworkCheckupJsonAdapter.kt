/*
 * Reads and writes NetworkCheckup as a JSON object through Moshi. fromJson matches keys by their
 * index in the options and skips unknown keys. It throws when the two booleans or the two code
 * strings hold an explicit JSON null. A six-bit mask records which keys were seen: with all six
 * present it builds the object directly, otherwise a cached reflective constructor fills the
 * absent ones with defaults. toJson rejects a null value and writes all six names in the options
 * order.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkCheckupJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCheckup>() {

  /**
   * The when branches 0 to 5 depend on this order. The last entry keeps the JSON spelling
   * hasCellularCapabilites, which differs from the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrierAllowsVOIP", "carrierISOCountryCode",
      "carrierMobileCountryCode", "carrierMobileNetworkCode", "carrierName",
      "hasCellularCapabilites")

  /**
   * This non-null adapter is shared by both boolean properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "carrierAllowsVOIP")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "carrierISOCountryCode")

  /**
   * This non-null adapter serves the two code properties, which cannot be null in the model.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "carrierMobileCountryCode")

  @Volatile private var constructorRef: Constructor<NetworkCheckup>? = null

  override fun fromJson(reader: JsonReader): NetworkCheckup {
    // Reading the six keys clears bits 1, 2, 4, 8, 16 and 32 in turn. A bit still set marks a
    // property the defaults constructor must fill.
    var mask0 = -1
    var carrierAllowsVOIP: Boolean = false
    var carrierISOCountryCode: String? = null
    // The two codes stay null until their keys are read, even though the model types are non-null.
    // The casts below are reached only when both keys were read.
    var carrierMobileCountryCode: String? = null
    var carrierMobileNetworkCode: String? = null
    var carrierName: String? = null
    var hasCellularCapabilites: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Only an absent key falls back to the default false. An explicit JSON null throws
          // unexpectedNull, naming both the property and the JSON key.
          carrierAllowsVOIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carrierAllowsVOIP", "carrierAllowsVOIP", reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          carrierISOCountryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          carrierMobileCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carrierMobileCountryCode", "carrierMobileCountryCode", reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          carrierMobileNetworkCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carrierMobileNetworkCode", "carrierMobileNetworkCode", reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          carrierName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> {
          // The error names the property hasCellularCapability and the JSON key
          // hasCellularCapabilites, which are spelled differently.
          hasCellularCapabilites = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasCellularCapability", "hasCellularCapabilites", reader)
          mask0 = mask0 and (0x00000020.inv())
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, so every key was seen and both code strings are
    // non-null. For example, a body without carrierName leaves bit 16 set, making mask0 -48, so
    // the else branch runs.
    if (mask0 == -64) {
      @Suppress("UNCHECKED_CAST")
      return NetworkCheckup(
          carrierAllowsVOIP = carrierAllowsVOIP,
          carrierISOCountryCode = carrierISOCountryCode,
          carrierMobileCountryCode = carrierMobileCountryCode as String,
          carrierMobileNetworkCode = carrierMobileNetworkCode as String,
          carrierName = carrierName,
          hasCellularCapability = hasCellularCapabilites
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<NetworkCheckup> = this.constructorRef
          ?: NetworkCheckup::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Absent codes are passed as null and unread booleans as false, with their bits still set.
      // The constructor then swaps in the empty-string and false defaults.
      return localConstructor.newInstance(
          carrierAllowsVOIP,
          carrierISOCountryCode,
          carrierMobileCountryCode,
          carrierMobileNetworkCode,
          carrierName,
          hasCellularCapabilites,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkCheckup?) {
    // Null values are refused here; nullSafe() is the way to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrierAllowsVOIP")
    booleanAdapter.toJson(writer, value.carrierAllowsVOIP)
    writer.name("carrierISOCountryCode")
    nullableStringAdapter.toJson(writer, value.carrierISOCountryCode)
    writer.name("carrierMobileCountryCode")
    stringAdapter.toJson(writer, value.carrierMobileCountryCode)
    writer.name("carrierMobileNetworkCode")
    stringAdapter.toJson(writer, value.carrierMobileNetworkCode)
    writer.name("carrierName")
    nullableStringAdapter.toJson(writer, value.carrierName)
    writer.name("hasCellularCapabilites")
    booleanAdapter.toJson(writer, value.hasCellularCapability)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(NetworkCheckup)"
  }
}
