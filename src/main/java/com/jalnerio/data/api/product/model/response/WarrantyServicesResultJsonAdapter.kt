/*
 * Reads and writes WarrantyServicesResult as a JSON object with the keys title and
 * includedServices. A missing key is not an error: fromJson records in a bit mask which parameters
 * it read. When any parameter is missing, it builds the object through the Kotlin default-argument
 * constructor so that the class defaults apply. That constructor is found by reflection once and
 * then cached in constructorRef. An explicit JSON null for either key still throws.
 */
package com.jalnerio.data.api.product.model.response

import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WarrantyServicesResultJsonAdapter(moshi: Moshi) : JsonAdapter<WarrantyServicesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "includedServices")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Each list element is read by whatever adapter Moshi supplies for WarrantyServiceResultItem.
     */
    private val servicesAdapter: JsonAdapter<List<WarrantyServiceResultItem>> = moshi.adapter<List<WarrantyServiceResultItem>>(Types.newParameterizedType(List::class.java, WarrantyServiceResultItem::class.java), emptySet(), "services")

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two racing threads may
     * both do the lookup, which only repeats the same reflective result.
     */
    @Volatile
    private var constructorRef: Constructor<WarrantyServicesResult>? = null

    override fun fromJson(reader: JsonReader): WarrantyServicesResult {
        var locString: String? = null
        var lis: List<WarrantyServiceResultItem>? = null
        // Bit mask of parameters still missing; a cleared bit means the value was read
        var integer: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    locString = this.stringAdapter.fromJson(reader)
                    if (locString == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    integer = integer and 1.inv()
                }

                1 -> {
                    lis = this.servicesAdapter.fromJson(reader)
                    if (lis == null) {
                        throw Util.unexpectedNull("services", "includedServices", reader)
                    }
                    integer = integer and 2.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set, and reading both keys clears bits 0 and 1: -1
        // and ~1 and ~2 gives -4. If only title was read, the mask stays at -2 with bit 1 still
        // set, so the else branch runs and services falls back to its default.
        if (integer == -4) {
            // Every parameter was present, so the primary constructor can be used
            return WarrantyServicesResult(
                title = locString as String,
                services = lis as List<WarrantyServiceResultItem>
            )
        } else {
            // Use the synthetic constructor so that missing parameters get their defaults
            var locConstructor: Constructor<WarrantyServicesResult>? = this.constructorRef
            if (locConstructor == null) {
                // The parameters are the two properties, the mask saying which defaults to apply,
                // and a marker slot passed as null. locString or lis may be null here, and the
                // constructor substitutes the default wherever the mask bit is set.
                locConstructor = WarrantyServicesResult::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = locConstructor
            }
            return locConstructor.newInstance(locString, lis, integer, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WarrantyServicesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("includedServices")
            this.servicesAdapter.toJson(writer, value.services)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WarrantyServicesResult)"
    }
}
