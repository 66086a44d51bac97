/*
 * Reads and writes WarrantyServicesResult, where the JSON key "includedServices" feeds the
 * services property. fromJson clears one mask bit per key read: bit 0 for title and bit 1 for
 * services. When both keys arrive, it calls the constructor directly. Otherwise it uses a cached
 * reflective defaults constructor, so absent fields take their declared defaults. toJson writes
 * both keys and hands the list to a delegate adapter.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarrantyServicesResultJsonAdapter(moshi: Moshi) : JsonAdapter<WarrantyServicesResult>() {
    private val options: Options = Options.of("title", "includedServices")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * The list adapter is obtained from Moshi for List<WarrantyServiceResultItem>, so each element
     * is parsed by whichever adapter Moshi holds for that item type.
     */
    private val servicesAdapter: JsonAdapter<List<WarrantyServiceResultItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            WarrantyServiceResultItem::class.java,
        ),
        emptySet(),
        "services",
    )

    /**
     * Cached after the first lookup. Volatile lets other threads see the stored value, and a
     * concurrent first use at worst repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<WarrantyServicesResult>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WarrantyServicesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): WarrantyServicesResult {
        var constructor: Constructor<WarrantyServicesResult>? = constructorRef
        var title: String? = null
        var services: List<WarrantyServiceResultItem>? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask = 0xFFFFFFFF.toInt()

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        val unwrapped = titleAdapter.fromJson(reader)
                        // An explicit null title is an error, not a fallback to the empty default.
                        if (unwrapped == null) {
                            throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                        }

                        title = unwrapped
                        mask = mask and 0xFFFFFFFE.toInt()
                    }

                    1 -> {
                        val unwrapped = servicesAdapter.fromJson(reader)
                        if (unwrapped == null) {
                            // The error names both the property "services" and the JSON key
                            // "includedServices", because they differ.
                            throw Util.unexpectedNull(
                                "services",
                                "includedServices",
                                reader,
                            )
                        }

                        services = unwrapped
                        mask = mask and 0xFFFFFFFD.toInt()
                    }
                }
            }

            reader.endObject()
        }

        // 0xFFFFFFFC means bits 0 and 1 were both cleared. A body with only "title" leaves
        // 0xFFFFFFFD, so the reflective path runs with services null and the default empty list is
        // used.
        @Suppress("CAST_NEVER_SUCCEEDS")
        return if (mask == 0xFFFFFFFC.toInt()) {
            WarrantyServicesResult(
                title = title as String,
                services = services as List<WarrantyServiceResultItem>,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            if (constructor == null) {
                // The signature must mirror the constructor's String and List parameters, followed
                // by the int mask and the defaults marker.
                constructor = WarrantyServicesResult::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructor
            }

            // The trailing null fills the marker parameter.
            constructor.newInstance(title, services, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WarrantyServicesResult?): Unit = writer.run {
        // Writing nulls requires the adapter to be wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        beginObject()

        name("title")
        titleAdapter.toJson(writer, value.title)

        name("includedServices")
        servicesAdapter.toJson(writer, value.services)

        endObject()
    }
}
