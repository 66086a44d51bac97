/*
 * Reads and writes InsuranceBenefitsResult JSON, requiring both "title" and "benefits". The
 * benefits array is handled by a list adapter that Moshi builds for InsuranceBenefitResult
 * elements, so this adapter depends on Moshi being able to supply one for that type. Reading
 * collects values in a name-matching loop and builds the object only after the closing brace.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsuranceBenefitsResultJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceBenefitsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "benefits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Serves both reading and writing of the benefits array; its element adapter is obtained from
     * Moshi when this adapter is constructed.
     */
    private val listOfInsuranceBenefitResultAdapter: JsonAdapter<List<InsuranceBenefitResult>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InsuranceBenefitResult::class.java),
        emptySet(),
        "benefits"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceBenefitsResult)"

    override fun fromJson(reader: JsonReader): InsuranceBenefitsResult {
        var title: String? = null
        var benefits: List<InsuranceBenefitResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A null array fails immediately, while an empty array is accepted and yields an
                // empty list.
                1 -> benefits = listOfInsuranceBenefitResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("benefits", "benefits", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If either name is absent from the object, this throws rather than producing a partial
        // result.
        return InsuranceBenefitsResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceBenefitsResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("benefits")
        listOfInsuranceBenefitResultAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }
}
