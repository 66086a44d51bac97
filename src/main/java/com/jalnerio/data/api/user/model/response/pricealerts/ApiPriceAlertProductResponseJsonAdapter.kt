/*
 * Converts ApiPriceAlertProductResponse to and from a JSON object through Moshi, and passes each
 * field to an adapter taken from the Moshi instance at construction. Reading collects the four
 * keys in any order into nullable locals and skips unknown keys. It builds the object only after
 * the closing brace, once every key has been seen. Writing emits the keys in a fixed order.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.jalnerio.data.api.product.model.response.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiPriceAlertProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPriceAlertProductResponse>() {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * below: 0 is id and 3 is link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "link")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * This one String adapter reads and writes both title and image.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val apiLinkAdapter: JsonAdapter<ApiLink> = moshi.adapter<ApiLink>(ApiLink::class.java,
            emptySet(), "link")


    override fun toString(): String = "GeneratedJsonAdapter(ApiPriceAlertProductResponse)"

    override fun fromJson(reader: JsonReader): ApiPriceAlertProductResponse {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var image: String? = null
        var link: ApiLink? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once with a
                    // JsonDataException naming the property and the key. It does not wait for the
                    // missing-key checks.
                    if (id == null) throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw unexpectedNull("title", "title", reader)
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) throw unexpectedNull("image", "image", reader)
                }

                3 -> {
                    link = apiLinkAdapter.fromJson(reader)
                    if (link == null) throw unexpectedNull("link", "link", reader)
                }

                -1 -> {
                    // A result of -1 means the key is not in options. Both the name and the value,
                    // even a nested object, are consumed so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be found after the object closes. Each check also smart-casts the
        // local to non-null for the constructor call.
        if (id == null) throw missingProperty("id", "id", reader)
        if (title == null) throw missingProperty("title", "title", reader)
        if (image == null) throw missingProperty("image", "image", reader)
        if (link == null) throw missingProperty("link", "link", reader)
        return ApiPriceAlertProductResponse(
                id,
                title,
                image,
                link
        )
    }

    /**
     * A null value is rejected before anything is written, because every field is non-null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPriceAlertProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("link")
        apiLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
