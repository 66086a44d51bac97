/*
 * Decodes a payment-creation response object into ApiPaymentCreateResponse and encodes it back as
 * a JSON object, using Moshi. fromJson maps each known key to a child adapter through the options
 * table and records which defaulted constructor parameters it has read in a bit mask. When every
 * defaulted parameter was read, it calls the constructor directly. Otherwise it calls the
 * synthetic defaults constructor by reflection, passing the mask so the missing values fall back
 * to their defaults. toJson always writes the same fourteen keys in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.payment.api.HttpMethod
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction as PaymentActionAdapters

internal class ApiPaymentCreateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPaymentCreateResponse>() {
  /**
   * The order of these names must match the numbered branches in fromJson, because selectName
   * returns the matching name's position, or -1 for a name not in the table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bm_code",
      "brand_code",
      "country_code",
      "currency",
      "payment_id",
      "gateway_reference",
      "gateway_token_reference",
      "payment_pk",
      "psp_code",
      "redirect_data",
      "redirect_method",
      "redirect_url",
      "skip_authorise",
      "next_action")

  /**
   * One adapter serves every non-null string field; the name argument only labels lookup errors,
   * so "bmCode" does not tie it to that field alone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bmCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "gatewayReference")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "paymentPk")

  /**
   * The type is built with newParameterizedType because a Map type argument cannot be written as a
   * class literal; values go through Moshi's Object adapter, so JSON numbers arrive as Double.
   */
  private val redirectDataAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "redirectData")

  private val redirectMethodAdapter: JsonAdapter<HttpMethod?> =
      moshi.adapter(HttpMethod::class.java, emptySet(), "redirectMethod")

  private val skipAuthoriseAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "skipAuthorise")

  private val nextActionAdapter: JsonAdapter<PaymentActionAdapters?> =
      moshi.adapter(PaymentActionAdapters::class.java, emptySet(), "nextAction")

  /**
   * Caches the reflective constructor lookup after its first use; Volatile makes the cached value
   * visible across threads, and two racing first calls just look up the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPaymentCreateResponse>? = null

  /**
   * Capacity 46 is the exact length: 21 characters of prefix, 24 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiPaymentCreateResponse").append(')') }

  /**
   * Fields that are never read keep these placeholder values (null, 0L, false), and they are only
   * passed where the mask tells the constructor to substitute its default.
   */
  override fun fromJson(reader: JsonReader): ApiPaymentCreateResponse {
    var bmCode: String? = null
    var brandCode: String? = null
    var countryCode: String? = null
    var currency: String? = null
    var paymentId: String? = null
    var gatewayReference: String? = null
    var gatewayTokenReference: String? = null
    var paymentPk: Long = 0L
    var pspCode: String? = null
    var redirectData: Map<String, Any?>? = null
    var redirectMethod: HttpMethod? = null
    var redirectUrl: String? = null
    var skipAuthorise: Boolean = false
    var nextAction: PaymentActionAdapters? = null
    // Each parameter with a default clears its bit once it has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws instead of being stored, so a bit is cleared
          // only after a real value has been read.
          bmCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bmCode", "bm_code",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode",
              "brand_code", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "country_code", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0x8.inv()
        }
        // paymentId has no default and no mask bit, so it is only checked after the loop, where a
        // missing key throws missingProperty.
        4 ->
            paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                "payment_id", reader)
        5 -> {
          // An explicit JSON null still clears the bit, so a null in the payload overrides the
          // constructor's default for this field.
          gatewayReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          gatewayTokenReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          paymentPk = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentPk",
              "payment_pk", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          pspCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pspCode",
              "psp_code", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          redirectData = redirectDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          redirectMethod = redirectMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
              "redirect_url", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          skipAuthorise = skipAuthoriseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipAuthorise",
              "skip_authorise", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          nextAction = nextActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping unknown keys and their values, including nested objects, lets responses that
          // carry extra fields still parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc010 is the mask left when bits 0 to 3 and 5 to 13 are cleared; bit 4 (0x10,
    // paymentId) is never cleared, so for example a payload missing only redirect_data leaves
    // 0x200 set, gives 0xffffc210 and takes the reflective path.
    if (mask0 == 0xffffc010.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPaymentCreateResponse(
          bmCode = bmCode as String,
          brandCode = brandCode as String,
          countryCode = countryCode as String,
          currency = currency as String,
          paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
          gatewayReference = gatewayReference,
          gatewayTokenReference = gatewayTokenReference,
          paymentPk = paymentPk,
          pspCode = pspCode as String,
          redirectData = redirectData,
          redirectMethod = redirectMethod,
          redirectUrl = redirectUrl as String,
          skipAuthorise = skipAuthorise,
          nextAction = nextAction,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiPaymentCreateResponse> = this.constructorRef
          ?: ApiPaymentCreateResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaPrimitiveType,
              String::class.java, Map::class.java, HttpMethod::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, PaymentActionAdapters::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore; for example, a missing
      // redirect_url leaves 0x800 set, so the placeholder null is replaced by that parameter's
      // default rather than being stored.
      return localConstructor.newInstance(
          bmCode,
          brandCode,
          countryCode,
          currency,
          paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
          gatewayReference,
          gatewayTokenReference,
          paymentPk,
          pspCode,
          redirectData,
          redirectMethod,
          redirectUrl,
          skipAuthorise,
          nextAction,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPaymentCreateResponse?) {
    if (value_ == null) {
      // Null is rejected here, so callers that need to write a null response must wrap this
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bm_code")
    stringAdapter.toJson(writer, value_.bmCode)
    writer.name("brand_code")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.name("gateway_reference")
    // Nullable fields are written through their nullable adapters; whether a null value appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.gatewayReference)
    writer.name("gateway_token_reference")
    nullableStringAdapter.toJson(writer, value_.gatewayTokenReference)
    writer.name("payment_pk")
    longAdapter.toJson(writer, value_.paymentPk)
    writer.name("psp_code")
    stringAdapter.toJson(writer, value_.pspCode)
    writer.name("redirect_data")
    redirectDataAdapter.toJson(writer, value_.redirectData)
    writer.name("redirect_method")
    redirectMethodAdapter.toJson(writer, value_.redirectMethod)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("skip_authorise")
    skipAuthoriseAdapter.toJson(writer, value_.skipAuthorise)
    writer.name("next_action")
    nextActionAdapter.toJson(writer, value_.nextAction)
    writer.endObject()
  }
}
