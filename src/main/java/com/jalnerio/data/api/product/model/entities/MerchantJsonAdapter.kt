/*
 * Converts Merchant to and from JSON with Moshi. fromJson reads the four keys by index into local
 * variables and tracks in mask0 which defaulted parameters, company and description, appeared.
 * When both appeared it calls the constructor directly; otherwise it passes the mask to a cached
 * defaults constructor. id and link have no defaults and must be present and non-null on either
 * path.
 */
package com.jalnerio.data.api.product.model.entities

import com.jalnerio.data.api.product.model.response.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("company", "description", "id",
      "link")

  /**
   * Shared by company and id, both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "company")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val linkAdapter: JsonAdapter<ApiLink> = moshi.adapter(ApiLink::class.java, emptySet(),
      "link")

  @Volatile
  private var constructorRef: Constructor<Merchant>? = null

  override fun fromJson(reader: JsonReader): Merchant {
    // Bits cleared here mark parameters with default values that were present in the JSON
    var mask0 = -1
    var company: String? = null
    var description: String? = null
    var id: String? = null
    var link: ApiLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          company = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("company", "company", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is accepted and still clears bit 1, so the result keeps null rather than
          // the empty-string default.
          description = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // id and link clear no mask bit because their constructor parameters have no defaults.
        2 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        3 -> link = linkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -1 and 0xfffffffe and 0xfffffffd, which is 0xfffffffc. If only
    // description was present the mask is 0xfffffffe (-2), so this path is skipped and the
    // defaults constructor fills company with an empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      return Merchant(
        company = company as String,
        description = description,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
      )
    } else {
      // Missing values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<Merchant> = this.constructorRef
          ?: Merchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, ApiLink::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        company,
        description,
        id ?: throw Util.missingProperty("id", "id", reader),
        link ?: throw Util.missingProperty("link", "link", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company")
    stringAdapter.toJson(writer, value.company)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Merchant").append(')') }
}
