/*
 * Converts ApiCartBestVariant to and from JSON, matching each of its fourteen keys to a typed
 * sub-adapter that Moshi resolves once when this adapter is built. Reading walks the object once,
 * keeping each recognised value in a nullable local whose null means not yet seen, then builds the
 * data class. So an absent key fails only after the whole object is consumed, while a key present
 * with a JSON null fails at once. Writing emits the same fourteen keys in the order of the options
 * table. Sub-adapters are shared between fields of the same type.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiLink
import com.jalnerio.data.apis.core.model.ApiPrice

class ApiCartBestVariantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCartBestVariant>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 13 in fromJson
     * depend on this exact order; inserting a key shifts every later index.
     */
    private val options =
        Options.of(
            "backboxGrade",
            "formerPrice",
            "image",
            "listingId",
            "productId",
            "merchant",
            "model",
            "price",
            "specialOfferType",
            "subtitleElements",
            "link",
            "brand",
            "category",
            "color",
        )
    /**
     * The last argument is only the property name Moshi uses in error messages; each adapter
     * instance serves every field of its type.
     */
    private val gradeAdapter: JsonAdapter<ApiGrade> =
        moshi.adapter(ApiGrade::class.java, emptySet(), "backboxGrade")
    /**
     * Shared by formerPrice and price, even though it was requested under the formerPrice name.
     */
    private val priceAdapter: JsonAdapter<ApiPrice> =
        moshi.adapter(ApiPrice::class.java, emptySet(), "formerPrice")
    /**
     * Serves seven fields: image, productId, merchant, model, brand, category and color.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")
    /**
     * Requested as the primitive long type, so the reader must parse an integral number; a value
     * such as 12.5 makes the read fail rather than truncate.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "listingId")
    /**
     * Primitive int adapter, so a number with a fraction or outside the Int range fails the read.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "specialOfferType")
    /**
     * MutableList and List both map to java.util.List at runtime, so this parameterized type
     * yields values that fit the List<String> property.
     */
    private val listStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "subtitleElements",
        )
    private val linkAdapter: JsonAdapter<ApiLink> = moshi.adapter(ApiLink::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): ApiCartBestVariant {
        // Each local stays null until its key is read; a null after the loop therefore means the
        // key never appeared.
        var backboxGrade: ApiGrade? = null
        var formerPrice: ApiPrice? = null
        var image: String? = null
        var listingId: Long? = null
        var productId: String? = null
        var merchant: String? = null
        var model: String? = null
        var price: ApiPrice? = null
        var specialOfferType: Int? = null
        var subtitleElements: List<String>? = null
        var link: ApiLink? = null
        var brand: String? = null
        var category: String? = null
        var color: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one without any error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed together with their values, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws unexpectedNull here; for example,
                // backboxGrade set to null fails before any later key is read.
                0 -> backboxGrade =
                    gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backboxGrade",
                        "backboxGrade",
                        reader,
                    )
                1 -> formerPrice =
                    priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formerPrice",
                        "formerPrice",
                        reader,
                    )
                2 -> image =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader,
                    )
                3 -> listingId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listingId",
                        "listingId",
                        reader,
                    )
                4 -> productId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId",
                        "productId",
                        reader,
                    )
                5 -> merchant =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant",
                        "merchant",
                        reader,
                    )
                6 -> model =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "model",
                        "model",
                        reader,
                    )
                7 -> price =
                    priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader,
                    )
                8 -> specialOfferType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "specialOfferType",
                        "specialOfferType",
                        reader,
                    )
                // Only the list itself is null-checked here; its elements are left to the list
                // adapter.
                9 -> subtitleElements =
                    listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitleElements",
                        "subtitleElements",
                        reader,
                    )
                10 -> link =
                    linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "link",
                        "link",
                        reader,
                    )
                11 -> brand =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brand",
                        "brand",
                        reader,
                    )
                12 -> category =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "category",
                        reader,
                    )
                13 -> color =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color",
                        "color",
                        reader,
                    )
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Arguments are checked in constructor order, so when several keys are missing the error
        // names the first one: an object lacking both image and color reports image.
        return ApiCartBestVariant(
            backboxGrade = backboxGrade ?: throw Util.missingProperty(
                "backboxGrade",
                "backboxGrade",
                reader,
            ),
            formerPrice = formerPrice ?: throw Util.missingProperty(
                "formerPrice",
                "formerPrice",
                reader,
            ),
            image = image ?: throw Util.missingProperty(
                "image",
                "image",
                reader,
            ),
            listingId = listingId ?: throw Util.missingProperty(
                "listingId",
                "listingId",
                reader,
            ),
            productId = productId ?: throw Util.missingProperty(
                "productId",
                "productId",
                reader,
            ),
            merchant = merchant ?: throw Util.missingProperty(
                "merchant",
                "merchant",
                reader,
            ),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            specialOfferType = specialOfferType ?: throw Util.missingProperty(
                "specialOfferType",
                "specialOfferType",
                reader,
            ),
            subtitleElements = subtitleElements ?: throw Util.missingProperty(
                "subtitleElements",
                "subtitleElements",
                reader,
            ),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            category = category ?: throw Util.missingProperty(
                "category",
                "category",
                reader,
            ),
            color = color ?: throw Util.missingProperty("color", "color", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCartBestVariant?) {
        // The parameter is nullable only because of the base class; this adapter never writes a
        // JSON null for the whole object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null and written in the options order, so output read back by
        // fromJson passes all the presence checks.
        writer.beginObject()
        writer.name("backboxGrade")
        gradeAdapter.toJson(writer, value.backboxGrade)
        writer.name("formerPrice")
        priceAdapter.toJson(writer, value.formerPrice)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("listingId")
        // Goes through the primitive long adapter, so listingId is written as an integral JSON
        // number.
        longAdapter.toJson(writer, value.listingId)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("merchant")
        stringAdapter.toJson(writer, value.merchant)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("specialOfferType")
        intAdapter.toJson(writer, value.specialOfferType)
        writer.name("subtitleElements")
        listStringAdapter.toJson(writer, value.subtitleElements)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the type it handles when printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiCartBestVariant)"
}
