/*
 * Reads and writes one picker entry as a JSON object with the keys id, trackingId, label and
 * items, turning it into an ApiPickersResultItem and back. fromJson walks the object's names
 * through the options table and keeps each value in a local. It then builds the result with the
 * plain constructor, or, when trackingId was absent, with Kotlin's defaults constructor, which it
 * finds by reflection and caches in constructorRef. The String adapter serves both id and label,
 * since both are non-null strings. toJson emits the four keys in a fixed order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPickersResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPickersResultItem>() {

    /**
     * The order matters: selectName returns a key's position in this list, and the when branches
     * in fromJson match on 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "trackingId",
            "label",
            "items"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val trackingIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trackingId")

    private val itemsAdapter: JsonAdapter<List<ApiPickerItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiPickerItem::class.java),
            emptySet(), "items")

    /**
     * Filled lazily on the first read that lacks trackingId; if two threads race, both look up the
     * same constructor and either result is kept, and volatile makes the stored reference visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPickersResultItem>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiPickersResultItem {
        var localId: String? = null
        var trackingId: String? = null
        var label: String? = null
        var items: List<ApiPickerItem>? = null
        // Bit mask of parameters that should still take their Kotlin defaults; starting at -1
        // marks every one as missing, and only trackingId's bit (bit 1, its second parameter) is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that
                // never appears fails later with missingProperty; a repeated key overwrites the
                // earlier value.
                0 -> localId = idAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // A null trackingId is accepted and still counts as present, so its default is
                    // not applied.
                    trackingId = trackingIdAdapter.fromJson(reader)
                    // trackingId has a default value: clear its bit
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> label = idAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("label", "label", reader)
                3 -> items = itemsAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with trackingId present, mask0 becomes 0xfffffffd and the direct constructor
        // runs; without it mask0 stays -1, and the else branch passes -1 so trackingId takes its
        // declared default.
        if (mask0 == 0xfffffffd.toInt()) {
            return ApiPickersResultItem(
                    id = localId ?: throw com.squareup.moshi.internal.Util
                            .missingProperty("id", "id", reader),
            trackingId = trackingId,
            label = label ?: throw com.squareup.moshi.internal.Util
                            .missingProperty("label", "label", reader),
            items = items ?: throw com.squareup.moshi.internal.Util
                            .missingProperty("items", "items", reader)
    )
} else {
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApiPickersResultItem> = this.constructorRef ?:
    ApiPickersResultItem::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java
                , List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // mask0 is passed unchanged so the constructor knows which arguments to replace, and the
    // trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        localId ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("id", "id", reader),
    trackingId,
    label ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("label", "label", reader),
    items ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("items", "items", reader),
    mask0,
            null
    )
}
}

override fun toJson(writer: JsonWriter, value: ApiPickersResultItem?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("trackingId")
    trackingIdAdapter.toJson(writer, value.trackingId)
    writer.name("label")
    idAdapter.toJson(writer, value.label)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
}

/**
 * A capacity of 42 equals the length of the appended text.
 */
override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(ApiPickersResultItem)")
}
}
