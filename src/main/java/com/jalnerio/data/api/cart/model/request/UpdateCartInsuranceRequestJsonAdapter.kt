/*
 * Converts UpdateCartInsuranceRequest to and from a JSON object with listing_id,
 * insurance_offer_id and eula_checked. Both ids share one Long adapter and the flag uses a Boolean
 * adapter. Because eula_checked has a Kotlin default, fromJson tracks in a bitmask whether it was
 * present. When it was, the plain constructor is called; otherwise the class's synthetic defaults
 * constructor is looked up once, cached, and called so the declared default applies.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdateCartInsuranceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCartInsuranceRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("listing_id", "insurance_offer_id", "eula_checked")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "listingId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEulaChecked")

  @Volatile
  private var constructorRef: Constructor<UpdateCartInsuranceRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateCartInsuranceRequest {
    var listingId: Long? = null
    var insuranceOfferId: Long? = null
    // Only a placeholder: when eula_checked is absent, this false goes to the defaults
    // constructor, which ignores it because bit 2 of the mask is still set and uses true instead.
    var isEulaChecked: Boolean? = false
    // Bitmask of parameters that still need their default; all bits start set, and bit 2 (0x4) is
    // the third parameter, isEulaChecked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listing_id", reader)
        1 -> insuranceOfferId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("insuranceOfferId", "insurance_offer_id", reader)
        2 -> {
          isEulaChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEulaChecked",
              "eula_checked", reader)
          // Clearing bit 2 records that eula_checked was supplied, for example turning -1 into
          // 0xFFFFFFFB.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when eula_checked was read, as in
    // {"listing_id":1,"insurance_offer_id":2,"eula_checked":false}, which yields false directly;
    // without that key the mask stays -1 and the else branch yields true.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      // All parameters with defaults are non-null, so we can take a fast path.
      return UpdateCartInsuranceRequest(
          listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
          insuranceOfferId = insuranceOfferId ?: throw Util.missingProperty("insuranceOfferId",
              "insurance_offer_id", reader),
          isEulaChecked = isEulaChecked!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateCartInsuranceRequest> =
          this.constructorRef ?: UpdateCartInsuranceRequest::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup order above: the three fields, then the mask, then null for
      // the marker parameter; missing ids still throw before the call.
      return localConstructor.newInstance(
          listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
          insuranceOfferId ?: throw Util.missingProperty("insuranceOfferId", "insurance_offer_id",
          reader),
          isEulaChecked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateCartInsuranceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing_id")
    longAdapter.toJson(writer, value.listingId)
    writer.name("insurance_offer_id")
    longAdapter.toJson(writer, value.insuranceOfferId)
    writer.name("eula_checked")
    booleanAdapter.toJson(writer, value.isEulaChecked)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateCartInsuranceRequest").append(')')
    }
}
