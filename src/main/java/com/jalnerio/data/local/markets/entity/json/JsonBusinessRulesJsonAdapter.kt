/*
 * Converts JsonBusinessRules to and from a JSON object of five boolean flags, with one nullable
 * Boolean adapter shared by all of them. fromJson clears one mask bit for each known key it reads.
 * If all five keys were present, it calls the primary constructor. Otherwise it calls the
 * reflective default-argument constructor, cached in constructorRef, so the class defaults supply
 * the missing flags. toJson writes the five names in a fixed order.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JsonBusinessRulesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonBusinessRules>() {
  /**
   * The order of these names fixes the index that selectName returns, and each index must match
   * its mask bit below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buybackv2Enabled",
      "whatsAppEnabled", "diagnosticEnabled", "swapEnabled",
      "automaticOptinMarketingNewsletterEnabled")

  /**
   * Unlike the marketplaces adapter, this one accepts a JSON null and stores it, because the
   * properties are nullable.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "buybackEnabled")

  @Volatile
  private var constructorRef: Constructor<JsonBusinessRules>? = null

  public override fun fromJson(reader: JsonReader): JsonBusinessRules {
    var buybackEnabled: Boolean? = null
    var whatsAppEnabled: Boolean? = null
    var diagnosticEnabled: Boolean? = null
    var swapEnabled: Boolean? = null
    var automaticOptinMarketingNewsletterEnabled: Boolean? = null
    // -1 sets every bit, and a cleared bit marks a property that was read from JSON rather than
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buybackEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          whatsAppEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          diagnosticEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          swapEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          automaticOptinMarketingNewsletterEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared, which means all five keys appeared.
    if (mask0 == 0xffffffe0.toInt()) {
      return JsonBusinessRules(
        buybackEnabled = buybackEnabled,
        whatsAppEnabled = whatsAppEnabled,
        diagnosticEnabled = diagnosticEnabled,
        swapEnabled = swapEnabled,
        automaticOptinMarketingNewsletterEnabled = automaticOptinMarketingNewsletterEnabled
      )
    } else {
      val localConstructor: Constructor<JsonBusinessRules>? = this.constructorRef
      val constructor = localConstructor ?:
          JsonBusinessRules::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON with only swapEnabled gives a mask0 of 0xfffffff7, so the synthetic
      // constructor uses false for the other four flags and keeps swapEnabled as read.
      return constructor.newInstance(buybackEnabled, whatsAppEnabled, diagnosticEnabled, swapEnabled,
          automaticOptinMarketingNewsletterEnabled, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: JsonBusinessRules?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buybackv2Enabled")
    booleanAdapter.toJson(writer, value.buybackEnabled)
    writer.name("whatsAppEnabled")
    booleanAdapter.toJson(writer, value.whatsAppEnabled)
    writer.name("diagnosticEnabled")
    booleanAdapter.toJson(writer, value.diagnosticEnabled)
    writer.name("swapEnabled")
    booleanAdapter.toJson(writer, value.swapEnabled)
    writer.name("automaticOptinMarketingNewsletterEnabled")
    booleanAdapter.toJson(writer, value.automaticOptinMarketingNewsletterEnabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("JsonBusinessRules").append(')') }
}
