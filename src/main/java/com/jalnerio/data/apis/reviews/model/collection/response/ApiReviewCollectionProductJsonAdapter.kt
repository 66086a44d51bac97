/*
 * Converts ApiReviewCollectionProduct to and from JSON with the keys "title" and "imageUrl",
 * mapping the latter to the imageURL property. Both fields go through one String adapter. fromJson
 * requires each key to appear with a non-null value before the object is built.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiReviewCollectionProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl")

  /**
   * A single String adapter is shared by title and imageURL, since both fields have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionProduct {
    var title: String? = null
    var imageURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Error messages name the Kotlin property imageURL alongside the JSON key imageUrl.
        1 -> imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURL", "imageUrl",
            reader)
      }
    }
    reader.endObject()
    // For the input {"title":"Lamp"} the loop finishes with imageURL still null, and construction
    // throws a missing-property error.
    return ApiReviewCollectionProduct(title = title ?: throw Util.missingProperty("title", "title", reader),
        imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageUrl", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionProduct?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionProduct").append(')')
    }
}
