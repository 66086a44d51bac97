/*
 * Reads and writes ApiGetProductResult as a JSON object with Moshi. fromJson walks the object's
 * keys once and hands each one, by its index in options, to a per-field adapter, while mask0
 * records which defaulted parameters were present. When all of them were present it calls the
 * primary constructor; otherwise it calls Kotlin's defaults constructor through reflection,
 * passing the mask so absent fields take their declared defaults. toJson writes the thirteen keys
 * back in a fixed order. The adapter fields are built once from the given Moshi and reused on
 * every call.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.entities.CompatibleCarrier
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiGetProductResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiGetProductResult>() {
    /**
     * The when in fromJson switches on these positions, so reordering or inserting a name shifts
     * every branch; the key carrier here maps to the property compatibleCarrier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "titles", "type", "model",
        "subtitleElements", "priceWhenNew", "isTradeInEligible", "images", "brand", "carrier",
        "tracking", "includedServiceOffers", "showVerifiedRefurbished"
    )

    /**
     * The last argument is the Kotlin property name, used in error messages; a JSON null comes
     * back as null, and fromJson turns that into an error because id is required.
     */
    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

    private val titlesAdapter: JsonAdapter<ApiProductTitles> =
        moshi.adapter(
            com.jalnerio.data.apis.product.model.response.ApiProductTitles::class.java,
            kotlin.collections.emptySet(), "titles"
        )

    /**
     * Shared by type, model and brand. A JSON null yields null, so "model": null or "brand": null
     * gives null rather than the class default of an empty string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            kotlin.String::class.java, kotlin.collections.emptySet(),
            "type"
        )

    /**
     * Built with Types.newParameterizedType so the element type String is kept; a raw List class
     * would not carry it.
     */
    private val subtitleElementsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                kotlin.String::class.java
            ),
            kotlin.collections.emptySet(), "subtitleElements"
        )

    private val priceWhenNewAdapter: JsonAdapter<ApiPrice?> =
        moshi.adapter(
            com.jalnerio.data.apis.core.model.ApiPrice::class.java,
            kotlin.collections.emptySet(), "priceWhenNew"
        )

    /**
     * Primitive Boolean for the required isTradeInEligible. showVerifiedRefurbished below uses the
     * boxed type instead so it can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, kotlin.collections.emptySet(),
            "isTradeInEligible"
        )

    private val imagesAdapter: JsonAdapter<List<ImageResult>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                com.jalnerio.data.apis.product.model.response.ImageResult::class.java
            ),
            kotlin.collections.emptySet(), "images"
        )

    private val compatibleCarrierAdapter: JsonAdapter<CompatibleCarrier> =
        moshi.adapter(
            com.jalnerio.data.apis.product.model.entities.CompatibleCarrier::class.java,
            kotlin.collections.emptySet(), "compatibleCarrier"
        )

    private val trackingAdapter: JsonAdapter<ApiTrackingDetailsResult> =
        moshi.adapter(
            com.jalnerio.data.apis.product.model.response.ApiTrackingDetailsResult::class.java,
            kotlin.collections.emptySet(), "tracking"
        )

    private val includedServiceOffersAdapter: JsonAdapter<ApiProductIncludedServiceOffers?> =
        moshi.adapter(
            com.jalnerio.data.apis.product.model.response.ApiProductIncludedServiceOffers::class.java,
            kotlin.collections.emptySet(), "includedServiceOffers"
        )

    private val showVerifiedRefurbishedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, kotlin.collections.emptySet(),
            "showVerifiedRefurbished"
        )

    @Volatile
    private var constructorCache: Constructor<ApiGetProductResult>? =
        null

    /**
     * Throws a missing-property error when a required key (productId, titles, isTradeInEligible,
     * carrier, tracking) is absent, and an unexpected-null error when a non-nullable key holds
     * JSON null.
     */
    override fun fromJson(reader: JsonReader): ApiGetProductResult {
        // Every local starts null, so after the loop null on a required field means its key never
        // appeared.
        var productId: String? = null
        var titles: ApiProductTitles? = null
        var type: String? = null
        var model: String? = null
        var subtitleElements: List<String>? = null
        var priceWhenNew: ApiPrice? = null
        var isTradeInEligible: Boolean? = null
        var images: List<ImageResult>? = null
        var brand: String? = null
        var compatibleCarrier: CompatibleCarrier? = null
        var tracking:
            ApiTrackingDetailsResult? = null
        var includedServiceOffers: ApiProductIncludedServiceOffers? = null
        var showVerifiedRefurbished: Boolean? = null
        // A cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the value read earlier, so its last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                0 -> productId = this.productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "productId", reader
                )

                1 -> titles = this.titlesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "titles",
                        "titles",
                        reader
                    )

                // Bit n stands for constructor parameter n, so type at index 2 clears bit 2
                // (0xfffffffb). The required fields at indexes 0, 1, 6, 9 and 10 never touch the
                // mask.
                2 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    model = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // subtitleElements has a default but is non-nullable, so an explicit null is
                // rejected instead of falling back to the empty list; the bit is cleared only
                // after a successful read.
                4 -> {
                    subtitleElements = this.subtitleElementsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subtitleElements",
                            "subtitleElements", reader
                        )

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    priceWhenNew = this.priceWhenNewAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> isTradeInEligible = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isTradeInEligible", "isTradeInEligible", reader
                    )

                // Same rule as subtitleElements: null is an error, and an absent key leaves bit 7
                // set so the empty-list default applies.
                7 -> {
                    images = this.imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images",
                        "images",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    brand = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> compatibleCarrier = this.compatibleCarrierAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "compatibleCarrier", "carrier", reader
                    )

                10 -> tracking =
                    this.trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tracking",
                        "tracking",
                        reader
                    )

                11 -> {
                    includedServiceOffers = this.includedServiceOffersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                // Bit 12 belongs to the last parameter. An explicit null here stays null instead
                // of becoming the default false.
                12 -> {
                    showVerifiedRefurbished = this.showVerifiedRefurbishedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed along with their values and ignored, so extra
                    // fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe643 is -1 with exactly bits 2, 3, 4, 5, 7, 8, 11 and 12 cleared, meaning every
        // defaulted field was present. For example, a body without "brand" leaves bit 8 set,
        // making mask0 0xffffe743, so the else branch runs.
        if (mask0 == 0xffffe643.toInt()) {
            // Reaching this branch means subtitleElements and images were read non-null, so their
            // unchecked casts cannot fail. Required fields still get their missing-property
            // checks.
            return ApiGetProductResult(
                id = productId ?: throw Util.missingProperty(
                    "id",
                    "productId", reader
                ),
                titles = titles ?: throw Util.missingProperty(
                    "titles",
                    "titles", reader
                ),
                type = type, model = model,
                subtitleElements = subtitleElements as kotlin.collections.List<String>,
                priceWhenNew = priceWhenNew, isTradeInEligible = isTradeInEligible
                    ?: throw Util.missingProperty(
                        "isTradeInEligible", "isTradeInEligible", reader
                    ),
                images = images as kotlin.collections.List<com.jalnerio.data.apis.product.model.response.ImageResult>,
                brand = brand,
                compatibleCarrier = compatibleCarrier ?: throw Util.missingProperty(
                    "compatibleCarrier", "carrier", reader
                ),
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                includedServiceOffers = includedServiceOffers, showVerifiedRefurbished =
                showVerifiedRefurbished
            )
        } else {
            // The signature is the thirteen parameter types in declaration order, plus the Int
            // mask and DefaultConstructorMarker. Primitive boolean for isTradeInEligible and boxed
            // Boolean for showVerifiedRefurbished must match the declared types, or the lookup
            // throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorCache
                ?: com.jalnerio.data.apis.product.model.response.ApiGetProductResult::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    com.jalnerio.data.apis.product.model.response.ApiProductTitles::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.collections.List::class.java,
                    com.jalnerio.data.apis.core.model.ApiPrice::class.java, Boolean::class.javaPrimitiveType,
                    kotlin.collections.List::class.java,
                    kotlin.String::class.java,
                    com.jalnerio.data.apis.product.model.entities.CompatibleCarrier::class.java,
                    com.jalnerio.data.apis.product.model.response.ApiTrackingDetailsResult::class.java,
                    com.jalnerio.data.apis.product.model.response.ApiProductIncludedServiceOffers::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // A set bit in mask0 tells the constructor to ignore the passed argument and use the
            // default, so the null passed for an absent model becomes the empty string. The
            // trailing marker argument is always null.
            return localConstructor.newInstance(
                productId ?: throw Util.missingProperty(
                    "id",
                    "productId", reader
                ),
                titles ?: throw Util.missingProperty(
                    "titles", "titles", reader
                ),
                type, model, subtitleElements,
                priceWhenNew, isTradeInEligible
                    ?: throw Util.missingProperty(
                        "isTradeInEligible", "isTradeInEligible", reader
                    ),
                images, brand, compatibleCarrier
                    ?: throw Util.missingProperty(
                        "compatibleCarrier", "carrier", reader
                    ),
                tracking
                    ?: throw Util.missingProperty(
                        "tracking", "tracking", reader
                    ),
                includedServiceOffers, showVerifiedRefurbished, mask0, null as kotlin.jvm.internal.DefaultConstructorMarker?
            )
        }
    }

    /**
     * Writes every property under its JSON key, including carrier for compatibleCarrier. Whether
     * properties holding null are written out or dropped is decided by the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiGetProductResult?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.productIdAdapter.toJson(writer, value_.id)
        writer.name("titles")
        this.titlesAdapter.toJson(writer, value_.titles)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("model")
        this.nullableStringAdapter.toJson(writer, value_.model)
        writer.name("subtitleElements")
        this.subtitleElementsAdapter.toJson(writer, value_.subtitleElements)
        writer.name("priceWhenNew")
        this.priceWhenNewAdapter.toJson(writer, value_.priceWhenNew)
        writer.name("isTradeInEligible")
        this.booleanAdapter.toJson(writer, value_.isTradeInEligible)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("carrier")
        this.compatibleCarrierAdapter.toJson(writer, value_.compatibleCarrier)
        writer.name("tracking")
        this.trackingAdapter.toJson(writer, value_.tracking)
        writer.name("includedServiceOffers")
        this.includedServiceOffersAdapter.toJson(writer, value_.includedServiceOffers)
        writer.name("showVerifiedRefurbished")
        this.showVerifiedRefurbishedAdapter.toJson(writer, value_.showVerifiedRefurbished)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the type it handles when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ApiGetProductResult)"
}
