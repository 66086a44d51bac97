/*
 * Converts Product objects to and from JSON objects with five keys, reading attributes through an
 * Attributes delegate and the four strings through one shared String delegate. fromJson clears one
 * mask bit for each key it reads. If all five keys arrived, it calls the constructor directly;
 * otherwise it calls a lazily cached reflective constructor that takes the missing values from
 * Product's declared defaults. toJson writes all five keys in a fixed order.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Product>() {
    /**
     * The index order must match the when cases and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attributes",
        "brandName",
        "displayName",
        "imageUrl",
        "modelName",
    )

    private val attributesAdapter: JsonAdapter<Attributes> = moshi.adapter(Attributes::class.java, emptySet(), "attributes")

    /**
     * One delegate serves brandName, displayName, imageUrl and modelName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * Found on first need and reused; it is Volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<Product>? = null

    override fun fromJson(reader: JsonReader): Product {
        var attributes: Attributes? = null
        var brandName: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var modelName: String? = null
        // Bits 0-4 start set and are cleared as keys arrive; any bit still set marks a key missing
        // from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributes",
                        "attributes",
                        reader,
                    )
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    // An explicit JSON null throws here instead of falling back to the
                    // empty-string default; only an absent key gets the default, and the other
                    // string fields behave the same way.
                    brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandName",
                        "brandName",
                        reader,
                    )
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayName",
                        "displayName",
                        reader,
                    )
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader,
                    )
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modelName",
                        "modelName",
                        reader,
                    )
                    mask = mask and (1 shl 4).inv()
                }

                -1 -> {
                    // A key outside options is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0-4 cleared (~31), meaning all five keys were read. For example, a
        // payload without imageUrl leaves bit 3 set, so the mask is -24 and the reflective branch
        // supplies "".
        return if (mask == -32) {
            Product(
                attributes as Attributes,
                brandName as String,
                displayName as String,
                imageUrl as String,
                modelName as String,
            )
        } else {
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The five property types, then an int mask and the marker type, matching Kotlin's
                // synthetic constructor for default parameter values.
                val constructorParameters = arrayOf(
                    Attributes::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                localConstructor = Product::class.java.getDeclaredConstructor(*constructorParameters)
                constructorCache = localConstructor
            }
            // Absent fields go in as null in slots 0-4. Slot 5 holds the mask that tells the
            // constructor which of those slots to replace with defaults, and slot 6 is the marker,
            // always null.
            localConstructor.newInstance(
                *arrayOfNulls<Any>(
                    7,
                ).also {
                    it[0] = attributes
                    it[1] = brandName
                    it[2] = displayName
                    it[3] = imageUrl
                    it[4] = modelName
                    it[5] = mask
                    it[6] = null
                },
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        // Only non-null values are accepted; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("modelName")
        stringAdapter.toJson(writer, value.modelName)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 29 matches the result length: 21 for the prefix, 7 for Product and 1 for
        // the parenthesis.
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Product")
            append(')')
        }
    }
}
