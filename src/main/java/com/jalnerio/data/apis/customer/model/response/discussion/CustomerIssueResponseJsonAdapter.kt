/*
 * Maps CustomerIssueResponse to and from a JSON object with one required string key, label.
 * fromJson ignores every other key, and it rejects a null label at once and a missing one after
 * the object closes. toJson rejects a null value and writes only label.
 */
package com.jalnerio.data.apis.customer.model.response.discussion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerIssueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerIssueResponse>() {
    private val options = JsonReader.Options.of("label")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "label")

    /**
     * 43 is the exact length: 21 for the prefix, 21 for "CustomerIssueResponse" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CustomerIssueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerIssueResponse {
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists, so every key other than label gives -1 and is skipped.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} reaches this point with label still null and fails
        // with missingProperty.
        return CustomerIssueResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerIssueResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
