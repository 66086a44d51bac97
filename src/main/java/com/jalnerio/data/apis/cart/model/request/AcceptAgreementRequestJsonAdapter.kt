/*
 * Converts AcceptAgreementRequest to and from a JSON object with three keys. Both ids share one
 * Long adapter, and the flag uses a Boolean adapter; both are obtained from Moshi once, when this
 * adapter is built. fromJson collects fields into nullable locals and builds the request only
 * after the object closes.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class AcceptAgreementRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AcceptAgreementRequest>() {
  /**
   * The capacity of 44 equals the label length: 21 characters for the prefix with its parenthesis,
   * 22 for AcceptAgreementRequest and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AcceptAgreementRequest").append(')')
  }

  /**
   * The order of these keys fixes the indices that selectName returns, so indices 0, 1 and 2 in
   * fromJson must keep matching listingId, insuranceOfferId and isAccepted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "listingId",
      "insuranceOfferId",
      "isAccepted",
  )

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
      emptySet(), "listingId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAccepted")

  public override fun fromJson(reader: JsonReader): AcceptAgreementRequest {
    reader.beginObject()
    var listingId: Long? = null
    var insuranceOfferId: Long? = null
    var isAccepted: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a key that is present fails here at once, rather than being
        // treated as absent.
        0 -> listingId = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("listingId", "listingId",
            reader))
        1 -> insuranceOfferId = longAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("insuranceOfferId",
            "insuranceOfferId", reader))
        2 -> isAccepted = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("isAccepted",
            "isAccepted", reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is skipped together with its whole value, so extra fields do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its local null, which leads to Util.missingProperty; for
    // example, {"listingId":1,"isAccepted":true} fails on insuranceOfferId.
    return AcceptAgreementRequest(
        listingId = listingId ?: throw Util.missingProperty("listingId", "listingId", reader),
        insuranceOfferId = insuranceOfferId ?: throw Util.missingProperty("insuranceOfferId",
            "insuranceOfferId", reader),
        isAccepted = isAccepted ?: throw Util.missingProperty("isAccepted", "isAccepted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AcceptAgreementRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingId")
    longAdapter.toJson(writer, value_.listingId)
    writer.name("insuranceOfferId")
    longAdapter.toJson(writer, value_.insuranceOfferId)
    writer.name("isAccepted")
    booleanAdapter.toJson(writer, value_.isAccepted)
    writer.endObject()
  }
}
