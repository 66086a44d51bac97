/*
 * Converts one recommended product between JSON and ProductRecommendation with Moshi. fromJson
 * matches each name against options, decodes the value with the adapter for its type, and clears a
 * mask0 bit for every property that has a default. id and special_offer_type have no default, so
 * they set no bit; their presence is checked only by a null test when the object is built. After
 * the object ends, a mask showing every defaulted property present leads to the primary
 * constructor. Otherwise the cached reflective default-argument constructor receives the mask and
 * fills in the missing defaults. toJson writes all fourteen names in declaration order.
 */
package com.jalnerio.data.api.recommendation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductRecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRecommendation>() {

    /**
     * Each name's position in this list equals its constructor parameter index, so branch n clears
     * mask bit n. Reordering the list would break that match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand",
            "currency", "id", "model", "title_model", "name", "price_original", "price",
            "product_id", "thumbnail", "category", "grade", "gradeId", "special_offer_type")

    /**
     * Shared by brand, currency, name, thumbnail and grade. It rejects JSON null, so those keys
     * throw unexpectedNull rather than take their default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Used for model, title_model and category. These accept JSON null and keep it as null instead
     * of the empty-string default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "model")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "priceOriginal")

    /**
     * Uses the boxed Integer type so that gradeId can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gradeState")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "specialOfferType")

    @Volatile
    private var constructorRef: Constructor<ProductRecommendation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductRecommendation)"

    override fun fromJson(reader: JsonReader): ProductRecommendation {
        var brand: String? = null
        var currency: String? = null
        var id: Long? = null
        var model: String? = null
        var modelTitle: String? = null
        var name: String? = null
        // Starts at 0.0 rather than null, so the !! in the fast path cannot fail. price copies
        // this starting 0.0 before any key is read; it does not follow a later price_original
        // value.
        var priceOriginal: Double? = 0.0
        var price: Double? = priceOriginal
        var productId: Long? = 0L
        var thumbnail: String? = null
        var category: String? = null
        var gradeLabel: String? = null
        var gradeState: Int? = null
        var specialOfferType: Int? = null
        // All bits start set, meaning "use the default", and each key that is read clears its own
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    brand = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                            "brand", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    currency = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                    mask0 = mask0 and -3
                }
                // No mask bit is cleared, because id has no default. If id never appears,
                // missingProperty throws only after the whole object has been read.
                2 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                3 -> {
                    // Bit 3 is cleared even for JSON null, so an explicit null overrides the
                    // default empty string.
                    model = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    modelTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    priceOriginal = this.doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priceOriginal", "price_original", reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    productId = this.longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productId", "product_id", reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    thumbnail = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    category = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    gradeLabel = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gradeLabel", "grade", reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    gradeState = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    // Like id, this key has no default and clears no bit, so it must be present
                    // and non-null.
                    specialOfferType = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("specialOfferType", "special_offer_type",
                                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0, 1 and 3 through 12 are the defaulted parameters; 8191 minus bit 2's value 4
        // gives 8187. Clearing all of them from -1 leaves ~8187 = -8188, so this branch means
        // every defaulted key was read.
        if (mask0 == -8188) {
            return ProductRecommendation(
                    brand ?: "",
                    currency ?: "",
                    id ?: throw Util.missingProperty("id", "id", reader),
                    model,
                    modelTitle,
                    name ?: "",
                    priceOriginal!!,
                    price!!,
                    productId!!,
                    thumbnail ?: "",
                    category,
                    gradeLabel ?: "",
                    gradeState,
                    specialOfferType
                            ?: throw Util.missingProperty("specialOfferType",
                                    "special_offer_type", reader))
        } else {
            // The first call looks up the constructor and caches it. Later calls reuse the cached
            // reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The constructor takes the 14 property types, with Integer for the nullable
                // gradeId, followed by the Int mask and the marker that identify the
                // default-argument constructor.
                @Suppress("UNCHECKED_CAST")
                localConstructor = ProductRecommendation::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Absent properties are passed as null or as their starting values. Their bits are
            // still set, so the constructor replaces them with the declared defaults. Example:
            // JSON holding only id and special_offer_type leaves mask0 = -1, so every other
            // property gets its default.
            return localConstructor.newInstance(brand,
                    currency,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    model,
                    modelTitle,
                    name,
                    priceOriginal,
                    price,
                    productId,
                    thumbnail,
                    category,
                    gradeLabel,
                    gradeState,
                    specialOfferType ?: throw Util.missingProperty("specialOfferType",
                            "special_offer_type", reader),
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductRecommendation?) {
        // Writing a null value throws, so callers that need to write null must wrap this adapter
        // with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brand")
        this.stringAdapter.toJson(writer, value_.brand)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("model")
        // model, title_model, category and gradeId may be null here. Whether a null name/value
        // pair appears in the output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.model)
        writer.name("title_model")
        this.nullableStringAdapter.toJson(writer, value_.modelTitle)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("price_original")
        this.doubleAdapter.toJson(writer, value_.priceOriginal)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("product_id")
        this.longAdapter.toJson(writer, value_.productId)
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("category")
        this.nullableStringAdapter.toJson(writer, value_.category)
        writer.name("grade")
        this.stringAdapter.toJson(writer, value_.gradeLabel)
        writer.name("gradeId")
        this.nullableIntAdapter.toJson(writer, value_.gradeState)
        writer.name("special_offer_type")
        this.intAdapter.toJson(writer, value_.specialOfferType)
        writer.endObject()
    }
}
