/*
 * Reads and writes ApiSourcingQuestionOption as JSON with Moshi, passing each field to a child
 * adapter fetched from the Moshi instance when the adapter is built. fromJson gathers the six
 * fields into locals and records in mask0 whether icon appeared. It then calls either the plain
 * constructor or, when icon was absent, the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes the same six names in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.buyback.model.response.sales.ApiThemedImage
import java.lang.reflect.Constructor

public class ApiSourcingQuestionOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSourcingQuestionOption>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the when branches in
   * fromJson must keep the same numbering.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "selected", "value", "description", "icon", "image")

  /**
   * label, value and description all share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "selected")

  private val iconAdapter: JsonAdapter<ApiThemedImage> = moshi.adapter(ApiThemedImage::class.java,
      emptySet(), "icon")

  /**
   * This has the same String type as stringAdapter but is held as nullable, so a JSON null for
   * image is stored rather than rejected.
   */
  private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * The defaults constructor is looked up the first time it is needed and then reused. Concurrent
   * first calls may each do the lookup, and any of the results works.
   */
  @Volatile
  public var constructorRef: Constructor<ApiSourcingQuestionOption>? = null

  public override fun fromJson(reader: JsonReader): ApiSourcingQuestionOption {
  reader.beginObject()
    var label: String? = null
    var selected: Boolean? = null
    var value_: String? = null
    var description: String? = null
    var icon: ApiThemedImage? = null
    var image: String? = null
    // With all bits set, every parameter that has a default starts out treated as absent. Only bit
    // 4 (icon) is ever cleared here.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Name and value are consumed together so the reader stays aligned for the next
          // selectName.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null throws unexpectedNull here. An absent key instead
        // throws missingProperty after the loop.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected",
            reader)
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> {
          // An explicit JSON null still counts as given, so icon becomes null rather than taking
          // the class default.
          icon = iconAdapter.fromJson(reader)
          // clear bit 4: icon was given, so its default is not needed
          mask0 = mask0 and -17
        }
        // image is not tracked in mask0. When its key is absent, the local stays null and null is
        // passed on.
        5 -> image = imageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: with icon present, -1 and -17 gives -17, so the plain constructor runs. With icon
    // absent, mask0 stays -1 and the else branch lets the defaults constructor supply icon.
    return if (mask0 == -17) {
      ApiSourcingQuestionOption(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          icon = icon,
          image = image
      )
    } else {
      // The synthetic constructor takes the six properties, then the int mask, then a marker
      // passed as null. These types must match the class's primary constructor exactly, or
      // getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ApiSourcingQuestionOption::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          ApiThemedImage::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Required fields are checked before the reflective call. mask0 still has bit 4 (16) set, so
      // the passed icon is ignored in favour of its default.
      localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          selected ?: throw Util.missingProperty("selected", "selected", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          icon,
          image,
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null values are accepted; a caller that needs null output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ApiSourcingQuestionOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // icon and image are written even when null. Whether their names then appear in the output
    // follows the writer's serializeNulls setting.
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiSourcingQuestionOption)"
}
