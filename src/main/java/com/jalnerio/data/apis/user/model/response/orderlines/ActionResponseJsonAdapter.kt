/*
 * Reads and writes ActionResponse as a JSON object by hand. fromJson matches each key against a
 * fixed option list, decodes the value with a per-type adapter obtained once from the given Moshi,
 * and keeps it in a local until the object closes. Only then is the instance built, so an absent
 * required key is detected after the whole object has been read. toJson writes the five keys back
 * in a fixed order, whatever order they were read in.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jalnerio.data.apis.core.model.ApiLink

class ActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActionResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: Options = Options.of("type", "active", "label", "downloadable", "link")
    /**
     * One String adapter serves both type and label, and one Boolean adapter serves both active
     * and downloadable.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")
    private val apiLinkAdapter: JsonAdapter<ApiLink> =
        moshi.adapter<ApiLink>(ApiLink::class.java, emptySet(), "apiLink")

    override fun fromJson(reader: JsonReader): ActionResponse {
        var typeResult: String? = null
        var activeResult: Boolean? = null
        var labelResult: String? = null
        var downloadableResult: Boolean? = null
        var linkResult: ApiLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 without consuming the name, so the name and its value are
            // both skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    typeResult = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key only fails later with missingProperty.
                    if (typeResult == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    activeResult = booleanAdapter.fromJson(reader)
                    if (activeResult == null) {
                        throw unexpectedNull("active", "active", reader)
                    }
                }

                2 -> {
                    labelResult = stringAdapter.fromJson(reader)
                    if (labelResult == null) {
                        throw unexpectedNull("label", "label", reader)
                    }
                }

                3 -> {
                    downloadableResult = booleanAdapter.fromJson(reader)
                    if (downloadableResult == null) {
                        throw unexpectedNull("downloadable", "downloadable", reader)
                    }
                }

                // The link accepts null and may be absent, leaving apiLink null in both cases.
                4 -> linkResult = apiLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ActionResponse(
            type = typeResult ?: throw missingProperty("type", "type", reader),
            active = activeResult ?: throw missingProperty("active", "active", reader),
            label = labelResult ?: throw missingProperty("label", "label", reader),
            downloadable = downloadableResult ?: throw missingProperty("downloadable", "downloadable", reader),
            apiLink = linkResult,
        )
    }

    /**
     * A null instance throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("downloadable")
        booleanAdapter.toJson(writer, value_.downloadable)
        writer.name("link")
        apiLinkAdapter.toJson(writer, value_.apiLink)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(" (21), "ActionResponse" (14)
     * and ")" (1).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ActionResponse")
        append(')')
    }
}
