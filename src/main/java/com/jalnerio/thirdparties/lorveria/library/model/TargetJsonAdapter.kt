/*
 * Reads and writes Target as a JSON object with one required product key, skipping any other keys;
 * product must be present and non-null.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetJsonAdapter(moshi: Moshi) : JsonAdapter<Target>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "product")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("Target").append(')')
    }

    override fun fromJson(reader: JsonReader): Target {
        reader.beginObject()
        var product: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once; a repeated key overwrites the earlier
                // value, so the last one wins.
                0 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
            }
        }
        reader.endObject()
        // Absence is only known after the whole object is consumed, so a missing product is
        // reported here, after endObject.
        return Target(
            product = product ?: throw Util.missingProperty("product", "product", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Target?) {
        // Writing needs a non-null value; callers holding a nullable Target must wrap this adapter
        // with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
