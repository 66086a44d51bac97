/*
 * Converts the tracking number JSON object to and from ApiBuybackTrackingNumber. fromJson collects
 * label and link in any order and skips unknown keys. It builds the object only when both are
 * present and non-null. toJson writes both keys in that same order.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiBuybackTrackingNumberJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBuybackTrackingNumber>() {
    /**
     * Positions here are the branch numbers in fromJson's when: 0 is label and 1 is link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "link",
    )

    private val labelAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "label",
    )

    private val linkAdapter: JsonAdapter<ApiLink> = moshi.adapter<ApiLink>(
        ApiLink::class.java,
        emptySet(),
        "link",
    )

    /**
     * An explicit JSON null for either key throws unexpectedNull as soon as it is read, and a key
     * still absent at endObject throws missingProperty. With no defaults, the primary constructor
     * is always used.
     */
    override fun fromJson(reader: JsonReader): ApiBuybackTrackingNumber {
        var label: String? = null
        var link: ApiLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    label = labelAdapter.fromJson(reader)
                        ?: throw unexpectedNull("label", "label", reader)

                1 ->
                    link = linkAdapter.fromJson(reader)
                        ?: throw unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        return ApiBuybackTrackingNumber(
            label = label ?: throw missingProperty("label", "label", reader),
            link = link ?: throw missingProperty("link", "link", reader),
        )
    }

    /**
     * A null root value is rejected; wrap the adapter with nullSafe to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: ApiBuybackTrackingNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ApiBuybackTrackingNumber")
        append(')')
    }
}
