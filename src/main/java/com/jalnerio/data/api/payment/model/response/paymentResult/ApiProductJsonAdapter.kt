/*
 * Converts ApiProduct values to and from JSON objects through Moshi. fromJson reads the object
 * once: options turns each key into a branch number, and each value goes to one of three
 * primitive-type adapters fetched from moshi at construction. ApiProduct is built only after the
 * object closes and all six fields have been seen. toJson writes the same six keys in a fixed
 * order with the same adapters.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ApiProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiProduct>() {
  /**
   * The position of each name in this list is its branch number in fromJson, so reordering the
   * list means renumbering the when branches; selectName returns -1 for any name not listed.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
      "grade", "gradeName", "listingId")

  public val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One String adapter serves title, image and gradeName; emptySet() asks for no qualifier
   * annotations, so Moshi returns its plain adapter for the type.
   */
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "grade")

  public override fun fromJson(reader: JsonReader): ApiProduct {
    reader.beginObject()
    // Each nullable local stays null until its key appears; a repeated key just overwrites the
    // earlier value.
    var id: Long? = null
    var title: String? = null
    var image: String? = null
    var grade: Int? = null
    var gradeName: String? = null
    var listingId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No field may be null, so a null result from an adapter fails at once through
        // Util.unexpectedNull, naming the offending key.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)

        3 -> grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
            reader)

        4 -> gradeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeName",
            "gradeName", reader)

        5 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listingId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value consumes an unknown pair whole, so
          // {"id":7,"extra":[1,2]} drops the array and parsing goes on.
          reader.skipValue()
        }
      }
    }
    // Missing fields are checked only after endObject, so for {"id":7} the whole object is
    // consumed before Util.missingProperty reports title, the first absent field in argument
    // order.
    reader.endObject()
    return ApiProduct(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        gradeName = gradeName ?: throw Util.missingProperty("gradeName", "gradeName", reader),
        listingId = listingId ?: throw Util.missingProperty("listingId", "listingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiProduct?) {
    // A null value is refused rather than written as JSON null; callers that need null must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("grade")
    intAdapter.toJson(writer, value_.grade)
    writer.name("gradeName")
    stringAdapter.toJson(writer, value_.gradeName)
    writer.name("listingId")
    longAdapter.toJson(writer, value_.listingId)
    writer.endObject()
  }

  /**
   * The capacity of 35 covers the 32 characters of "GeneratedJsonAdapter(ApiProduct)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiProduct").append(')') }
}
