/*
 * Reads and writes ImageResult as a JSON object with "url" and "description". A missing url is an
 * error, but description may be absent. A bit mask tracks whether it was present, and that decides
 * between the primary constructor and a cached reflective call to the default constructor.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * This adapter is typed as nullable, so a JSON null for description is passed through instead of
   * being rejected.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<ImageResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ImageResult)"

  override fun fromJson(reader: JsonReader): ImageResult {
    var url: String? = null
    var description: String? = null
    // Only bit 1 is used. It is cleared when "description" is read, and url plays no part in the
    // mask.
    var _flg = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null url is rejected immediately. An absent url is caught later by missingProperty.
          url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // An explicit null is kept as null, whereas an absent key later yields the "" default.
          description = descriptionAdapter.fromJson(reader)
          _flg = _flg and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds exactly when bit 1 was cleared. Without "description" the mask stays -1, so the
    // default constructor runs and description becomes "".
    if (_flg == 0xFFFFFFFD.toInt()) {
      return ImageResult(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          description = description
      )
    } else {
      val localConstructor: Constructor<ImageResult> = constructorRef ?:
          ImageResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The mask is passed on so that the default is applied only to the description parameter.
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          description,
          _flg,
          null
      )
    }
  }

  /**
   * Description is written even when it is null, because the nullable adapter emits a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ImageResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
