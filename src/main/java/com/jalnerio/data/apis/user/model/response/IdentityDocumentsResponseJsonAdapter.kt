/*
 * Converts IdentityDocumentsResponse to and from JSON with the keys "documents" and
 * "identityFulfilled". documents may be absent or null, while identityFulfilled may be absent but
 * not null. fromJson tracks the keys it sees in a bit mask. It uses the plain constructor only
 * when both keys appeared; otherwise the cached reflective defaults constructor fills in what is
 * missing.
 */
package com.jalnerio.data.apis.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [IdentityDocumentsResponse].
 */
class IdentityDocumentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityDocumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents", "identityFulfilled")

  private val documentsAdapter: JsonAdapter<IdentityDocuments?> = moshi.adapter(IdentityDocuments::class.java,
      emptySet(), "documents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isIdentityFulfilled")

  /**
   * Looked up the first time it is needed and then reused; volatile so the stored value is visible
   * across threads.
   */
  @Volatile
  private var constructor: Constructor<IdentityDocumentsResponse>? = null

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("IdentityDocumentsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): IdentityDocumentsResponse {
    var documents: IdentityDocuments? = null
    // Starts as false rather than null, and a JSON null throws below, so the later cast to Boolean
    // cannot fail.
    var isIdentityFulfilled: Boolean? = false
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documents = documentsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          isIdentityFulfilled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isIdentityFulfilled", "identityFulfilled", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 3.inv() has bits 0 and 1 both cleared. For example, {"documents": null} gives mask0 =
    // 1.inv() = -2, so the defaults constructor runs. Because bit 1 is still set, it uses the
    // declared default false for isIdentityFulfilled.
    if (mask0 == 3.inv()) {
      return IdentityDocumentsResponse(
        documents, 
        isIdentityFulfilled as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IdentityDocumentsResponse> = this.constructor ?:
          IdentityDocumentsResponse::class.java.getDeclaredConstructor(IdentityDocuments::class.java,
          Boolean::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      return localConstructor.newInstance(
        documents,
        isIdentityFulfilled,
        mask0,
        null
      )
    }    
  }

  override fun toJson(writer: JsonWriter, value_: IdentityDocumentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    documentsAdapter.toJson(writer, value_.documents)
    writer.name("identityFulfilled")
    // Writes the flag even when it equals its default, so the output always carries both keys.
    booleanAdapter.toJson(writer, value_.isIdentityFulfilled)
    writer.endObject()
  }
}
