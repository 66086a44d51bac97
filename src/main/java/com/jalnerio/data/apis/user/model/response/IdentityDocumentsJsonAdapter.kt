/*
 * Converts IdentityDocuments to and from a JSON object with six optional, nullable document keys,
 * and hands each value to the IdentityDocument adapter obtained from Moshi. fromJson marks each
 * key it meets in a bit mask. If all six appeared, it builds the result with the plain
 * constructor. Otherwise it uses the Kotlin defaults constructor, looked up by reflection once and
 * cached, so absent properties take their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [IdentityDocuments].
 */
class IdentityDocumentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityDocuments>() {
  /**
   * Positions in this list are the indices selectName returns, and they must stay aligned with the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_CARD", "ID_CARD_BACK",
      "ID_CARD_FRONT", "PASSPORT", "DRIVING_LICENCE_BACK", "DRIVING_LICENCE_FRONT")

  private val identityDocumentAdapter: JsonAdapter<IdentityDocument?> =
      moshi.adapter(IdentityDocument::class.java, emptySet(), "idCard")

  /**
   * Filled on the first use of the defaults path and reused afterwards; volatile so that other
   * threads see the stored constructor.
   */
  @Volatile
  private var constructor: Constructor<IdentityDocuments>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("IdentityDocuments").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentityDocuments {
    var idCard: IdentityDocument? = null
    var idCardBack: IdentityDocument? = null
    var idCardFront: IdentityDocument? = null
    var passport: IdentityDocument? = null
    var drivingLicenseBack: IdentityDocument? = null
    var drivingLicenseFront: IdentityDocument? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idCard = identityDocumentAdapter.fromJson(reader)
          // Bit n matches option index n: 1 marks ID_CARD as seen, and so on up to 0x20 for
          // DRIVING_LICENCE_FRONT. A JSON null still counts as present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          idCardBack = identityDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          idCardFront = identityDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          passport = identityDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          drivingLicenseBack = identityDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          drivingLicenseFront = identityDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3f.inv() has bits 0 to 5 cleared, which means every key appeared. JSON holding only
    // PASSPORT leaves mask0 = 8.inv() = -9, which fails this test and takes the reflective path.
    if (mask0 == 0x3f.inv()) {
      return IdentityDocuments(
        idCard, 
        idCardBack, 
        idCardFront, 
        passport,
        drivingLicenseBack, 
        drivingLicenseFront
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityDocuments> = this.constructor ?:
          IdentityDocuments::class.java.getDeclaredConstructor(IdentityDocument::class.java,
          IdentityDocument::class.java, IdentityDocument::class.java, IdentityDocument::class.java,
          IdentityDocument::class.java, IdentityDocument::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // The defaults constructor takes the six values, then the mask and a null marker. For each
      // bit still set, it ignores the passed value and uses the declared default, which is null
      // here.
      return localConstructor.newInstance(
        idCard,
        idCardBack,
        idCardFront,
        passport,
        drivingLicenseBack,
        drivingLicenseFront,
        mask0,
        null
      )
    }    
  }

  override fun toJson(writer: JsonWriter, value_: IdentityDocuments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_CARD")
    identityDocumentAdapter.toJson(writer, value_.idCard)
    writer.name("ID_CARD_BACK")
    identityDocumentAdapter.toJson(writer, value_.idCardBack)
    writer.name("ID_CARD_FRONT")
    identityDocumentAdapter.toJson(writer, value_.idCardFront)
    writer.name("PASSPORT")
    identityDocumentAdapter.toJson(writer, value_.passport)
    writer.name("DRIVING_LICENCE_BACK")
    identityDocumentAdapter.toJson(writer, value_.drivingLicenseBack)
    writer.name("DRIVING_LICENCE_FRONT")
    identityDocumentAdapter.toJson(writer, value_.drivingLicenseFront)
    writer.endObject()
  }
}
