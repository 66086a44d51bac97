/*
 * Reads and writes ApiNextActionResponse JSON with Moshi. action is required and may not be JSON
 * null, while data may be null or absent. fromJson tracks in mask0 whether the data key appeared.
 * If it did, the ordinary constructor is used. Otherwise a default-argument constructor, found by
 * reflection and cached in constructorRef, fills in the default null.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
internal class ApiNextActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNextActionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action", "data")

  private val actionAdapter: JsonAdapter<ApiNextActionResponse.ActionType> =
      moshi.adapter(ApiNextActionResponse.ActionType::class.java, emptySet(), "action")

  /**
   * Typed as nullable because a JSON null for data is accepted and stored as null.
   */
  private val dataAdapter: JsonAdapter<ApiNextActionResponse.Data?> =
      moshi.adapter(ApiNextActionResponse.Data::class.java, emptySet(), "data")

  /**
   * Lazily filled on the first object that lacks data. Volatile so the cached reference is visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApiNextActionResponse>? = null

  override fun fromJson(reader: JsonReader): ApiNextActionResponse {
    var action: ApiNextActionResponse.ActionType? = null
    var data: ApiNextActionResponse.Data? = null
    // Bit 1 (value 2) stands for data, the second constructor parameter. All bits start set,
    // meaning use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        // Unlike action, a null here is kept, and the key still counts as present, so mask0 loses
        // bit 1.
        1 -> {
          data = dataAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only action leaves mask0 at -1, so the reflective branch runs.
    // Either way, data ends up null when it is not given.
    return if (mask0 == 0xfffffffd.toInt()) {
      ApiNextActionResponse(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ApiNextActionResponse::class.java.getDeclaredConstructor(
              ApiNextActionResponse.ActionType::class.java, ApiNextActionResponse.Data::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // action is still required here. The trailing null fills the marker parameter, which only
      // distinguishes this constructor's signature.
      localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          data,
          mask0,
          null
      )
    }
  }

  /**
   * The data key name is always emitted, whatever data holds.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNextActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiNextActionResponse").append(")") }
}
