/*
 * Reads and writes ApiProduct as a JSON object, using one adapter for the nested attributes object
 * and one shared string adapter for the four text fields. While reading, fromJson records in a bit
 * mask which keys it has seen. If all five keys arrived, it calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor, which it finds by reflection and
 * caches in constructorRef. toJson always writes all five keys in a fixed order.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiProductJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct>() {
  /**
   * The key order here sets the indexes that selectName returns, from 0 for attributes to 4 for
   * modelName, and these match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "brandName",
      "displayName", "imageUrl", "modelName")

  private val attributesAdapter: JsonAdapter<ApiAttributes> =
      moshi.adapter<ApiAttributes>(ApiAttributes::class.java, emptySet(), "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "brandName")

  /**
   * Holds the reflective constructor, looked up on the first read that misses a key. Calls that
   * race on that first read may each look it up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<ApiProduct>? = null

  public override fun fromJson(reader: JsonReader): ApiProduct {
    var result: ApiProduct? = null
    // Starts with every bit set. Each key read clears its own bit, from bit 0 for attributes to
    // bit 4 for modelName. A repeated key only overwrites the value and clears the same bit again.
    var mask0 = -1
    var attributes: ApiAttributes? = null
    var brandName: String? = null
    var displayName: String? = null
    var imageUrl: String? = null
    var modelName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null fails here, so a null reaches the constructor
          // only for a key that was absent.
          attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
              "attributes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName",
              "brandName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelName",
              "modelName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()

    // The mask equals this value only when the low five bits are all cleared, meaning every key
    // was read. For example, if only brandName is absent, the mask ends as 0xffffffe2 with bit 1
    // still set, so the reflective branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      result = ApiProduct(
          attributes = attributes as ApiAttributes,
          brandName = brandName as String,
          displayName = displayName as String,
          imageUrl = imageUrl as String,
          modelName = modelName as String
      )
    } else {
      val localConstructor: Constructor<ApiProduct>? = this.constructorRef
      val constructor = localConstructor ?: ApiProduct::class.java.getDeclaredConstructor(
              ApiAttributes::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          .also { this.constructorRef = it }

      // The bits still set tell the Kotlin default-argument constructor which parameters take
      // their declared defaults instead of the nulls passed for absent keys. The trailing null
      // fills its marker parameter.
      result = constructor.newInstance(attributes,
          brandName,
          displayName,
          imageUrl,
          modelName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ApiProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("modelName")
    stringAdapter.toJson(writer, value_.modelName)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length of GeneratedJsonAdapter(ApiProduct): 21 + 10 + 1
   * characters.
   */
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ApiProduct").append(')')
  }
}
