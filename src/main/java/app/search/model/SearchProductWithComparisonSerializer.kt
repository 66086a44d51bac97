/*
 * Converts SearchProductWithComparison to and from a 34-element structure for
 * kotlinx.serialization, in the shape the serialization plugin generates. The descriptor fixes
 * each element's index, wire key and optional flag. childSerializers lists the element serializers
 * in that same index order, and deserialize and serialize both address elements by those indices.
 * Decoding collects values into locals through an index-driven loop and builds the object only
 * after the decoder reports the end. Encoding writes elements in index order but may skip optional
 * ones that are null. Adding or moving a field means changing the descriptor, childSerializers,
 * deserialize and serialize together.
 */
package app.search.model

import VR.x_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.c_2

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal library API. The object holds no state, so one instance serves every call.
 */
@OptIn(InternalSerializationApi::class)
object SearchProductWithComparisonSerializer : GeneratedSerializer<SearchProductWithComparison> {

    /**
     * Passing `this` lets the descriptor take its element descriptors from childSerializers(). 34
     * is the element count and must equal the number of addElement calls, because each call takes
     * the next index starting at 0.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.jalnerio.thirdparties.algolia.search.model.SearchProductWithComparison",
        this,
        34,
    ).apply {
        // Index 0. Keys are wire names and differ from the Kotlin properties: "id" fills uuid,
        // "title" fills name, and "image1" fills imageUrl. The second argument marks the element
        // optional, and serialize may leave out only the optional elements.
        addElement("id", false)
        addElement("jalnerioID", false)
        addElement("title", false)
        addElement("title_model", false)
        addElement("image1", false)
        addElement("currency", false)
        addElement("price", false)
        addElement("price_new", false)
        addElement("brand", false)
        addElement("brand_clean", false)
        // cat_id (index 10) is the first optional element. When it is null, serialize omits it
        // unless the format asks for defaults.
        addElement("cat_id", true)
        addElement("category_1", false)
        addElement("category_2", false)
        addElement("category_3", false)
        addElement("model", true)
        addElement("model_clean", true)
        addElement("special_offer_type", false)
        addElement("list_view", false)
        // objectID (index 18) is the last element that deserialize forces non-null with `!!`.
        addElement("objectID", false)
        // Every element from listingID (index 19) through ipad_connector (index 33) is both
        // optional and nullable.
        addElement("listingID", true)
        addElement("reviewRating", true)
        addElement("variant_fields", true)
        addElement("global_score", true)
        addElement("life_expectancy_score", true)
        addElement("multimedia_score", true)
        addElement("performances_score", true)
        addElement("screen_quality_score", true)
        addElement("camera_score", true)
        addElement("touch_bar", true)
        addElement("hdmi_output", true)
        addElement("connector", true)
        addElement("face_id", true)
        addElement("touch_id", true)
        addElement("ipad_connector", true)
    }

    /**
     * Entry n must be the serializer for descriptor element n. For example, entry 6 is a nullable
     * Double for "price", entry 10 a nullable Int for "cat_id", and entry 17 is x_2 made nullable
     * for "list_view". A shifted entry would give an element the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            x_2.nullable,
            String.serializer(),
            String.serializer().nullable,
            SearchReviewRatingSerializer.nullable,
            VariantFields.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Elements can arrive in any order, because values are stored by index rather than by
     * position. The object is assembled only after the loop ends.
     */
    override fun deserialize(decoder: Decoder): SearchProductWithComparison {
        // decodeStructure begins the structure, runs the block, and ends the structure after the
        // block returns. The block's result becomes the return value.
        return decoder.decodeStructure(descriptor) {
            // Every local starts as null, so an element that never arrives stays null. The six
            // non-null properties (indices 0, 1, 2, 4, 5 and 18) are checked only at construction.
            var uuid: String? = null
            var legacyId: String? = null
            var name: String? = null
            var nameModel: String? = null
            var imageUrl: String? = null
            var currency: String? = null
            var price: Double? = null
            var priceNew: Double? = null
            var brand: String? = null
            var brandClean: String? = null
            var catId: Int? = null
            var category1: String? = null
            var category2: String? = null
            var category3: String? = null
            var model: String? = null
            var modelClean: String? = null
            var specialOfferType: Int? = null
            var listViewAttributes: c_2? = null
            var objectId: String? = null
            var listingId: String? = null
            var reviewRating: SearchProductWithComparison.SearchReviewRating? = null
            var variantFields: SearchProductWithComparison.VariantFields? = null
            var globalScore: String? = null
            var lifeExpectancyScore: String? = null
            var multimediaScore: String? = null
            var performancesScore: String? = null
            var screenQualityScore: String? = null
            var cameraScore: String? = null
            var touchBar: String? = null
            var hdmiOutput: String? = null
            var connector: String? = null
            var faceID: String? = null
            var touchID: String? = null
            var ipadConnector: String? = null
            // Each pass stores exactly one element. The loop exits only through the DECODE_DONE
            // branch or an exception.
            loop@ while (true) {
                // decodeElementIndex returns the descriptor index of the next element. Any value
                // outside 0..33 other than DECODE_DONE reaches the else branch and throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    // Non-nullable strings are read with decodeStringElement. If the same index
                    // arrives twice, the later value replaces the earlier one.
                    0 -> uuid = decodeStringElement(descriptor, 0)
                    1 -> legacyId = decodeStringElement(descriptor, 1)
                    2 -> name = decodeStringElement(descriptor, 2)
                    // Nullable elements pass the current local as the previous value. An explicit
                    // null in the input stores null, just as absence does.
                    3 -> nameModel = decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameModel)
                    4 -> imageUrl = decodeStringElement(descriptor, 4)
                    5 -> currency = decodeStringElement(descriptor, 5)
                    6 -> price = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), price)
                    7 -> priceNew = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), priceNew)
                    8 -> brand = decodeNullableSerializableElement(descriptor, 8, String.serializer(), brand)
                    9 -> brandClean = decodeNullableSerializableElement(descriptor, 9, String.serializer(), brandClean)
                    10 -> catId = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), catId)
                    11 -> category1 = decodeNullableSerializableElement(descriptor, 11, String.serializer(), category1)
                    12 -> category2 = decodeNullableSerializableElement(descriptor, 12, String.serializer(), category2)
                    13 -> category3 = decodeNullableSerializableElement(descriptor, 13, String.serializer(), category3)
                    14 -> model = decodeNullableSerializableElement(descriptor, 14, String.serializer(), model)
                    15 -> modelClean = decodeNullableSerializableElement(descriptor, 15, String.serializer(), modelClean)
                    16 -> specialOfferType = decodeNullableSerializableElement(descriptor, 16, Int.serializer(), specialOfferType)
                    // x_2 is the decoding serializer here, and its result is stored as c_2.
                    17 -> listViewAttributes = decodeNullableSerializableElement(descriptor, 17, x_2, listViewAttributes)
                    18 -> objectId = decodeStringElement(descriptor, 18)
                    19 -> listingId = decodeNullableSerializableElement(descriptor, 19, String.serializer(), listingId)
                    // Nested objects are decoded by their own serializers, which are the same ones
                    // listed at indices 20 and 21 of childSerializers.
                    20 -> reviewRating = decodeNullableSerializableElement(descriptor, 20, SearchReviewRatingSerializer, reviewRating)
                    21 -> variantFields = decodeNullableSerializableElement(descriptor, 21, VariantFields.serializer(), variantFields)
                    22 -> globalScore = decodeNullableSerializableElement(descriptor, 22, String.serializer(), globalScore)
                    23 -> lifeExpectancyScore = decodeNullableSerializableElement(descriptor, 23, String.serializer(), lifeExpectancyScore)
                    24 -> multimediaScore = decodeNullableSerializableElement(descriptor, 24, String.serializer(), multimediaScore)
                    25 -> performancesScore = decodeNullableSerializableElement(descriptor, 25, String.serializer(), performancesScore)
                    26 -> screenQualityScore = decodeNullableSerializableElement(descriptor, 26, String.serializer(), screenQualityScore)
                    27 -> cameraScore = decodeNullableSerializableElement(descriptor, 27, String.serializer(), cameraScore)
                    28 -> touchBar = decodeNullableSerializableElement(descriptor, 28, String.serializer(), touchBar)
                    29 -> hdmiOutput = decodeNullableSerializableElement(descriptor, 29, String.serializer(), hdmiOutput)
                    30 -> connector = decodeNullableSerializableElement(descriptor, 30, String.serializer(), connector)
                    31 -> faceID = decodeNullableSerializableElement(descriptor, 31, String.serializer(), faceID)
                    32 -> touchID = decodeNullableSerializableElement(descriptor, 32, String.serializer(), touchID)
                    33 -> ipadConnector = decodeNullableSerializableElement(descriptor, 33, String.serializer(), ipadConnector)
                    // DECODE_DONE means no elements remain, and it is the only way to reach
                    // construction.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            // Trace: if the input has "id" but no "title", name is still null and `name!!` throws
            // NullPointerException before the object exists. By contrast, a missing "price" or
            // "brand" simply yields null. The required values are uuid, legacyId, name, imageUrl,
            // currency and objectId.
            SearchProductWithComparison(
                uuid = uuid!!,
                legacyId = legacyId!!,
                name = name!!,
                nameModel = nameModel,
                imageUrl = imageUrl!!,
                currency = currency!!,
                price = price,
                priceNew = priceNew,
                brand = brand,
                brandClean = brandClean,
                catId = catId,
                category1 = category1,
                category2 = category2,
                category3 = category3,
                model = model,
                modelClean = modelClean,
                specialOfferType = specialOfferType,
                listViewAttributes = listViewAttributes,
                objectId = objectId!!,
                listingId = listingId,
                reviewRating = reviewRating,
                variantFields = variantFields,
                globalScore = globalScore,
                lifeExpectancyScore = lifeExpectancyScore,
                multimediaScore = multimediaScore,
                performancesScore = performancesScore,
                screenQualityScore = screenQualityScore,
                cameraScore = cameraScore,
                touchBar = touchBar,
                hdmiOutput = hdmiOutput,
                connector = connector,
                faceID = faceID,
                touchID = touchID,
                ipadConnector = ipadConnector
            )
        }
    }

    /**
     * Writes elements in ascending index order to match the descriptor. Non-optional elements are
     * always written, and optional ones only when non-null or when defaults are requested.
     */
    override fun serialize(encoder: Encoder, value: SearchProductWithComparison) {
        // encodeStructure begins the structure, runs the block, and ends the structure only if the
        // block completes normally.
        encoder.encodeStructure(descriptor) {
            // Required strings are written unconditionally, since the property types guarantee
            // they are non-null.
            encodeStringElement(descriptor, 0, value.uuid)
            encodeStringElement(descriptor, 1, value.legacyId)
            encodeStringElement(descriptor, 2, value.name)
            // A non-optional nullable element is always written. With default Json settings, a
            // null nameModel therefore appears as an explicit null rather than being dropped.
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nameModel)
            encodeStringElement(descriptor, 4, value.imageUrl)
            encodeStringElement(descriptor, 5, value.currency)
            encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.price)
            encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.priceNew)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.brand)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.brandClean)

            // Under Json's default encodeDefaults = false, shouldEncodeElementDefault returns
            // false. So catId = null drops "cat_id" entirely, catId = 7 writes 7, and
            // encodeDefaults = true writes the null as well.
            if (shouldEncodeElementDefault(descriptor, 10) || value.catId != null)
                encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.catId)

            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category1)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category2)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.category3)

            // model and modelClean follow the same rule as cat_id, because both are marked
            // optional in the descriptor.
            if (shouldEncodeElementDefault(descriptor, 14) || value.model != null)
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.model)

            if (shouldEncodeElementDefault(descriptor, 15) || value.modelClean != null)
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.modelClean)

            // specialOfferType and listViewAttributes are not optional, so their nulls are written
            // rather than skipped, unlike the guarded elements around them.
            encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.specialOfferType)
            encodeNullableSerializableElement(descriptor, 17, x_2, value.listViewAttributes)
            // objectId is required and is written without a guard, like the strings at indices 0
            // to 5.
            encodeStringElement(descriptor, 18, value.objectId)

            // From here to the end, every element is optional. Each guard must use the same index
            // as its encode call and its descriptor entry, or the skip decision applies to the
            // wrong field.
            if (shouldEncodeElementDefault(descriptor, 19) || value.listingId != null)
                encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.listingId)

            // A null reviewRating is omitted. A non-null one is handed to
            // SearchReviewRatingSerializer, the same serializer deserialize uses.
            if (shouldEncodeElementDefault(descriptor, 20) || value.reviewRating != null)
                encodeNullableSerializableElement(descriptor, 20, SearchReviewRatingSerializer, value.reviewRating)

            if (shouldEncodeElementDefault(descriptor, 21) || value.variantFields != null)
                encodeNullableSerializableElement(descriptor, 21, VariantFields.serializer(), value.variantFields)

            // Indices 22 to 33 repeat the same null-skip rule for each score and feature string.
            if (shouldEncodeElementDefault(descriptor, 22) || value.globalScore != null)
                encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.globalScore)

            if (shouldEncodeElementDefault(descriptor, 23) || value.lifeExpectancyScore != null)
                encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.lifeExpectancyScore)

            if (shouldEncodeElementDefault(descriptor, 24) || value.multimediaScore != null)
                encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.multimediaScore)

            if (shouldEncodeElementDefault(descriptor, 25) || value.performancesScore != null)
                encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.performancesScore)

            if (shouldEncodeElementDefault(descriptor, 26) || value.screenQualityScore != null)
                encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.screenQualityScore)

            if (shouldEncodeElementDefault(descriptor, 27) || value.cameraScore != null)
                encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.cameraScore)

            if (shouldEncodeElementDefault(descriptor, 28) || value.touchBar != null)
                encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.touchBar)

            if (shouldEncodeElementDefault(descriptor, 29) || value.hdmiOutput != null)
                encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.hdmiOutput)

            if (shouldEncodeElementDefault(descriptor, 30) || value.connector != null)
                encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.connector)

            if (shouldEncodeElementDefault(descriptor, 31) || value.faceID != null)
                encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.faceID)

            if (shouldEncodeElementDefault(descriptor, 32) || value.touchID != null)
                encodeNullableSerializableElement(descriptor, 32, String.serializer(), value.touchID)

            // ipad_connector is the last element (index 33). The structure ends after this call,
            // once the block returns.
            if (shouldEncodeElementDefault(descriptor, 33) || value.ipadConnector != null)
                encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.ipadConnector)

        }
    }

}
