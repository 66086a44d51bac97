/*
 * Reads and writes the object that holds a list of accessory items and a flag for the exclusions
 * modal. Parsing of the items goes to a list adapter that Moshi supplies for ComesWithResultItem.
 * fromJson records which keys appeared and picks one of four constructor calls, so absent keys
 * keep their declared defaults. toJson writes both keys every time.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComesWithResultJsonAdapter(moshi: Moshi) : JsonAdapter<ComesWithResult>() {

    private val options = JsonReader.Options.of("items", "displayAccessoryExclusionsModal")

    private val listOfItemAdapter = moshi.adapter<List<ComesWithResultItem>>(
        Types.newParameterizedType(List::class.java, ComesWithResultItem::class.java),
        emptySet(),
        "items"
    )

    /**
     * The boxed Boolean type is requested so the adapter can return null for a JSON null, and the
     * result is stored without a null check.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "displayAccessoryExclusionsModal")

    override fun fromJson(reader: JsonReader): ComesWithResult {
        var items: List<ComesWithResultItem>? = null
        var displayAccessoryExclusionsModal: Boolean? = null
        // Both properties have default values that only apply when the key is absent
        var displayAccessoryExclusionsModalSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list is rejected, but an absent "items" key is allowed and
                // keeps the default.
                0 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> {
                    displayAccessoryExclusionsModal = booleanAdapter.fromJson(reader)
                    displayAccessoryExclusionsModalSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each pairing of present and absent keys maps to one call. For example, {"items": []}
        // takes the second branch and leaves the flag at its default, while
        // {"displayAccessoryExclusionsModal": null} takes the third branch and passes null for the
        // flag.
        return when {
            items != null && displayAccessoryExclusionsModalSet -> ComesWithResult(
                items = items,
                displayAccessoryExclusionsModal = displayAccessoryExclusionsModal
            )
            items != null -> ComesWithResult(items = items)
            displayAccessoryExclusionsModalSet -> ComesWithResult(
                displayAccessoryExclusionsModal = displayAccessoryExclusionsModal
            )
            else -> ComesWithResult()
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComesWithResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("displayAccessoryExclusionsModal")
        booleanAdapter.toJson(writer, value_.displayAccessoryExclusionsModal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ComesWithResult)"
}
