/*
 * Reads and writes ApiConfirmPaymentResponse from a JSON object with "success" and an optional
 * "nextAction". While reading, a bit mask records whether "nextAction" appeared. If it did, the
 * ordinary constructor is called; otherwise a reflective constructor that applies Kotlin defaults
 * is used and cached across calls. "success" must be present and non-null in both paths.
 */
package com.jalnerio.data.apis.payment.model.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction as PaymentActionAdapters

class ApiConfirmPaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiConfirmPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "nextAction")

  private val isSuccessAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  /**
   * The type is nullable because an explicit JSON null for "nextAction" is accepted as a value.
   */
  private val nextActionAdapter: JsonAdapter<PaymentActionAdapters?> =
      moshi.adapter(PaymentActionAdapters::class.java, emptySet(), "nextAction")

  /**
   * Holds the constructor once it has been looked up. It is volatile so a value stored by one
   * thread is seen by others, and a race at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiConfirmPaymentResponse>? = null

  override fun fromJson(reader: JsonReader): ApiConfirmPaymentResponse? {
    var isSuccess: Boolean? = null
    var nextAction: PaymentActionAdapters? = null
    // All bits set means every parameter uses its default, and clearing bit 1 (value 2) for
    // nextAction turns -1 into -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSuccess = isSuccessAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSuccess", "success", reader)
        1 -> {
          nextAction = nextActionAdapter.fromJson(reader)
          // Marks nextAction as present so its default is not applied.
          mask0 = -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When nextAction was seen no default is needed and the plain constructor runs, so a JSON null
    // here stays null.
    if (mask0 == -3) {
      return ApiConfirmPaymentResponse(
          isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
          nextAction = nextAction
      )
    } else {
      // Uses the synthetic defaults constructor so omitted parameters take their default values.
      val localConstructor: Constructor<ApiConfirmPaymentResponse> = this.constructorRef
          ?: ApiConfirmPaymentResponse::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, PaymentActionAdapters::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the constructor's shape: the two fields, then the mask (still -1
      // here, so nextAction's bit asks for its default), then null for the marker parameter.
      return localConstructor.newInstance(
          isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
          nextAction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiConfirmPaymentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    isSuccessAdapter.toJson(writer, value.isSuccess)
    writer.name("nextAction")
    nextActionAdapter.toJson(writer, value.nextAction)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ApiConfirmPaymentResponse").append(')')
  }
}
