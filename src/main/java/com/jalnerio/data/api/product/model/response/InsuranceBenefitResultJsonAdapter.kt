/*
 * Reads and writes InsuranceBenefitResult JSON with both fields required. Names are matched by
 * index against "title" and "texts", and values go through Moshi's string and string-list
 * adapters. The constructor is called only after the object is closed, once both values are known
 * to be present.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsuranceBenefitResultJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceBenefitResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "texts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "texts"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceBenefitResult)"

    override fun fromJson(reader: JsonReader): InsuranceBenefitResult {
        var title: String? = null
        var texts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from a missing name, which is
                // reported after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> texts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts", reader)
                -1 -> {
                    // Names outside the options list are skipped along with their values, so extra
                    // fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return InsuranceBenefitResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            texts = texts ?: throw Util.missingProperty("texts", "texts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceBenefitResult?) {
        // Writing refuses null, so a nullSafe wrapper is needed to emit a JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("texts")
        listOfStringAdapter.toJson(writer, value_.texts)
        writer.endObject()
    }
}
