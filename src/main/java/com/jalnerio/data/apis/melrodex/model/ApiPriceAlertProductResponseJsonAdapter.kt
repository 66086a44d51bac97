/*
 * Converts ApiPriceAlertProductResponse to and from JSON with Moshi's JsonReader and JsonWriter.
 * Reading stores each known key in a nullable local, skips unknown keys, and builds the object
 * only after the closing brace, so key order in the input does not matter. Writing emits the four
 * keys in a fixed order through the same child adapters.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.jalnerio.data.apis.core.model.ApiLink

class ApiPriceAlertProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiPriceAlertProductResponse>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "title", "image", "link")
    /**
     * One String adapter is shared by id, title and image.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val linkAdapter: JsonAdapter<ApiLink> = moshi.adapter(ApiLink::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): ApiPriceAlertProductResponse {
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var link: ApiLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 to 3 for a listed key and -1 for any other, and a key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, which is kept apart
                // from an absent key, reported only after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "uuid", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                3 -> link =
                    linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, so an unknown key holding a nested
                    // object or array is passed over in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here, checked in argument order, so an empty object {} fails on
        // id before the others are looked at.
        return ApiPriceAlertProductResponse(
            id = id
                ?: throw Util.missingProperty("id", "uuid", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPriceAlertProductResponse?) {
        // Null cannot be written directly; a caller that needs a JSON null has to wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString() =
        buildString(50) { append("GeneratedJsonAdapter(").append("ApiPriceAlertProductResponse").append(')') }
}
