/*
 * Reads and writes ApiGetProductResult as a JSON object with fourteen keys, using one nested
 * adapter per value type taken from the Moshi instance at construction. fromJson collects each
 * known key into a local, skips unknown keys, and rejects an explicit JSON null for any known key.
 * Five fields have defaults: model, subTitleElements, images, compatibleCarriers and tags. A
 * bitmask records which of them were read, and when any is missing the object is built through the
 * Kotlin synthetic defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all fourteen keys unconditionally.
 */
package com.jalnerio.data.api.product.model.response

import catalog.ProductType
import com.jalnerio.data.api.product.model.entities.CompatibleCarrier
import com.jalnerio.data.api.common.entities.ApiPrice
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiGetProductResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGetProductResult>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order; the keys "model", "subTitleElements" and "eWaste" fill the
     * properties titleModel, subtitleElements and electronicWaste.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "legacyId",
        "title",
        "model",
        "subTitleElements",
        "priceWhenNew",
        "isSwapEligible",
        "images",
        "compatibleCarriers",
        "trackingDetails",
        "tags",
        "eWaste",
        "description"
    )

    /**
     * Shared by every String field in both directions: id, legacyId, title, model, eWaste and
     * description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<ProductType> = moshi.adapter(ProductType::class.java, emptySet(), "type")
    /**
     * Used for both subTitleElements and tags.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "subtitleElements"
    )
    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "priceWhenNew")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isSwapEligible")
    private val imageListAdapter: JsonAdapter<List<ImageResult>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ImageResult::class.java),
        emptySet(),
        "images"
    )
    private val carrierListAdapter: JsonAdapter<List<CompatibleCarrier>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CompatibleCarrier::class.java),
        emptySet(),
        "compatibleCarriers"
    )
    private val trackingDetailsAdapter: JsonAdapter<ApiTrackingDetailsResult> =
        moshi.adapter(ApiTrackingDetailsResult::class.java, emptySet(), "trackingDetails")

    /**
     * Filled by the first fromJson call that needs the defaults constructor and reused afterwards;
     * volatile so other threads see the cached reference, though two threads arriving together may
     * both perform the reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<ApiGetProductResult>? = null

    override fun fromJson(reader: JsonReader): ApiGetProductResult {
        var id: String? = null
        var type: ProductType? = null
        var legacyId: String? = null
        var title: String? = null
        var model: String? = null
        var subtitleElements: List<String>? = null
        var priceWhenNew: ApiPrice? = null
        var isSwapEligible: Boolean? = null
        var localImages: List<ImageResult>? = null
        var compatibleCarriers: List<CompatibleCarrier>? = null
        var trackingDetails: ApiTrackingDetailsResult? = null
        var tags: List<String>? = null
        var electronicWaste: String? = null
        var description: String? = null
        // All 32 bits start set. Reading a defaulted field clears the bit at that parameter's
        // position in the constructor: model 4, subtitleElements 5, images 8, compatibleCarriers
        // 9, tags 11. A bit still set tells the synthetic constructor to use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null for any known key throws
            // unexpectedNull at once, even for fields that have defaults, so null is never treated
            // as absent.
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName plus skipValue discards an unknown key together with its whole
                    // value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }

                // Util.unexpectedNull takes the Kotlin property name first and the JSON key
                // second; the two differ for model, subTitleElements and eWaste.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> legacyId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legacyId", "legacyId", reader)

                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                4 -> {
                    model = stringAdapter.fromJson(reader)
                    if (model == null) {
                        throw Util.unexpectedNull("titleModel", "model", reader)
                    }
                    mask = mask and 0xFFFFFFEF.toInt() // titleModel
                }

                5 -> {
                    subtitleElements = stringListAdapter.fromJson(reader)
                    if (subtitleElements == null) {
                        throw Util.unexpectedNull("subtitleElements", "subTitleElements", reader)
                    }
                    mask = mask and 0xFFFFFFDF.toInt() // subtitleElements

                }

                6 -> priceWhenNew = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceWhenNew", "priceWhenNew", reader)

                7 -> isSwapEligible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSwapEligible", "isSwapEligible", reader)

                8 -> {
                    localImages = imageListAdapter.fromJson(reader)
                    if (localImages == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }

                    mask = mask and 0xFFFFFEFF.toInt() // images

                }

                9 -> {
                    compatibleCarriers = carrierListAdapter.fromJson(reader)
                    if (compatibleCarriers == null) {
                        throw Util.unexpectedNull(
                            "compatibleCarriers",
                            "compatibleCarriers",
                            reader
                        )
                    }
                    mask = mask and 0xFFFFFDFF.toInt() // compatibleCarriers
                }

                10 -> trackingDetails = trackingDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trackingDetails", "trackingDetails", reader)

                11 -> {
                    tags = stringListAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }

                    mask = mask and 0xFFFFF7FF.toInt() // tags
                }

                12 -> electronicWaste = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("electronicWaste", "eWaste", reader)

                13 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()

        // 0xFFFFF4CF is -1 with bits 4, 5, 8, 9 and 11 cleared, meaning all five defaulted fields
        // were read. If tags alone is missing, mask ends as 0xFFFFFCCF and the else branch runs.
        // The plain casts below hold because reaching this branch proves those five locals were
        // assigned non-null values.
        return if (mask == 0xFFFFF4CF.toInt()) {
            // All parameters with default values were present
            ApiGetProductResult(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                legacyId = legacyId ?: throw Util.missingProperty("legacyId", "legacyId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleModel = model as String,
                subtitleElements = subtitleElements as List<String>,
                priceWhenNew = priceWhenNew ?: throw Util.missingProperty("priceWhenNew", "priceWhenNew", reader),
                isSwapEligible = isSwapEligible ?: throw Util.missingProperty("isSwapEligible", "isSwapEligible", reader),
                images = localImages as List<ImageResult>,
                compatibleCarriers = compatibleCarriers as List<CompatibleCarrier>,
                trackingDetails = trackingDetails ?: throw Util.missingProperty("trackingDetails", "trackingDetails", reader),
                tags = tags as List<String>,
                electronicWaste = electronicWaste ?: throw Util.missingProperty("electronicWaste", "eWaste", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
            )
        } else {
            // Some parameters with default values were absent: use the synthetic defaults constructor
            val constructor = constructorRef ?: ApiGetProductResult::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    ProductType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ApiPrice::class.java,
                    Boolean::class.java,
                    List::class.java,
                    List::class.java,
                    ApiTrackingDetailsResult::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Arguments follow the declared parameter order, then the mask, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot. Defaulted locals may be null here, and their set
            // bits make the constructor substitute the defaults. The nine fields without a bit
            // still throw missingProperty when absent, naming the JSON key.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                legacyId ?: throw Util.missingProperty("legacyId", "legacyId", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                model,
                subtitleElements,
                priceWhenNew ?: throw Util.missingProperty(
                    "priceWhenNew",
                    "priceWhenNew",
                    reader
                ),
                isSwapEligible
                    ?: throw Util.missingProperty("isSwapEligible", "isSwapEligible", reader),
                localImages,
                compatibleCarriers,
                trackingDetails
                    ?: throw Util.missingProperty("trackingDetails", "trackingDetails", reader),
                tags,
                electronicWaste
                    ?: throw Util.missingProperty("electronicWaste", "eWaste", reader),
                description
                    ?: throw Util.missingProperty("description", "description", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, defaulted ones included, in the options order and under the same JSON
     * keys, so all five mask bits get cleared when this output is read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ApiGetProductResult?) {
        if (value_ == null) {
            // Fails on a null value instead of writing JSON null, so callers that may hold null
            // need the nullSafe() wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("legacyId")
        stringAdapter.toJson(writer, value_.legacyId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("model")
        stringAdapter.toJson(writer, value_.titleModel)
        writer.name("subTitleElements")
        stringListAdapter.toJson(writer, value_.subtitleElements)
        writer.name("priceWhenNew")
        priceAdapter.toJson(writer, value_.priceWhenNew)
        writer.name("isSwapEligible")
        booleanAdapter.toJson(writer, value_.isSwapEligible)
        writer.name("images")
        imageListAdapter.toJson(writer, value_.images)
        writer.name("compatibleCarriers")
        carrierListAdapter.toJson(writer, value_.compatibleCarriers)
        writer.name("trackingDetails")
        trackingDetailsAdapter.toJson(writer, value_.trackingDetails)
        writer.name("tags")
        stringListAdapter.toJson(writer, value_.tags)
        writer.name("eWaste")
        stringAdapter.toJson(writer, value_.electronicWaste)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiGetProductResult)"
}
