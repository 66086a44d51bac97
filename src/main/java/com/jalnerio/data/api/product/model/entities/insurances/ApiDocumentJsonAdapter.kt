/*
 * Reads and writes ApiDocument JSON with Moshi. fromJson collects the fields into locals and
 * records in a bit mask whether the defaulted parameter, name, was present. It then picks a
 * constructor: the normal one when name was read, otherwise the synthetic defaults constructor,
 * found by reflection and cached. url must be present and non-null, while kind may be null or
 * absent.
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "name", "url")
    private val nullableApiDocumentKindAdapter: JsonAdapter<ApiDocumentKind?> =
        moshi.adapter(ApiDocumentKind::class.java, emptySet(), "kind")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Caches the reflected defaults constructor across calls. Two threads may both look it up, and
     * each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiDocument>? = null
    override fun fromJson(reader: JsonReader): ApiDocument {
        var kind: ApiDocumentKind? = null
        var name: String? = null
        var url: String? = null
        // Starts with every bit set. Only bit 1 (value 2), which stands for name, is ever cleared,
        // since kind has no default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kind = nullableApiDocumentKindAdapter.fromJson(reader)
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0.and(2.inv())
                }
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: call the primary constructor, else the synthetic one with the mask.
        if (mask0 == 0xFFFFFFFd.toInt()) {
            return ApiDocument(kind, name as String, url ?: throw Util.missingProperty("url", "url", reader))
        } else {
            @Suppress("DEPRECATION_ERROR")
            val localConstructor = constructorRef ?: ApiDocument::class.java.getDeclaredConstructor(
      ApiDocumentKind::class.java, String::class.java,
      String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
            // For JSON with no name key, mask0 stays -1, so bit 1 is still set and the constructor
            // falls back to the default empty name. The final null fills the marker parameter.
            return localConstructor.newInstance(
                kind,
                name,
                url ?: throw Util.missingProperty("url", "url", reader),
                mask0,
                    null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiDocument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        nullableApiDocumentKindAdapter.toJson(writer, value.kind)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiDocument").append(')') }
}
