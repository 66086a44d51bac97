/*
 * Converts ProvidedWithProductResult to and from a JSON object with the keys "rows", "texts" and
 * "title", where "rows" carries the items property. fromJson reads each known key through a nested
 * adapter taken from Moshi and clears one bit of mask0 for each key it sees. It then builds the
 * result directly, or through a reflectively found constructor that fills the unseen properties
 * with their defaults. toJson writes all three keys back in a fixed order. The cached constructor
 * is the only state kept between calls.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProvidedWithProductResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProvidedWithProductResult>() {
  /**
   * selectName returns 0, 1 or 2 for these names, and those indexes choose the when branches in
   * fromJson, so reordering this list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "texts", "title")

  private val itemsAdapter: JsonAdapter<List<ProvidedWithProductResultItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProvidedWithProductResultItem::class.java), emptySet(), "items")

  private val textsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "texts")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * It is found on the first call that misses a key and reused after that, and volatile lets other
   * threads see a constructor stored by one thread.
   */
  @Volatile
  private var constructorRef: Constructor<ProvidedWithProductResult>? = null

  /**
   * The capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProvidedWithProductResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ProvidedWithProductResult {
    var items: List<ProvidedWithProductResultItem>? = null
    var texts: List<String>? = null
    var title: String? = null
    // Every bit starts set, and bits 0, 1 and 2 stand for items, texts and title; each bit is
    // cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "rows",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          texts = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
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
    // With all three keys read, -1 with its low three bits cleared equals 0xfffffff8. If only
    // "title" arrived, the mask is 0xfffffffb and the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProvidedWithProductResult(
        items = items!!,
        texts = texts!!,
        title = title!!
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor = this.constructorRef ?:
          ProvidedWithProductResult::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          items,
          texts,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProvidedWithProductResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    itemsAdapter.toJson(writer, value.items)
    writer.name("texts")
    textsAdapter.toJson(writer, value.texts)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
