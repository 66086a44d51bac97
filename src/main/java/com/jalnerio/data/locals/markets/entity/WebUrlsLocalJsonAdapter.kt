/*
 * Converts WebUrlsLocal to and from a JSON object with Moshi, passing every property through one
 * String adapter. fromJson matches each key against options, and a key's position there decides
 * which local it fills and which mask bit it clears. That means the name list, the when branches
 * and the bit values must stay in the same order. After the object ends, the mask chooses between
 * the plain constructor and a cached reflective constructor that fills in defaults.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebUrlsLocalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebUrlsLocal>() {
  /**
   * selectName returns index i of this list for a matching key, and branch i of fromJson clears
   * bit 1 shl i. Adding a property means extending all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buybackGeneralConditionsUrl",
      "customerSupportUrl", "customerSupportForOrderUrl", "referFriendPath", "gdprDocumentUrl",
      "rendaViaUrl", "reviewsLegalUrl", "zendeskFaqBaseUrl", "aboutUsUrl", "dataProtectionUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buybackGeneralConditionsUrl")

  /**
   * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
   * reference visible to other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<WebUrlsLocal>? = null

  override fun fromJson(reader: JsonReader): WebUrlsLocal {
    // Each bit cleared in the mask marks a property that was read from the JSON.
    var localMask = -1
    reader.beginObject()
    var buybackGeneralConditionsUrl: String? = null
    var customerSupportUrl: String? = null
    var customerSupportForOrderUrl: String? = null
    var referFriendPath: String? = null
    var gdprDocumentUrl: String? = null
    var rendaViaUrl: String? = null
    var reviewsLegalUrl: String? = null
    var zendeskFaqBaseUrl: String? = null
    var aboutUsUrl: String? = null
    var dataProtectionUrl: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, so the else branch is never reached. A
      // repeated key overwrites the earlier value, and its mask bit is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          // The key and its whole value, nested or not, are skipped, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of falling back to the default, because the property
          // is non-null.
          buybackGeneralConditionsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "buybackGeneralConditionsUrl", "buybackGeneralConditionsUrl", reader)
          // 1.inv() is all ones except bit 0. Bits 0 to 9 stand for the ten properties in options
          // order.
          localMask = localMask and 1.inv()
        }
        1 -> {
          customerSupportUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customerSupportUrl", "customerSupportUrl", reader)
          localMask = localMask and 2.inv()
        }
        2 -> {
          customerSupportForOrderUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customerSupportForOrderUrl", "customerSupportForOrderUrl", reader)
          localMask = localMask and 4.inv()
        }
        3 -> {
          referFriendPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "referFriendPath", "referFriendPath", reader)
          localMask = localMask and 8.inv()
        }
        4 -> {
          gdprDocumentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "gdprDocumentUrl", "gdprDocumentUrl", reader)
          localMask = localMask and 16.inv()
        }
        5 -> {
          rendaViaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rendaViaUrl", "rendaViaUrl", reader)
          localMask = localMask and 32.inv()
        }
        6 -> {
          reviewsLegalUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "reviewsLegalUrl", "reviewsLegalUrl", reader)
          localMask = localMask and 64.inv()
        }
        7 -> {
          zendeskFaqBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "zendeskFaqBaseUrl", "zendeskFaqBaseUrl", reader)
          localMask = localMask and 128.inv()
        }
        8 -> {
          aboutUsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aboutUsUrl",
              "aboutUsUrl", reader)
          localMask = localMask and 256.inv()
        }
        9 -> {
          dataProtectionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dataProtectionUrl", "dataProtectionUrl", reader)
          localMask = localMask and 512.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All ten properties present: use the primary constructor directly.
    if (localMask == 0xfffffc00.toInt()) {
      // 0xfffffc00 is -1 with bits 0 to 9 cleared. Equality holds only when every key was read at
      // least once, which also guarantees that each !! below is non-null.
      return WebUrlsLocal(
        buybackGeneralConditionsUrl = buybackGeneralConditionsUrl!!,
        customerSupportUrl = customerSupportUrl!!,
        customerSupportForOrderUrl = customerSupportForOrderUrl!!,
        referFriendPath = referFriendPath!!,
        gdprDocumentUrl = gdprDocumentUrl!!,
        rendaViaUrl = rendaViaUrl!!,
        reviewsLegalUrl = reviewsLegalUrl!!,
        zendeskFaqBaseUrl = zendeskFaqBaseUrl!!,
        aboutUsUrl = aboutUsUrl!!,
        dataProtectionUrl = dataProtectionUrl!!
      )
    } else {
      // Some properties missing: the synthetic defaults constructor fills them from the mask.
      val localConstructor: Constructor<WebUrlsLocal> = this.constructorCache ?:
          WebUrlsLocal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorCache = it
          }
      // Bits still set in localMask tell the constructor which arguments to replace with their
      // declared defaults. For example, if only the first two keys were read, localMask is
      // 0xfffffffc, so the eight null arguments after them are defaulted. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          buybackGeneralConditionsUrl,
          customerSupportUrl,
          customerSupportForOrderUrl,
          referFriendPath,
          gdprDocumentUrl,
          rendaViaUrl,
          reviewsLegalUrl,
          zendeskFaqBaseUrl,
          aboutUsUrl,
          dataProtectionUrl,
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebUrlsLocal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, default values included, so reading the output back through
    // fromJson takes the direct-constructor path.
    writer.beginObject()
    writer.name("buybackGeneralConditionsUrl")
    stringAdapter.toJson(writer, value_.buybackGeneralConditionsUrl)
    writer.name("customerSupportUrl")
    stringAdapter.toJson(writer, value_.customerSupportUrl)
    writer.name("customerSupportForOrderUrl")
    stringAdapter.toJson(writer, value_.customerSupportForOrderUrl)
    writer.name("referFriendPath")
    stringAdapter.toJson(writer, value_.referFriendPath)
    writer.name("gdprDocumentUrl")
    stringAdapter.toJson(writer, value_.gdprDocumentUrl)
    writer.name("rendaViaUrl")
    stringAdapter.toJson(writer, value_.rendaViaUrl)
    writer.name("reviewsLegalUrl")
    stringAdapter.toJson(writer, value_.reviewsLegalUrl)
    writer.name("zendeskFaqBaseUrl")
    stringAdapter.toJson(writer, value_.zendeskFaqBaseUrl)
    writer.name("aboutUsUrl")
    stringAdapter.toJson(writer, value_.aboutUsUrl)
    writer.name("dataProtectionUrl")
    stringAdapter.toJson(writer, value_.dataProtectionUrl)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 characters before the class name, 12 for
   * WebUrlsLocal and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("WebUrlsLocal").append(')')
  }
}
