/*
 * Converts between JSON objects and Product values for Moshi. fromJson collects the five keys in
 * any order and clears a mask bit for each one found. If all five appear, it builds Product
 * through its constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, so missing keys take Product's declared defaults. toJson always writes all five
 * keys.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "brandName", "displayName", "imageUrl",
            "modelName")

    private val attributesAdapter: JsonAdapter<Attributes> =
            moshi.adapter(Attributes::class.java, emptySet(), "attributes")

    /**
     * One String adapter serves brandName, displayName, imageUrl and modelName alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brandName")

    @Volatile
    private var constructorRef: Constructor<Product>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Product").append(')') }

    override fun fromJson(reader: JsonReader): Product {
        // Bits 0 to 4 track attributes, brandName, displayName, imageUrl and modelName in that
        // order; a bit still set after the loop means that key was absent.
        var mask0 = -1
        var attributes: Attributes? = null
        var brandName: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var modelName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    attributes = attributesAdapter.fromJson(reader) ?:
                    throw unexpectedNull("attributes", "attributes", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // An explicit JSON null is an error here rather than a request for the
                    // empty-string default; only an absent key gets the default.
                    brandName = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("brandName", "brandName", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    displayName = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("displayName", "displayName", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("imageUrl", "imageUrl", reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    modelName = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("modelName", "modelName", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with bits 0 to 4 cleared, meaning every key was present with a non-null
        // value, which also makes the casts below hold.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Product(
                    attributes = attributes as Attributes,
                    brandName = brandName as String,
                    displayName = displayName as String,
                    imageUrl = imageUrl as String,
                    modelName = modelName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker
            @Suppress("UNCHECKED_CAST") // Constructor prototypes do not define type parameters.
            val localConstructor = constructorRef ?:
            Product::class.java.getDeclaredConstructor(Attributes::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: {"brandName":"X"} leaves mask0 at 0xFFFFFFFD, so brandName becomes X,
            // attributes becomes Attributes() and the other three strings become empty, per
            // Product's defaults; the nulls passed for them are only placeholders.
            return localConstructor.newInstance(
                    attributes,
                    brandName,
                    displayName,
                    imageUrl,
                    modelName,
                    mask0,
                    /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        // A null Product is rejected; callers with nullable values must wrap this adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, in the same order as options.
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
}
