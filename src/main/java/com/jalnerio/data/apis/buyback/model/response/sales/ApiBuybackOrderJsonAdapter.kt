/*
 * Reads and writes ApiBuybackOrder as a JSON object with Moshi, using one child adapter per field.
 * id and price must be present and non-null. counterOfferPrice and statusTimeline are tracked in a
 * bit mask so their declared defaults apply when absent. When both appeared, the primary
 * constructor is called directly. Otherwise a cached reflective default-argument constructor
 * receives the mask. Writing emits all four names in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice
import java.lang.reflect.Constructor

class ApiBuybackOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBuybackOrder>() {
    /**
     * The indexes returned by selectName follow this order: 0 id, 1 price, 2 counterOfferPrice, 3
     * statusTimeline.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price",
        "counterOfferPrice", "statusTimeline")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java,
        emptySet(), "price")

    private val counterOfferPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java,
        emptySet(), "counterOfferPrice")

    private val statusTimelineAdapter: JsonAdapter<List<ApiStatusTimeline>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiStatusTimeline::class.java),
        emptySet(), "statusTimeline")

    /**
     * Filled on the first read that omits an optional field, then reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiBuybackOrder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiBuybackOrder"})"

    override fun fromJson(reader: JsonReader): ApiBuybackOrder {
        var id: String? = null
        var price: ApiPrice? = null
        var counterOfferPrice: ApiPrice? = null
        var statusTimeline: List<ApiStatusTimeline>? = null

        // Bit value 4 tracks counterOfferPrice (third parameter) and 8 tracks statusTimeline
        // (fourth); a set bit means that parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails immediately, whereas an absent field
                    // is reported after the whole object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    price = this.priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                2 -> {
                    counterOfferPrice = this.counterOfferPriceAdapter.fromJson(reader)
                    // counterOfferPrice may be null, so no null check is made; clearing the bit
                    // only records that the name appeared.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    statusTimeline = this.statusTimelineAdapter.fromJson(reader)
                    if (statusTimeline == null) {
                        throw Util.unexpectedNull("statusTimeline", "statusTimeline", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, meaning both optional names were read;
        // statusTimeline was null-checked on reading, so the cast cannot fail. Example: only
        // counterOfferPrice present gives -1 and 4.inv() = -5, so the else branch runs and
        // statusTimeline takes its default.
        return if (mask0 == -13) {
            ApiBuybackOrder(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                counterOfferPrice = counterOfferPrice,
                statusTimeline = statusTimeline as List<ApiStatusTimeline>
            )
        } else {
            val localConstructor: Constructor<ApiBuybackOrder> = this.constructorRef ?:
            ApiBuybackOrder::class.java.getDeclaredConstructor(String::class.java,
                    ApiPrice::class.java, ApiPrice::class.java, List::class.java, Int::class.javaPrimitiveType, Util
                .DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // statusTimeline may be null here, but only when its mask bit is still set, in which
            // case the constructor substitutes the default.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                counterOfferPrice,
                statusTimeline,
                mask0,
                null
            )
        }
    }

    /**
     * Null values must be handled by wrapping the adapter with nullSafe, since this method rejects
     * them.
     */
    override fun toJson(writer: JsonWriter, value_: ApiBuybackOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)

        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)

        writer.name("counterOfferPrice")
        this.counterOfferPriceAdapter.toJson(writer, value_.counterOfferPrice)

        writer.name("statusTimeline")
        this.statusTimelineAdapter.toJson(writer, value_.statusTimeline)
        writer.endObject()
    }
}
