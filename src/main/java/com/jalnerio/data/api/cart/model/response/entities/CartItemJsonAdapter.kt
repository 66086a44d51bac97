/*
 * Converts CartItem to and from JSON with Moshi, using one adapter per value type that is resolved
 * once when this adapter is built. fromJson reads keys in any order into local variables and
 * clears one bit of mask0 for each defaulted property it sees. It then builds the item through the
 * primary constructor when every defaulted property was present. Otherwise it uses the reflected
 * Kotlin default-arguments constructor, which fills the gaps from mask0. The four properties
 * without defaults throw missingProperty when absent, a non-nullable key holding null throws
 * unexpectedNull, and toJson writes all nineteen keys in a fixed order.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.jalnerio.data.api.common.entities.product.ApiProductInsurance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Nested Option, ShippingSelected and ApiProductInsurance values are handled by adapters looked up
 * from the Moshi instance passed in, so they follow that instance's registered factories.
 */
class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
    /**
     * selectName returns the position of a key in this list, so index 0 is available and 18 is
     * insurance_offers. The when branches below rely on these positions, and reordering an entry
     * changes which branch handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "available", "grade_name", "image", "options",
        "listing_id", "product_id", "quantity", "quantity_max",
        "price", "sum_price", "title", "model",
        "brand", "category", "special_offer_type", "merchant",
        "merchant_id", "shipping_selected", "insurance_offers"
    )

    /**
     * The last argument is only the property name used in error messages. This single String
     * adapter also reads image, title, model, brand, category and merchant.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "available")
    /**
     * A separate nullable handle lets grade_name hold JSON null without throwing, unlike every
     * other string key.
     */
    private val stringAdapterNullable: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gradeName")
    private val productAdapter: JsonAdapter<List<Option>> = moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "listingId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")
    private val shippingSelectedAdapter: JsonAdapter<ShippingSelected> = moshi.adapter(ShippingSelected::class.java, emptySet(), "shippingSelected")
    private val productInsuranceAdapter: JsonAdapter<List<ApiProductInsurance>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiProductInsurance::class.java), emptySet(), "insuranceOffers")

    /**
     * The reflective lookup is stored here, so later calls normally skip it. Volatile makes the
     * stored constructor visible to other threads. Two threads racing may each look it up before
     * one write wins, but both get an equivalent constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CartItem>? = null

    override fun fromJson(reader: JsonReader): CartItem {
        var available: String? = null
        var gradeName: String? = null
        var image: String? = null
        var productOptions: List<Option>? = null
        // The numeric locals start at 0 rather than null so the reflective call can still pass
        // primitives when a key is absent. The constructor ignores those slots because their mask
        // bits stay set, and it substitutes the declared defaults.
        var listingId: Long? = 0
        var productId: Long? = 0
        var quantity: Int? = 0
        var quantityMax: Int? = 0
        var price: Double? = 0.0
        var sumPrice: Double? = 0.0
        var title: String? = null
        var model: String? = null
        var brand: String? = null
        var category: String? = null
        var specialOfferType: Int? = null
        var merchant: String? = null
        var merchantId: Long? = null
        var shippingSelected: ShippingSelected? = null
        var insuranceOffers: List<ApiProductInsurance>? = null
        // Bit i stands for constructor parameter i, and a set bit means "use the default". All
        // bits start set, and each branch for a defaulted property clears its bit once the key is
        // read. Example: a payload missing only image leaves bit 2 set, so mask0 ends as -278524
        // instead of -278528.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value and clears
            // the same bit again, which changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value fails here with unexpectedNull.
                    // This differs from an absent key, where the default applies.
                    available = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "available",
                        "available",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null is accepted and still clears the bit, so null reaches the
                    // object instead of the empty-string default.
                    gradeName = stringAdapterNullable.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    productOptions = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_",
                        "options",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listingId",
                        "listing_id",
                        reader
                    )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId",
                        "product_id",
                        reader
                    )
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader
                    )
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    quantityMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantityMax",
                        "quantity_max",
                        reader
                    )
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    sumPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sumPrice",
                        "sum_price",
                        reader
                    )
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    brand = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brand", "brand", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    // The four keys without defaults (indices 14 to 17) clear no bit. Whether they
                    // are present is checked only after the object ends, by the missingProperty
                    // throws at construction.
                    specialOfferType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "specialOfferType",
                        "special_offer_type",
                        reader
                    )
                }
                15 -> {
                    merchant = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchant", "merchant", reader)
                }
                16 -> {
                    merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantId",
                        "merchant_id",
                        reader
                    )
                }
                17 -> {
                    shippingSelected = shippingSelectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingSelected", "shipping_selected", reader
                    )
                }
                18 -> {
                    // An explicit null is kept and clears bit 18 (0x40000), matching this
                    // parameter's position. The result is null either way, because the declared
                    // default is also null.
                    insuranceOffers = productInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == -278528
        ) {
            // -278528 is -1 with bits 0 to 13 and bit 18 cleared, since 16383 + 262144 = 278527 is
            // removed. That is the state after all fifteen defaulted keys were read. The casts and
            // !! then hold, because each of those branches stored a non-null value or threw.
            @Suppress("UNCHECKED_CAST")
            return CartItem(
                available = available as String,
                gradeName = gradeName,
                image = image as String,
                options = productOptions as List<Option>,
                listingId = listingId!!,
                productId = productId!!,
                quantity = quantity!!,
                quantityMax = quantityMax!!,
                price = price!!,
                sumPrice = sumPrice!!,
                title = title as String,
                model = model as String,
                brand = brand as String,
                category = category as String,
                specialOfferType = specialOfferType ?: throw Util.missingProperty(
                    "specialOfferType",
                    "special_offer_type",
                    reader
                ),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
                shippingSelected = shippingSelected ?: throw Util.missingProperty(
                    "shippingSelected", "shipping_selected", reader
                ),
                insuranceOffers = insuranceOffers
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<CartItem> = cachedConstructor ?: CartItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                ShippingSelected::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The constructor is stored only after a successful lookup. Its parameters are the
                // nineteen property types in declaration order, then an Int mask and the
                // DefaultConstructorMarker. getDeclaredConstructor throws if that list stops
                // matching CartItem. Adding, removing or reordering a CartItem property therefore
                // means changing this list, the mask bits, the -278528 check and the arguments
                // together.
                cachedConstructor = it
            }
            // Arguments follow the property order, then mask0 and a null marker. The required
            // values are checked while the arguments are built, so a missing one throws
            // missingProperty before reflection runs.
            val result: CartItem = localConstructor.newInstance(
                available,
                gradeName,
                image,
                productOptions,
                listingId,
                productId,
                quantity,
                quantityMax,
                price,
                sumPrice,
                title,
                model,
                brand,
                category,
                specialOfferType
                    ?: throw Util.missingProperty("specialOfferType", "special_offer_type", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
                shippingSelected
                    ?: throw Util.missingProperty("shippingSelected", "shipping_selected", reader),
                insuranceOffers,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Writes the keys in the same order as options, passing gradeName and insuranceOffers to their
     * adapters even when they are null. A null CartItem itself is rejected, so a caller that needs
     * null support has to wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: CartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        stringAdapter.toJson(writer, value_.available)
        writer.name("grade_name")
        stringAdapterNullable.toJson(writer, value_.gradeName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("options")
        productAdapter.toJson(writer, value_.options)
        writer.name("listing_id")
        longAdapter.toJson(writer, value_.listingId)
        writer.name("product_id")
        longAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quantity_max")
        intAdapter.toJson(writer, value_.quantityMax)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("sum_price")
        doubleAdapter.toJson(writer, value_.sumPrice)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("special_offer_type")
        intAdapter.toJson(writer, value_.specialOfferType)
        writer.name("merchant")
        stringAdapter.toJson(writer, value_.merchant)
        writer.name("merchant_id")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("shipping_selected")
        shippingSelectedAdapter.toJson(writer, value_.shippingSelected)
        writer.name("insurance_offers")
        productInsuranceAdapter.toJson(writer, value_.insuranceOffers)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter when printed. It plays no part in reading or
     * writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CartItem)"
}
