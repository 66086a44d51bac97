/*
 * Converts AgreementResponse to and from a JSON object keyed listingId, insuranceOfferId and
 * isAccepted. One Long delegate handles both id fields and a Boolean delegate handles the flag,
 * both taken from Moshi at construction. fromJson accepts the keys in any order and builds the
 * response only once the object ends, and toJson writes the three keys in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AgreementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("listingId", "insuranceOfferId",
      "isAccepted")

  /**
   * Also used for insuranceOfferId, since both ids are primitive longs.
   */
  private val listingIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "listingId")

  private val isAcceptedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAccepted")

  override fun toString(): String = "GeneratedJsonAdapter(AgreementResponse)"

  override fun fromJson(reader: JsonReader): AgreementResponse {
    var listingId: Long? = null
    var insuranceOfferId: Long? = null
    var isAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options: 0 is listingId, 1 is insuranceOfferId
      // and 2 is isAccepted.
      when (reader.selectName(options)) {
        0 -> listingId = listingIdAdapter.fromJson(reader) ?: throw unexpectedNull("listingId", "listingId", reader)
        1 -> insuranceOfferId = listingIdAdapter.fromJson(reader) ?: throw unexpectedNull("insuranceOfferId", "insuranceOfferId", reader)
        2 -> isAccepted = isAcceptedAdapter.fromJson(reader) ?: throw unexpectedNull("isAccepted", "isAccepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"listingId":1,"isAccepted":true} throws here for insuranceOfferId, because
    // every field is required and none has a default.
    return AgreementResponse(
        listingId = listingId ?: throw missingProperty("listingId", "listingId", reader),
        insuranceOfferId = insuranceOfferId ?: throw missingProperty("insuranceOfferId", "insuranceOfferId", reader),
        isAccepted = isAccepted ?: throw missingProperty("isAccepted", "isAccepted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingId")
    listingIdAdapter.toJson(writer, value_.listingId)
    writer.name("insuranceOfferId")
    listingIdAdapter.toJson(writer, value_.insuranceOfferId)
    writer.name("isAccepted")
    isAcceptedAdapter.toJson(writer, value_.isAccepted)
    writer.endObject()
  }
}
