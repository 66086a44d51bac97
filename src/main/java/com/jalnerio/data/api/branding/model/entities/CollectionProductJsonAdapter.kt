/*
 * Converts CollectionProduct to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables while a bit mask records which defaulted parameters were seen. It then calls the
 * constructor directly, or, if any of those keys were missing, Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches. toJson writes all six properties in a
 * fixed order and hands the nested listing to the adapter Moshi supplies for that type.
 */
package com.jalnerio.data.api.branding.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CollectionProductJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionProduct>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * test those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "image", "listing",
            "model_name", "price_original", "product_id")

    private val brandAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brand")

    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "image")

    private val listingAdapter: JsonAdapter<CollectionProductListing> =
            moshi.adapter(CollectionProductListing::class.java, emptySet(), "listing")

    private val priceOriginalAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "priceOriginal")

    private val productIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "productId")

    /**
     * Holds the reflectively found constructor after its first lookup; it is volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CollectionProduct)"

    override fun fromJson(reader: JsonReader): CollectionProduct {
        var brand: String? = null
        var image: String? = null
        var listing: CollectionProductListing? = null
        var modelName: String? = null
        // These are placeholders. A missing key leaves its mask bit set, so the defaults
        // constructor ignores the value in that position.
        var priceOriginal: Double? = 0.0
        var productId: Long? = 0L
        // Bit i stands for constructor parameter i; every bit starts set and is cleared once that
        // key has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the default.
                    brand = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                        "brand", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Null is allowed here, and because the bit is still cleared, an explicit null
                    // replaces the default empty string.
                    image = imageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // listing has no default, so bit 2 is never cleared; if the key is absent, both
                // construction paths throw missingProperty.
                2 -> {
                    listing = listingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listing",
                        "listing", reader)
                }
                3 -> {
                    // Shares the String adapter built for brand.
                    modelName = brandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelName",
                        "model_name", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    priceOriginal =
                            priceOriginalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceOriginal",
                        "price_original", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1, 3, 4 and 5 of -1 gives 0xffffffc4, so this matches only when every
        // defaulted key appeared, and the casts below cannot fail. If image were missing, bit 1
        // would stay set, giving 0xffffffc6 and the reflective path, which supplies "" for image.
        if (mask0 == 0xffffffc4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CollectionProduct(
                    brand = brand as String,
            image = image,
            listing = listing ?: throw Util.missingProperty("listing", "listing", reader),
            modelName = modelName as String,
            priceOriginal = priceOriginal as Double,
            productId = productId as Long
    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CollectionProduct> = this.constructorRef ?:
                    CollectionProduct::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, CollectionProductListing::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and the null marker fill the synthetic constructor's extra parameters; each
            // set bit makes it use that parameter's default.
            return localConstructor.newInstance(
            brand,
            image,
            listing ?: throw Util.missingProperty("listing", "listing", reader),
            modelName,
            priceOriginal,
            productId,
            mask0,
      null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        // Every property is written in declaration order, even when it equals its default.
        brandAdapter.toJson(writer, value.brand)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("listing")
        listingAdapter.toJson(writer, value.listing)
        writer.name("model_name")
        brandAdapter.toJson(writer, value.modelName)
        writer.name("price_original")
        priceOriginalAdapter.toJson(writer, value.priceOriginal)
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
