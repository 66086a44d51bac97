/*
 * Reads and writes ApiTooltip as a JSON object with "text", "type" and "link" keys, using one
 * Moshi adapter per field. fromJson records in a bit mask whether the defaulted "link" key was
 * seen. It then builds the tooltip through the plain constructor or through a cached, reflectively
 * found defaults constructor. toJson always writes all three keys in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiLink
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class ApiTooltipJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTooltip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "link")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val typeAdapter: JsonAdapter<ApiTooltip.TooltipType> =
      moshi.adapter(ApiTooltip.TooltipType::class.java, emptySet(), "type")

  private val linkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(ApiLink::class.java, emptySet(),
      "link")

  /**
   * Set on the first read that lacks "link", and volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorCache: Constructor<ApiTooltip>? = null

  public override fun fromJson(reader: JsonReader): ApiTooltip {
    var text: String? = null
    var type: ApiTooltip.TooltipType? = null
    var link: ApiLink? = null
    // Starts at -1, with every bit set. A set bit tells the defaults constructor to use that
    // parameter's default, and bit 2 (value 4) belongs to link, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> {
          link = linkAdapter.fromJson(reader)
          // Clearing bit 2 marks link as read from the JSON, even when its value was null, so the
          // mask goes from -1 to -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -5 only when "link" was present. For {"text":"a","type":"link"} the mask
    // stays -1 and the else branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiTooltip(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          link = link
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (using DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiTooltip> = this.constructorCache ?:
          ApiTooltip::class.java.getDeclaredConstructor(
          String::class.java, ApiTooltip.TooltipType::class.java, ApiLink::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      // A mask of -1 makes the constructor apply link's default of null, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          link,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ApiTooltip?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)

    writer.name("type")
    typeAdapter.toJson(writer, value.type)

    writer.name("link")
    linkAdapter.toJson(writer, value.link)

    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiTooltip").append(')') }
}
