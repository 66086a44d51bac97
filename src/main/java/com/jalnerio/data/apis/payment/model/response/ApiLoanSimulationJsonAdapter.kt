/*
 * Reads and writes ApiLoanSimulation JSON with Moshi. One String adapter serves all four text
 * fields, and a List adapter handles installments. fromJson collects values into nullable locals,
 * and mask0 records whether installments was present. If it was, the ordinary constructor is
 * called directly. If not, the default-argument constructor is found once by reflection, cached in
 * constructorRef and given the mask so that installments falls back to an empty list. toJson
 * always writes all five keys.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
internal class ApiLoanSimulationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLoanSimulation>() {
  /**
   * The indexes of these keys must match the when branches below, and index 3 is installments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_with_currency",
      "cost_with_currency", "down_amount_with_currency", "installments",
      "total_amount_with_currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  private val installmentsAdapter: JsonAdapter<List<ApiInstallment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiInstallment::class.java),
      emptySet(), "installments")

  /**
   * Volatile so that a constructor found on one thread is visible to others. If two threads race,
   * each looks it up and stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<ApiLoanSimulation>? = null

  override fun fromJson(reader: JsonReader): ApiLoanSimulation {
    var amount: String? = null
    var cost: String? = null
    var downAmount: String? = null
    var installments: List<ApiInstallment>? = null
    var totalAmount: String? = null
    // Starts with every bit set, and a set bit tells the default-argument constructor to use that
    // parameter's default. Bit 3 (value 8) stands for installments, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount_with_currency", reader)
        1 -> cost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
            "cost_with_currency", reader)
        2 -> downAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downAmount",
            "down_amount_with_currency", reader)
        // Clearing bit 3 marks installments as supplied: -1 and 0xfffffff7 gives 0xfffffff7. An
        // explicit JSON null still throws instead of falling back to the default.
        3 -> {
          installments = installmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "installments", "installments", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> totalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalAmount", "total_amount_with_currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when installments was read, so every argument is known and the ordinary
    // constructor is enough. The non-null cast holds because a present key never yields null.
    return if (mask0 == 0xfffffff7.toInt()) {
      ApiLoanSimulation(
          amount = amount ?: throw Util.missingProperty("amount", "amount_with_currency", reader),
          cost = cost ?: throw Util.missingProperty("cost", "cost_with_currency", reader),
          downAmount = downAmount ?:
              throw Util.missingProperty("downAmount", "down_amount_with_currency", reader),
          installments = installments as List<ApiInstallment>,
          totalAmount = totalAmount ?:
              throw Util.missingProperty("totalAmount", "total_amount_with_currency", reader)
      )
    } else {
      // The parameter types mirror the default-argument constructor: the five fields, then the int
      // mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ApiLoanSimulation::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, List::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // When the key was absent, mask0 is still -1, so bit 3 is set and the null installments is
      // replaced by emptyList(). The required fields are still checked for presence. The trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount_with_currency", reader),
          cost ?: throw Util.missingProperty("cost", "cost_with_currency", reader),
          downAmount ?: throw Util.missingProperty("downAmount", "down_amount_with_currency",
              reader),
          installments,
          totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount_with_currency",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * installments is written even when it came from the default, so a missing key reads back and
   * re-serializes as an empty list.
   */
  override fun toJson(writer: JsonWriter, value_: ApiLoanSimulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_with_currency")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("cost_with_currency")
    stringAdapter.toJson(writer, value_.cost)
    writer.name("down_amount_with_currency")
    stringAdapter.toJson(writer, value_.downAmount)
    writer.name("installments")
    installmentsAdapter.toJson(writer, value_.installments)
    writer.name("total_amount_with_currency")
    stringAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiLoanSimulation").append(")") }
}
