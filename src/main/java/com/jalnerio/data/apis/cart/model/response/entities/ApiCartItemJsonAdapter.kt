/*
 * Converts a cart item JSON object to and from ApiCartItem. The options table fixes which keys are
 * recognised and in what order. fromJson maps each key's index to a local variable using shared
 * property adapters, which are built once from the Moshi instance and reused for every field of
 * the same type. A 32-bit mask records which defaulted constructor parameters were actually read.
 * When all of them were read, the primary constructor is called directly; otherwise a constructor
 * that takes the mask is looked up once, cached, and left to fill in the defaults. toJson writes
 * the same keys back in the same order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The property adapters are resolved from the given Moshi instance when this adapter is
 * constructed, so each conversion reuses them rather than looking them up again.
 */
public class ApiCartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCartItem>() {
    /**
     * A capacity of 33 is exactly the length of the fixed text: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "ApiCartItem" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiCartItem").append(')')
    }

    /**
     * Each name's position here is the case number it gets in fromJson's when; inserting or
     * reordering a key shifts every later case. The last key, akeneoId, feeds productUuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "available",
        "grade_id",
        "grade_name",
        "gradeExtended",
        "image",
        "options",
        "listing_id",
        "product_id",
        "quantity",
        "quantity_max",
        "price",
        "former_price",
        "sum_price",
        "title",
        "model",
        "brand",
        "category",
        "special_offer_type",
        "merchant",
        "merchant_id",
        "shipping_selected",
        "insurance_offers",
        "providedAccessories",
        "subtitleElements",
        "bestVariant",
        "color",
        "akeneoId")

    /**
     * Non-null String adapter shared by every required String field (available, image, product_id,
     * title, model, brand, category, merchant, merchant_id, color), both when reading and when
     * writing.
     */
    private val availableAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "available")

    /**
     * Int adapter that also serves quantity, quantity_max and special_offer_type; fromJson rejects
     * a JSON null for any of them.
     */
    private val gradeIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "gradeId")

    /**
     * Nullable String adapter, also used for akeneoId; a JSON null read through it is kept as null
     * rather than rejected.
     */
    private val gradeNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gradeName")

    private val gradeExtendedAdapter: JsonAdapter<ApiGradeExtended?> =
        moshi.adapter(ApiGradeExtended::class.java, emptySet(), "gradeExtended")

    private val optionsAdapter: JsonAdapter<List<ApiCartProductOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ApiCartProductOption::class.java), emptySet(), "options")

    private val listingIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "listingId")

    /**
     * Shared by price, former_price and sum_price.
     */
    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    private val shippingSelectedAdapter: JsonAdapter<ApiShippingSelected> =
        moshi.adapter(ApiShippingSelected::class.java, emptySet(), "shippingSelected")

    /**
     * Nullable list adapter, so a JSON null for insurance_offers is passed on instead of rejected.
     */
    private val insuranceOffersAdapter: JsonAdapter<List<ApiProductInsurance>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ApiProductInsurance::class.java), emptySet(), "insuranceOffers")

    private val providedAccessoriesAdapter: JsonAdapter<List<ApiCartProductProvidedAccessory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ApiCartProductProvidedAccessory::class.java), emptySet(), "providedAccessories")

    private val subtitleElementsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "subtitleElements")

    private val bestVariantAdapter: JsonAdapter<ApiCartBestVariant?> =
        moshi.adapter(ApiCartBestVariant::class.java, emptySet(), "bestVariant")

    /**
     * Filled on the first call that needs the defaults constructor and reused after that; volatile
     * so a constructor stored by one thread is visible to others, and concurrent first calls may
     * each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<ApiCartItem>? = null

    /**
     * Reads one JSON object and builds the item. A repeated key keeps its last value. A missing
     * gradeId, specialOfferType, merchant, merchantId or shippingSelected throws. Absent defaulted
     * keys take ApiCartItem's own defaults.
     */
    public override fun fromJson(reader: JsonReader): ApiCartItem {
        // A cleared bit marks a defaulted parameter whose value was read from the JSON.
        var mask0 = -1
        // Object locals stay null until their key is read, which is how missing required keys are
        // detected later; primitive locals cannot hold null, so their presence shows only in the
        // mask.
        var available: String? = null
        var gradeId: Int? = null
        var gradeName: String? = null
        var gradeExtended: ApiGradeExtended? = null
        var image: String? = null
        var options_: List<ApiCartProductOption>? = null
        var listingId: Long = 0L
        var productId: String? = null
        var quantity: Int = 0
        var quantityMax: Int = 0
        var price: Double = 0.0
        var formerPrice: Double = 0.0
        var sumPrice: Double = 0.0
        var title: String? = null
        var model: String? = null
        var brand: String? = null
        var category: String? = null
        var specialOfferType: Int? = null
        var merchant: String? = null
        var merchantId: String? = null
        var shippingSelected: ApiShippingSelected? = null
        var insuranceOffers: List<ApiProductInsurance>? = null
        var providedAccessories: List<ApiCartProductProvidedAccessory>? = null
        var subtitleElements: List<String>? = null
        var bestVariant: ApiCartBestVariant? = null
        var color: String? = null
        var productUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader is left at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    available = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("available", "available", reader)
                    // Clears bit 0; if this were the only key read, mask0 would end as 0xfffffffe.
                    // Every later defaulted field clears the bit matching its constructor
                    // position, e.g. image at position 4 clears 0x10.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // gradeId has no default in the constructor, so it has no mask bit; if the key is
                // absent, the local stays null and construction throws.
                1 -> gradeId = this.gradeIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("gradeId", "grade_id", reader)
                // gradeName is nullable and not defaulted: a JSON null and an absent key both
                // leave it null, with no change to the mask.
                2 -> gradeName = this.gradeNameAdapter.fromJson(reader)
                3 -> {
                    // A JSON null here is accepted and still clears bit 3, so the constructor
                    // receives null instead of its default.
                    gradeExtended = this.gradeExtendedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    options_ = this.optionsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    listingId = this.listingIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("listingId", "listing_id", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    productId = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productId", "product_id", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    quantity = this.gradeIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    quantityMax = this.gradeIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantityMax", "quantity_max", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    price = this.priceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    formerPrice = this.priceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formerPrice", "former_price", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sumPrice = this.priceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sumPrice", "sum_price", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    title = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    model = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("model", "model", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    brand = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brand", "brand", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    category = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                // Cases 17 to 20 are required and not defaulted, so like gradeId they clear no
                // mask bit.
                17 -> specialOfferType = this.gradeIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("specialOfferType", "special_offer_type", reader)
                18 -> merchant = this.availableAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchant", "merchant", reader)
                19 -> merchantId = this.availableAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchantId", "merchant_id", reader)
                20 -> shippingSelected = this.shippingSelectedAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("shippingSelected", "shipping_selected", reader)
                21 -> {
                    // As with gradeExtended, a null that was read counts as present and overrides
                    // the default.
                    insuranceOffers = this.insuranceOffersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    providedAccessories = this.providedAccessoriesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("providedAccessories", "providedAccessories",
                                    reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    subtitleElements = this.subtitleElementsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subtitleElements", "subtitleElements", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    bestVariant = this.bestVariantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    color = this.availableAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    // akeneoId is read through the nullable String adapter and clears bit 26, the
                    // last defaulted position.
                    productUuid = this.gradeNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
            }
        }
        // The object must be properly closed before any construction is attempted.
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used.
        if (mask0 == 0xf81e0006.toInt()) {
            // 0xf81e0006 leaves set only bits 1, 2 and 17 to 20 (the non-defaulted parameters) and
            // bits 27 to 31 (above the 27 parameters). So every defaulted local was assigned here,
            // the non-null ones were null-checked when read, and the casts hold.
            return ApiCartItem(
                available = available as String,
                gradeId = gradeId ?: throw Util.missingProperty("gradeId", "grade_id", reader),
                gradeName = gradeName,
                gradeExtended = gradeExtended,
                image = image as String,
                options = options_ as List<ApiCartProductOption>,
                listingId = listingId,
                productId = productId as String,
                quantity = quantity,
                quantityMax = quantityMax,
                price = price,
                formerPrice = formerPrice,
                sumPrice = sumPrice,
                title = title as String,
                model = model as String,
                brand = brand as String,
                category = category as String,
                specialOfferType = specialOfferType ?: throw
                        Util.missingProperty("specialOfferType", "special_offer_type", reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id",
                        reader),
                shippingSelected = shippingSelected ?: throw
                        Util.missingProperty("shippingSelected", "shipping_selected", reader),
                insuranceOffers = insuranceOffers,
                providedAccessories = providedAccessories as List<ApiCartProductProvidedAccessory>,
                subtitleElements = subtitleElements as List<String>,
                bestVariant = bestVariant,
                color = color as String,
                productUUID = productUuid
            )
        }
        // Some default is needed, so the constructor taking the mask and a marker is used; it
        // substitutes the default for each parameter whose bit is still set.
        var localConstructor: Constructor<ApiCartItem>? = this.constructorCache
        if (localConstructor == null) {
            // The types must match ApiCartItem's defaults constructor exactly: the 27 field types
            // in declaration order, then Integer.TYPE for the mask, then the default constructor
            // marker. Any change to the class's parameters needs the same change here.
            localConstructor = ApiCartItem::class.java.getDeclaredConstructor(String::class.java,
                Integer.TYPE, String::class.java, ApiGradeExtended::class.java, String::class.java,
                List::class.java, java.lang.Long.TYPE, String::class.java, Integer.TYPE,
                Integer.TYPE, java.lang.Double.TYPE, java.lang.Double.TYPE,
                java.lang.Double.TYPE, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, String::class.java,
                String::class.java, ApiShippingSelected::class.java, List::class.java,
                List::class.java, List::class.java, ApiCartBestVariant::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorCache = localConstructor
        }
        // Required non-defaulted values are still checked for null before the call. mask0 fills
        // the slot after the 27 fields, and null fills the marker slot. Primitive locals that were
        // never read are passed as zero, but the constructor ignores them because their bits are
        // still set.
        return localConstructor.newInstance(
            available,
            gradeId ?: throw Util.missingProperty("gradeId", "grade_id", reader),
            gradeName,
            gradeExtended,
            image,
            options_,
            listingId,
            productId,
            quantity,
            quantityMax,
            price,
            formerPrice,
            sumPrice,
            title,
            model,
            brand,
            category,
            specialOfferType ?: throw Util.missingProperty("specialOfferType", "special_offer_type",
                    reader),
            merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            shippingSelected ?: throw Util.missingProperty("shippingSelected", "shipping_selected",
                    reader),
            insuranceOffers,
            providedAccessories,
            subtitleElements,
            bestVariant,
            color,
            productUuid,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the key fromJson reads it from, in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiCartItem?) {
        // Only a non-null item is accepted; wrapping with nullSafe() is what lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("available")
        this.availableAdapter.toJson(writer, value_.available)
        writer.name("grade_id")
        this.gradeIdAdapter.toJson(writer, value_.gradeId)
        // gradeName, gradeExtended, insurance_offers, bestVariant and akeneoId may hold null here;
        // whether their key then appears depends on the writer's serializeNulls setting.
        writer.name("grade_name")
        this.gradeNameAdapter.toJson(writer, value_.gradeName)
        writer.name("gradeExtended")
        this.gradeExtendedAdapter.toJson(writer, value_.gradeExtended)
        writer.name("image")
        this.availableAdapter.toJson(writer, value_.image)
        writer.name("options")
        this.optionsAdapter.toJson(writer, value_.options)
        writer.name("listing_id")
        this.listingIdAdapter.toJson(writer, value_.listingId)
        writer.name("product_id")
        this.availableAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        this.gradeIdAdapter.toJson(writer, value_.quantity)
        writer.name("quantity_max")
        this.gradeIdAdapter.toJson(writer, value_.quantityMax)
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("former_price")
        this.priceAdapter.toJson(writer, value_.formerPrice)
        writer.name("sum_price")
        this.priceAdapter.toJson(writer, value_.sumPrice)
        writer.name("title")
        this.availableAdapter.toJson(writer, value_.title)
        writer.name("model")
        this.availableAdapter.toJson(writer, value_.model)
        writer.name("brand")
        this.availableAdapter.toJson(writer, value_.brand)
        writer.name("category")
        this.availableAdapter.toJson(writer, value_.category)
        writer.name("special_offer_type")
        this.gradeIdAdapter.toJson(writer, value_.specialOfferType)
        writer.name("merchant")
        this.availableAdapter.toJson(writer, value_.merchant)
        writer.name("merchant_id")
        this.availableAdapter.toJson(writer, value_.merchantId)
        writer.name("shipping_selected")
        this.shippingSelectedAdapter.toJson(writer, value_.shippingSelected)
        writer.name("insurance_offers")
        this.insuranceOffersAdapter.toJson(writer, value_.insuranceOffers)
        writer.name("providedAccessories")
        this.providedAccessoriesAdapter.toJson(writer, value_.providedAccessories)
        writer.name("subtitleElements")
        this.subtitleElementsAdapter.toJson(writer, value_.subtitleElements)
        writer.name("bestVariant")
        this.bestVariantAdapter.toJson(writer, value_.bestVariant)
        writer.name("color")
        this.availableAdapter.toJson(writer, value_.color)
        // productUUID goes out under akeneoId, the same key fromJson maps to productUuid.
        writer.name("akeneoId")
        this.gradeNameAdapter.toJson(writer, value_.productUUID)
        writer.endObject()
    }
}
