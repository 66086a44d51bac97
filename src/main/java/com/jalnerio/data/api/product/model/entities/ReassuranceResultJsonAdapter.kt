/*
 * Reads and writes ReassuranceResult as a JSON object with six named properties, and each value is
 * handled by a Moshi adapter fetched once when this adapter is built. fromJson stores each
 * recognised value in a local and clears that property's bit in an int mask. It then builds the
 * result with the primary constructor, or with a reflected defaults constructor cached in
 * constructorRef. toJson writes all six properties in a fixed order.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ReassuranceResult].
 */
@Suppress("ktlint:standard:class-signature")
class ReassuranceResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReassuranceResult>() {
    /**
     * The order of these names sets the index that selectName returns, so the when branches and
     * mask bits in fromJson must follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isGoodDeal",
            "stock",
            "tags",
            "discount",
            "defaultWarrantyDelay",
            "shipping",
        )

    private val isGoodDealAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isGoodDeal")

    private val stockAdapter: JsonAdapter<StockResult?> =
        moshi.adapter(StockResult::class.java, emptySet(), "stock")

    private val tagsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    private val discountAdapter: JsonAdapter<DiscountResult?> =
        moshi.adapter(DiscountResult::class.java, emptySet(), "discount")

    private val defaultWarrantyDelayAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "defaultWarrantyDelay")

    private val shippingAdapter: JsonAdapter<ReassuranceShippingResults?> =
        moshi.adapter(ReassuranceShippingResults::class.java, emptySet(), "shipping")

    /**
     * Filled the first time fromJson takes the defaults path. It is volatile so a constructor
     * stored by one thread is seen by others, and threads that race here each just store an
     * equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReassuranceResult>? = null

    override fun fromJson(reader: JsonReader): ReassuranceResult? {
        var isGoodDeal: Boolean? = null
        var stock: StockResult? = null
        var tags: List<String>? = null
        var discount: DiscountResult? = null
        var defaultWarrantyDelay: String? = null
        var shipping: ReassuranceShippingResults? = null
        // Bit n matches constructor parameter n, and a set bit asks the defaults constructor for
        // that parameter's default, so -1 starts with every parameter defaulted.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // isGoodDeal clears no bit: bit 0 stays set and the -63 check below expects it
                // set. A JSON null for this property throws unexpectedNull at once.
                0 -> {
                    isGoodDeal =
                        isGoodDealAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isGoodDeal", "isGoodDeal", reader)
                }
                1 -> {
                    stock = stockAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tags = tagsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    discount = discountAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    defaultWarrantyDelay = defaultWarrantyDelayAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    shipping = shippingAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties present: use the primary constructor, else the synthetic defaults one.
        val result =
            if (mask == -63) {
                // -63 is ~62, meaning bits 1 to 5 are cleared and bit 0 is still set. JSON that
                // lacks only tags leaves bit 2 set, giving -59, so it takes the other branch.
                ReassuranceResult(
                    isGoodDeal = isGoodDeal ?: throw Util.missingProperty("isGoodDeal", "isGoodDeal", reader),
                    stock = stock,
                    tags = tags,
                    discount = discount,
                    defaultWarrantyDelay = defaultWarrantyDelay,
                    shipping = shipping,
                )
            } else {
                // Signature of the Kotlin defaults constructor: the six properties, then the mask
                // int and the DefaultConstructorMarker. Any type mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                val localConstructor =
                    constructorRef
                        ?: ReassuranceResult::class.java.getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            StockResult::class.java,
                            List::class.java,
                            DiscountResult::class.java,
                            String::class.java,
                            ReassuranceShippingResults::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }

                // isGoodDeal is checked on this path as well, so its absence throws
                // missingProperty only after the whole object has been read. The trailing null
                // fills the marker slot.
                localConstructor.newInstance(
                    isGoodDeal ?: throw Util.missingProperty("isGoodDeal", "isGoodDeal", reader),
                    stock,
                    tags,
                    discount,
                    defaultWarrantyDelay,
                    shipping,
                    mask,
                    null,
                )
            }
        return result
    }

    /**
     * Writes keys in options order with the same adapters fromJson uses, so output read back by
     * fromJson has every key present and takes the primary-constructor branch.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ReassuranceResult?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isGoodDeal")
        isGoodDealAdapter.toJson(writer, value.isGoodDeal)
        writer.name("stock")
        stockAdapter.toJson(writer, value.stock)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.name("discount")
        discountAdapter.toJson(writer, value.discount)
        writer.name("defaultWarrantyDelay")
        defaultWarrantyDelayAdapter.toJson(writer, value.defaultWarrantyDelay)
        writer.name("shipping")
        shippingAdapter.toJson(writer, value.shipping)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReassuranceResult)"
}
