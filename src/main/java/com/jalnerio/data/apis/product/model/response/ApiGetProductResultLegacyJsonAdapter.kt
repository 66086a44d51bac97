/*
 * Reads and writes the JSON form of ApiGetProductResultLegacy with Moshi, mapping sixteen JSON
 * keys onto its constructor parameters and back. fromJson walks the object once. It matches each
 * key by its position in options, decodes it with a delegate adapter obtained from the Moshi
 * instance, and clears a mask bit for each parameter that has a default. After the object closes,
 * the mask decides between the primary constructor and the Kotlin defaults constructor, which is
 * found by reflection once and then cached. toJson writes every property back under the same keys
 * in a fixed order.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.product.model.entities.CompatibleCarrierLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.device3.ItemCondition
import java.lang.reflect.Constructor

class ApiGetProductResultLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGetProductResultLegacy>() {

    /**
     * Order matters here. selectName returns the index of the matched key in this list, and the
     * when branches in fromJson are keyed by those indices, so adding or reordering a key means
     * renumbering the branches.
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
        "carrier",
        "trackingDetails",
        "tags",
        "eWaste",
        "description",
        "includedServiceOffers",
        "showVerifiedRefurbished",
    )

    /**
     * Shared by every String field: id, legacyId, title, model, eWaste and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )
    private val typeAdapter: JsonAdapter<ItemCondition> = moshi.adapter(
        ItemCondition::class.java,
        emptySet(),
        "type",
    )
    /**
     * Also reads and writes the tags list, since both fields are List<String>.
     */
    private val subtitleElementsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "subtitleElements",
    )
    private val priceWhenNewAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "priceWhenNew",
    )
    /**
     * Used for isSwapEligible, which the constructor takes as a primitive boolean.
     * showVerifiedRefurbished uses the boxed type below because it may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isSwapEligible",
    )
    private val imagesAdapter: JsonAdapter<List<ImageResultLegacy>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ImageResultLegacy::class.java,
        ),
        emptySet(),
        "images",
    )
    /**
     * No null check follows its reads, so a JSON null for carrier is kept as null instead of being
     * rejected like the required fields.
     */
    private val carrierAdapter: JsonAdapter<CompatibleCarrierLegacy?> = moshi.adapter(
        CompatibleCarrierLegacy::class.java,
        emptySet(),
        "compatibleCarrier",
    )
    private val trackingDetailsAdapter: JsonAdapter<ApiTrackingDetailsResultLegacy> = moshi.adapter(
        ApiTrackingDetailsResultLegacy::class.java,
        emptySet(),
        "trackingDetails",
    )
    /**
     * Like carrier, a JSON null here is accepted and kept as null.
     */
    private val includedServiceOffersAdapter: JsonAdapter<ApiProductIncludedServiceOffers?> = moshi.adapter(
        ApiProductIncludedServiceOffers::class.java,
        emptySet(),
        "includedServiceOffers",
    )
    private val showVerifiedRefurbishedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showVerifiedRefurbished",
    )

    @Volatile
    private var constructorRef: Constructor<ApiGetProductResultLegacy>? = null

    /**
     * A required key that is absent throws missingProperty once the object is closed. An explicit
     * JSON null in a non-null field throws unexpectedNull at that key. Unknown keys are skipped,
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiGetProductResultLegacy {
        reader.beginObject()

        // Each local starts null, so after the loop a null in a field whose adapter rejects nulls
        // means the key never appeared.
        var id: String? = null
        var type: ItemCondition? = null
        var productId: String? = null
        var title: String? = null
        var titleModel: String? = null
        var subtitleElements: List<String>? = null
        var priceWhenNew: ApiPrice? = null
        var isSwapEligible: Boolean? = null
        var images: List<ImageResultLegacy>? = null
        var carrier: CompatibleCarrierLegacy? = null
        var trackingDetails: ApiTrackingDetailsResultLegacy? = null
        var tags: List<String>? = null
        var eWaste: String? = null
        var description: String? = null
        var includedServiceOffers: ApiProductIncludedServiceOffers? = null
        var showVerifiedRefurbished: Boolean? = null
        // Set bits mark constructor parameters that fall back to their defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    productId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("legacyId", "legacyId", reader)
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                4 -> {
                    titleModel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("titleModel", "model", reader)
                    // Bit 4 is the position of titleModel among the constructor parameters.
                    // Clearing it tells the defaults constructor to take the parsed value instead
                    // of the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    subtitleElements = subtitleElementsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitleElements", "subTitleElements", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    priceWhenNew = priceWhenNewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceWhenNew", "priceWhenNew", reader)
                }

                7 -> {
                    isSwapEligible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSwapEligible", "isSwapEligible", reader)
                }

                8 -> {
                    images = imagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                // Carrier has no mask bit, so it is passed as read, or as null when the key is
                // absent.
                9 -> {
                    carrier = carrierAdapter.fromJson(reader)
                }

                10 -> {
                    trackingDetails = trackingDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "trackingDetails",
                            "trackingDetails",
                            reader
                        )
                }

                11 -> {
                    // Shares the List<String> adapter with subTitleElements and clears bit 11, the
                    // position of tags among the parameters.
                    tags = subtitleElementsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    eWaste = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("electronicWaste", "eWaste", reader)
                }

                13 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }

                // The key's presence, not its value, clears bit 14, so an explicit null here is
                // passed on as null rather than replaced by the default.
                14 -> {
                    includedServiceOffers = includedServiceOffersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    showVerifiedRefurbished = showVerifiedRefurbishedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 4, 5, 8, 11, 14 and 15 from -1 removes 0xC930 and leaves 0xffff36cf, so
        // this matches only when all six defaulted keys were present. That is also why the as
        // casts below cannot fail: each bit is cleared only after a non-null read. Example: JSON
        // without tags leaves bit 11 set, the mask becomes 0xffff3ecf, and the else branch runs.
        if (mask0 == 0xffff36cf.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is used.
            return ApiGetProductResultLegacy(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                type
                    ?: throw Util.missingProperty("type", "type", reader),
                productId
                    ?: throw Util.missingProperty("legacyId", "legacyId", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                titleModel as String,
                subtitleElements as List<String>,
                priceWhenNew
                    ?: throw Util.missingProperty("priceWhenNew", "priceWhenNew", reader),
                isSwapEligible
                    ?: throw Util.missingProperty("isSwapEligible", "isSwapEligible", reader),
                images as List<ImageResultLegacy>,
                carrier,
                trackingDetails
                    ?: throw Util.missingProperty("trackingDetails", "trackingDetails", reader),
                tags as List<String>,
                eWaste
                    ?: throw Util.missingProperty("electronicWaste", "eWaste", reader),
                description
                    ?: throw Util.missingProperty("description", "description", reader),
                includedServiceOffers,
                showVerifiedRefurbished,
            )
        } else {
            // These parameter types must match the defaults constructor exactly: the sixteen
            // properties in order, with isSwapEligible as a primitive boolean, then the Int mask
            // and the marker type. Changing the property list means changing this list too.
            val constructor = constructorRef
                ?: ApiGetProductResultLegacy::class.java.getDeclaredConstructor(
                    String::class.java,
                    ItemCondition::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ApiPrice::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    CompatibleCarrierLegacy::class.java,
                    ApiTrackingDetailsResultLegacy::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    ApiProductIncludedServiceOffers::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Defaulted parameters that were not read are passed as null, and their set mask bits
            // make the constructor use the default. The trailing null fills the marker parameter.
            return constructor.newInstance(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                type
                    ?: throw Util.missingProperty("type", "type", reader),
                productId
                    ?: throw Util.missingProperty("legacyId", "legacyId", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                titleModel,
                subtitleElements,
                priceWhenNew
                    ?: throw Util.missingProperty("priceWhenNew", "priceWhenNew", reader),
                isSwapEligible
                    ?: throw Util.missingProperty("isSwapEligible", "isSwapEligible", reader),
                images,
                carrier,
                trackingDetails
                    ?: throw Util.missingProperty("trackingDetails", "trackingDetails", reader),
                tags,
                eWaste
                    ?: throw Util.missingProperty("electronicWaste", "eWaste", reader),
                description
                    ?: throw Util.missingProperty("description", "description", reader),
                includedServiceOffers,
                showVerifiedRefurbished,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all sixteen keys in the same order as options, including nullable properties whose
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value: ApiGetProductResultLegacy?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("legacyId")
        stringAdapter.toJson(writer, value.legacyId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("model")
        stringAdapter.toJson(writer, value.titleModel)
        writer.name("subTitleElements")
        subtitleElementsAdapter.toJson(writer, value.subtitleElements)
        writer.name("priceWhenNew")
        priceWhenNewAdapter.toJson(writer, value.priceWhenNew)
        writer.name("isSwapEligible")
        booleanAdapter.toJson(writer, value.isSwapEligible)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        // The property is compatibleCarrier but the JSON key stays carrier, matching what fromJson
        // reads. The same holds for legacyId, model and eWaste, which back the properties
        // legacyId, titleModel and electronicWaste.
        writer.name("carrier")
        carrierAdapter.toJson(writer, value.compatibleCarrier)
        writer.name("trackingDetails")
        trackingDetailsAdapter.toJson(writer, value.trackingDetails)
        writer.name("tags")
        subtitleElementsAdapter.toJson(writer, value.tags)
        writer.name("eWaste")
        stringAdapter.toJson(writer, value.electronicWaste)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("includedServiceOffers")
        includedServiceOffersAdapter.toJson(writer, value.includedServiceOffers)
        writer.name("showVerifiedRefurbished")
        showVerifiedRefurbishedAdapter.toJson(writer, value.showVerifiedRefurbished)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 characters of prefix, 25 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("ApiGetProductResultLegacy")
        append(')')
    }
}
