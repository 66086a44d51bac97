/*
 * Decodes and encodes ApiPickersResultItemLegacy with Moshi's streaming reader and writer.
 * fromJson reads id, label and items as required values and trackingId as the only optional one,
 * recording in an Int mask whether it appeared. With trackingId present it calls the primary
 * constructor. Otherwise it uses a cached reflective defaults constructor, so trackingId takes its
 * declared default.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantSuppression", "LocalVariableName")
internal class ApiPickersResultItemLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPickersResultItemLegacy>() {
    /**
     * The index order from selectName drives the when branches 0 to 3; unlisted keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "trackingId", "label", "items")

    /**
     * Shared with label, the other non-null String.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")

    private val trackingIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "trackingId")

    /**
     * Built for List<ApiPickerItemLegacy>, so each element is decoded by the adapter Moshi
     * supplies for ApiPickerItemLegacy.
     */
    private val itemsAdapter: JsonAdapter<List<ApiPickerItemLegacy>> = moshi.adapter<List<ApiPickerItemLegacy>>(Types.newParameterizedType(List::class.java,
            ApiPickerItemLegacy::class.java), emptySet<Annotation>(), "items")

    /**
     * Cached on the first decode without trackingId; volatile so other threads see the stored
     * value.
     */
    @Volatile
    private var constructor: Constructor<ApiPickersResultItemLegacy>? = null

    /**
     * Capacity 48 is the exact length of GeneratedJsonAdapter(ApiPickersResultItemLegacy): 20 + 1
     * + 26 + 1.
     */
    override fun toString(): String = buildString(48) {
	    append("GeneratedJsonAdapter").append('(').append("ApiPickersResultItemLegacy").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickersResultItemLegacy {
        var id: String? = null
        var trackingId: String? = null
        var label: String? = null
        var items: List<ApiPickerItemLegacy>? = null
        // Stays -1 unless trackingId appears; bit 1 matches trackingId's constructor position.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    // A null id fails at once, naming the property and the key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    trackingId = this.trackingIdAdapter.fromJson(reader)
                    // With a single optional property, assigning the cleared value gives the same
                    // mask as clearing bit 1. A present null still counts as present.
                    mask = 0xfffffffd.toInt()
                }
                2 -> {
                    label = this.idAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                3 -> {
                    items = this.itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // trackingId was present: call the primary constructor; otherwise let the defaults constructor fill it
        if (mask == 0xfffffffd.toInt()) {
            // Required keys are checked in the order id, label, items, so only the first missing
            // one is reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            } else if (items == null) {
                throw Util.missingProperty("items", "items", reader)
            }
            return ApiPickersResultItemLegacy(id, trackingId, label, items)
        } else {
            var localConstructor = this.constructor
            if (localConstructor == null) {
                // The items parameter is matched by the raw List class, and the Int mask and
                // DefaultConstructorMarker follow the four properties.
                localConstructor =
                    ApiPickersResultItemLegacy::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructor = localConstructor
            }
            val result = if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            } else if (items == null) {
                throw Util.missingProperty("items", "items", reader)
            } else {
                // Example: with no trackingId key the mask stays -1 and bit 1 is set, so
                // trackingId takes its default while id, label and items use the passed values.
                localConstructor.newInstance(
                    id,
                    trackingId,
                    label,
                    items,
                    mask,
                    null
                )
            }
            return result
        }
    }

    /**
     * Writes the four keys in declaration order, reusing idAdapter for label.
     */
    override fun toJson(writer: JsonWriter, value: ApiPickersResultItemLegacy?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("trackingId")
        this.trackingIdAdapter.toJson(writer, value.trackingId)
        writer.name("label")
        this.idAdapter.toJson(writer, value.label)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
