/*
 * Converts ApiBuybackCustomerAssessment to and from JSON with Moshi. fromJson reads each key once
 * against a fixed option list and parses every value with one shared String adapter. It builds the
 * instance only after the object closes, so a null value fails at once while a missing key fails
 * at the end. toJson writes the three keys in fixed order and rejects a null instance.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class ApiBuybackCustomerAssessmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuybackCustomerAssessment>() {
    /**
     * The order of keys here sets the index that selectName returns: name is 0, label 1 and value
     * 2, and any other key gives -1.
     */
    private val options: Options = Options.of("name", "label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    public override fun fromJson(reader: JsonReader): ApiBuybackCustomerAssessment {
        var name: String? = null
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                2 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so unknown
                    // keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is still null here was absent from the JSON; for example
        // {"name":"a","label":"b"} fails on value with a missing-property error.
        return ApiBuybackCustomerAssessment(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiBuybackCustomerAssessment?) {
        // Nullable instances have to go through nullSafe(), which writes JSON null before this
        // adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity of 50 equals the result's length: 21 characters of prefix, 28 of the class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiBuybackCustomerAssessment").append(')') }
}
