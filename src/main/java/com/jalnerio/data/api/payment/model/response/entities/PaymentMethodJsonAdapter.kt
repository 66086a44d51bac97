/*
 * Converts PaymentMethod to and from JSON with eight named members, using one adapter per value
 * shape. fromJson collects each member into a nullable local. For the six properties that have
 * defaults, it clears a bit in the mask i when the member is seen. A missing or null networks or
 * group throws. The final mask picks either the plain constructor or a reflective one that fills
 * unseen properties from their defaults.
 */
package com.jalnerio.data.api.payment.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethod>() {

  /**
   * The bit cleared for index n is 1 shl n, so the switch and the mask checks below must stay in
   * step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("networks", "bm_code", "bmCode", "group", "hpp_enabled",
      "enabled", "errors", "promo_code_enabled")

  @Suppress("UNCHECKED_CAST")
  private val networksAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "networks")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bmCodePaymentMethodList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "group")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hppEnabled")

  @Suppress("UNCHECKED_CAST")
  private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<PaymentMethod>? = null

  override fun fromJson(reader: JsonReader): PaymentMethod {
    // Starts with all bits set, meaning every defaulted property is unseen. Bits 0 and 3 (networks
    // and group) are never cleared.
    var i = -1
    var networks: List<String>? = null
    var bmCodePaymentMethodList: String? = null
    var bmCodePaymentResult: String? = null
    var group: String? = null
    var hppEnabled: Boolean? = null
    var enabled: Boolean? = null
    var errors: List<String>? = null
    var promoCodeEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> networks = networksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networks",
            "networks", reader)

        1 -> {
          bmCodePaymentMethodList = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // given and is passed on as null rather than left to the default.
          i = i and 2.inv()
        }

        2 -> {
          bmCodePaymentResult = nullableStringAdapter.fromJson(reader)
          i = i and 4.inv()
        }

        3 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
            reader)

        4 -> {
          hppEnabled = nullableBooleanAdapter.fromJson(reader)
          i = i and 16.inv()
        }

        5 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          i = i and 32.inv()
        }

        6 -> {
          errors = errorsAdapter.fromJson(reader)
          i = i and 64.inv()
        }

        7 -> {
          promoCodeEnabled = nullableBooleanAdapter.fromJson(reader)
          i = i and 128.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -247 is -1 with 2, 4, 16, 32, 64 and 128 cleared (-1 - 246), so all six defaulted members
    // appeared and the plain constructor takes every value directly.
    if (i == -247) {
      return PaymentMethod(
          networks = networks ?: throw Util.missingProperty("networks", "networks", reader),
          bmCodePaymentMethodList = bmCodePaymentMethodList,
          bmCodePaymentResult = bmCodePaymentResult,
          group = group ?: throw Util.missingProperty("group", "group", reader),
          hppEnabled = hppEnabled,
          enabled = enabled,
          errors = errors,
          promoCodeEnabled = promoCodeEnabled
      )
    }
    // The mask and a marker go last. Each set bit makes the constructor use that parameter's
    // default. For example, with only networks, group and bm_code present, i is -3, so the other
    // five take defaults.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return localConstructor.newInstance(
        networks ?: throw Util.missingProperty("networks", "networks", reader),
        bmCodePaymentMethodList,
        bmCodePaymentResult,
        group ?: throw Util.missingProperty("group", "group", reader),
        hppEnabled,
        enabled,
        errors,
        promoCodeEnabled,
        i,
        null)
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("networks")
    networksAdapter.toJson(writer, value.networks)
    writer.name("bm_code")
    // Nullable properties are written even when null. Whether such a member appears in the output
    // follows the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value.bmCodePaymentMethodList)
    writer.name("bmCode")
    nullableStringAdapter.toJson(writer, value.bmCodePaymentResult)
    writer.name("group")
    stringAdapter.toJson(writer, value.group)
    writer.name("hpp_enabled")
    nullableBooleanAdapter.toJson(writer, value.hppEnabled)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.name("promo_code_enabled")
    nullableBooleanAdapter.toJson(writer, value.promoCodeEnabled)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethod)"
}
