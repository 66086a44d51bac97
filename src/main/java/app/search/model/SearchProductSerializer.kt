/*
 * Converts SearchProduct to and from any kotlinx.serialization format. The descriptor,
 * childSerializers, deserialize and serialize all address fields by the same indices 0 to 20, so
 * inserting or reordering an element means changing all four together. Decoding accepts elements
 * in whatever order the format yields them and records which indices appeared in a bitmask handed
 * to SearchProduct. Encoding always writes required elements and writes optional ones only when
 * non-null or when the encoder asks for defaults.
 */
package app.search.model

import VR.x_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.c_2

@OptIn(InternalSerializationApi::class)
object SearchProductSerializer : GeneratedSerializer<SearchProduct> {
    /**
     * The serial name is fixed to the given qualified name rather than this package, and 21 is the
     * element count, which must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.jalnerio.thirdparties.algolia.search.model.SearchProduct", this, 21).apply {
        // The second argument marks an element optional; only indices 13, 14, 18, 19 and 20 are
        // optional here, and every other element is declared required.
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
        addElement("category_1", false)
        addElement("category_2", false)
        addElement("category_3", false)
        addElement("model", true)
        addElement("model_clean", true)
        addElement("special_offer_type", false)
        addElement("list_view", false)
        addElement("objectID", false)
        addElement("listingID", true)
        addElement("reviewRating", true)
        addElement("variant_fields", true)
    }

    /**
     * Entry i must be the serializer for element i of the descriptor, so this array keeps the same
     * 0 to 20 order, and its nullable wrappers line up with the elements read through
     * decodeNullableSerializableElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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
            VariantFields.serializer().nullable
        )

    /**
     * Reads the structure element by element until decodeElementIndex signals the end, so input
     * keys may arrive in any order and an absent element leaves its local at null.
     */
    override fun deserialize(decoder: Decoder): SearchProduct {
        // beginStructure and endStructure bracket every element read and must both use this same
        // descriptor.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Locals are named by meaning, and the branch index, not the name, ties each one to its
        // key: uuid holds id, legacyId holds jalnerioID.
        var brandClean: String? = null
        var category3: String? = null
        var category2: String? = null
        var category1: String? = null
        var listingId: String? = null
        var listViewAttributes: c_2? = null
        var specialOfferType: Int? = null
        var reviewRating: ReviewRating? = null
        var modelClean: String? = null
        var model: String? = null
        var variantFields: VariantFields? = null
        var priceNew: Double? = null
        var brand: String? = null
        var currency: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var legacyId: String? = null
        var uuid: String? = null
        var nameModel: String? = null
        var price: Double? = null
        var objectId: String? = null
        // one bit per element index that was present in the input
        var seenElements = 0
        // The loop runs until index -1, CompositeDecoder.DECODE_DONE, clears this flag.
        var readingElements = 1
        while (readingElements != 0) {
            // Each branch decodes one element and ORs in bit 1 shl index, so index 17 sets 0x20000
            // and input holding only id and objectId ends with 0x20001; any index beyond 20 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> readingElements = 0
                0 -> {
                    // Required string elements are read with decodeStringElement, so once present
                    // they cannot come back as null.
                    uuid = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 0x1
                }
                1 -> {
                    legacyId = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenElements = seenElements or 0x2
                }
                2 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenElements = seenElements or 0x4
                }
                3 -> {
                    // Nullable elements pass the current local as previousValue; an explicit null
                    // in the input stores null but still sets the bit, so present-but-null stays
                    // distinct from absent in the mask.
                    nameModel = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 3, String.serializer(), nameModel)
                    seenElements = seenElements or 0x8
                }
                4 -> {
                    imageUrl = compositeDecoder.decodeStringElement(descriptor, 4)
                    seenElements = seenElements or 0x10
                }
                5 -> {
                    currency = compositeDecoder.decodeStringElement(descriptor, 5)
                    seenElements = seenElements or 0x20
                }
                6 -> {
                    price = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 6, Double.serializer(), price)
                    seenElements = seenElements or 0x40
                }
                7 -> {
                    priceNew = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 7, Double.serializer(), priceNew)
                    seenElements = seenElements or 0x80
                }
                8 -> {
                    brand = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 8, String.serializer(), brand)
                    seenElements = seenElements or 0x100
                }
                9 -> {
                    brandClean = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 9, String.serializer(), brandClean)
                    seenElements = seenElements or 0x200
                }
                10 -> {
                    category1 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 10, String.serializer(), category1)
                    seenElements = seenElements or 0x400
                }
                11 -> {
                    category2 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 11, String.serializer(), category2)
                    seenElements = seenElements or 0x800
                }
                12 -> {
                    category3 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 12, String.serializer(), category3)
                    seenElements = seenElements or 0x1000
                }
                13 -> {
                    model = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 13, String.serializer(), model)
                    seenElements = seenElements or 0x2000
                }
                14 -> {
                    modelClean = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 14, String.serializer(), modelClean)
                    seenElements = seenElements or 0x4000
                }
                15 -> {
                    specialOfferType = compositeDecoder.decodeNullableSerializableElement<Int>(descriptor, 15, Int.serializer(), specialOfferType)
                    seenElements = seenElements or 0x8000
                }
                16 -> {
                    // Element 16 is decoded with the same serializer declared for it at position
                    // 16 in childSerializers and encoded with it below; all three uses must change
                    // together.
                    listViewAttributes = compositeDecoder.decodeNullableSerializableElement<c_2>(descriptor, 16, x_2, listViewAttributes)
                    seenElements = seenElements or 0x10000
                }
                17 -> {
                    objectId = compositeDecoder.decodeStringElement(descriptor, 17)
                    seenElements = seenElements or 0x20000
                }
                18 -> {
                    listingId = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 18, String.serializer(), listingId)
                    seenElements = seenElements or 0x40000
                }
                19 -> {
                    reviewRating = compositeDecoder.decodeNullableSerializableElement<ReviewRating>(descriptor, 19, SearchReviewRatingSerializer, reviewRating)
                    seenElements = seenElements or 0x80000
                }
                20 -> {
                    // Element 20 sets 0x100000, the highest bit, so all 21 flags fit in an Int.
                    variantFields = compositeDecoder.decodeNullableSerializableElement<VariantFields>(descriptor, 20, VariantFields.serializer(), variantFields)
                    seenElements = seenElements or 0x100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has consumed every element, before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow descriptor order with the mask first, so the record of which elements
        // were actually present travels with the values.
        return SearchProduct(seenElements, uuid, legacyId, name, nameModel, imageUrl, currency, price, priceNew, brand, brandClean, category1, category2, category3, model, modelClean, specialOfferType, listViewAttributes, objectId, listingId, reviewRating, variantFields)
    }

    /**
     * Writes elements in ascending index order, the same order the descriptor declares.
     */
    override fun serialize(encoder: Encoder, value: SearchProduct) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Required elements are written on every call, even nullable ones, so a null price still
        // appears, as an explicit null in Json with default settings.
        compositeEncoder.encodeStringElement(descriptor, 0, value.uuid)
        compositeEncoder.encodeStringElement(descriptor, 1, value.legacyId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        // Element 3 is nullable but declared required, so it is written even when null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nameModel)
        compositeEncoder.encodeStringElement(descriptor, 4, value.imageUrl)
        compositeEncoder.encodeStringElement(descriptor, 5, value.currency)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.price)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.priceNew)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.brand)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.brandClean)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category1)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category2)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category3)
        // Optional elements follow one rule: skip when the value is null unless
        // shouldEncodeElementDefault asks for defaults, so a null model is omitted by Json with
        // encodeDefaults off but written when it is on.
        val shouldEncodeModel: Boolean = compositeEncoder.shouldEncodeElementDefault(descriptor, 13)
        val model: String? = value.model
        if (shouldEncodeModel || model != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(), model)
        }
        val shouldEncodeModelClean: Boolean = compositeEncoder.shouldEncodeElementDefault(descriptor, 14)
        val modelClean: String? = value.modelClean
        if (shouldEncodeModelClean || modelClean != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, String.serializer(), modelClean)
        }
        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.specialOfferType)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, x_2, value.listViewAttributes)
        compositeEncoder.encodeStringElement(descriptor, 17, value.objectId)
        // listingID, reviewRating and variant_fields repeat the same null check, matching their
        // optional flag in the descriptor.
        val shouldEncodeListingId: Boolean = compositeEncoder.shouldEncodeElementDefault(descriptor, 18)
        val listingId: String? = value.listingId
        if (shouldEncodeListingId || listingId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), listingId)
        }
        val shouldEncodeReviewRating: Boolean = compositeEncoder.shouldEncodeElementDefault(descriptor, 19)
        val reviewRating: ReviewRating? = value.reviewRating
        if (shouldEncodeReviewRating || reviewRating != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, SearchReviewRatingSerializer, reviewRating)
        }
        val shouldEncodeVariantFields: Boolean = compositeEncoder.shouldEncodeElementDefault(descriptor, 20)
        val variantFields: VariantFields? = value.variantFields
        if (shouldEncodeVariantFields || variantFields != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, VariantFields.serializer(), variantFields)
        }
        // endStructure closes the object after the last optional check, whatever subset of
        // optional elements was written.
        compositeEncoder.endStructure(descriptor)
    }
}
