/*
 * Converts IdentityDocument to and from a JSON object with two required string keys, name and url.
 * fromJson gathers both values into local nullables while it walks the object, ignoring unknown
 * keys. It constructs the result only after the object closes. toJson writes name then url. One
 * string adapter handles both fields.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class IdentityDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityDocument>() {
    /**
     * Index 0 is name and index 1 is url; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IdentityDocument").append(')')
    }

    public override fun fromJson(reader: JsonReader): IdentityDocument {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name throws immediately instead of being treated as a
                    // missing key.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is consumed as well, so the loop stays aligned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, its local is still null and missingProperty throws, name
        // being checked first.
        return IdentityDocument(
            name = name ?: throw missingProperty("name", "name", reader),
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IdentityDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
