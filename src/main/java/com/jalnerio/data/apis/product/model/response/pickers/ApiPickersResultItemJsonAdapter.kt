/*
 * Converts ApiPickersResultItem to and from JSON with Moshi, using one String adapter for id and
 * label, a nullable one for trackingId and a list adapter for items. fromJson reads keys in any
 * order into locals. It rejects a JSON null for a required field at once, and a missing required
 * field after the object ends. Only trackingId has a default, so the mask tracks just that key and
 * decides between the plain constructor and a cached defaults constructor found by reflection.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class ApiPickersResultItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPickersResultItem>() {
    private val options: Options = Options.of("id", "trackingId", "label",
        "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "trackingId")

    private val itemsAdapter: JsonAdapter<List<ApiPickerItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiPickerItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ApiPickersResultItem>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiPickersResultItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickersResultItem {
        reader.beginObject()
        var id: String? = null
        var trackingId: String? = null
        var label: String? = null
        var items: List<ApiPickerItem>? = null
        // Bit 1 stands for trackingId, the second constructor parameter, and stays set while the
        // key is missing.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null here fails immediately, and the error names both the property
                    // and the JSON key, which are the same for id.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so {"trackingId": null} yields
                    // null rather than the "" default; -1 and -3 gives -3.
                    mask0 = mask0 and -3
                }

                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw unexpectedNull("label", "label", reader)
                    }
                }

                3 -> {
                    items = itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw unexpectedNull("items", "items", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When trackingId was absent, the synthetic defaults constructor fills it in
        return if (mask0 == -3) {
            // Named arguments let the required fields be checked in any order; a missing id, label
            // or items throws missingProperty even though the object itself parsed.
            ApiPickersResultItem(
                id = id ?: throw missingProperty("id", "id", reader),
                label = label ?: throw missingProperty("label", "label", reader),
                items = items ?: throw missingProperty("items", "items", reader),
                trackingId = trackingId)
        } else {
            // Parameter types follow the declaration order id, trackingId, label, items, then the
            // int mask and the marker; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<ApiPickersResultItem> = constructorRef ?:
            ApiPickersResultItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: a payload without trackingId leaves mask0 at -1, so bit 1 is set and the
            // constructor substitutes "" for the null passed here.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                trackingId,
                label ?: throw missingProperty("label", "label", reader),
                items ?: throw missingProperty("items", "items", reader),
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiPickersResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
