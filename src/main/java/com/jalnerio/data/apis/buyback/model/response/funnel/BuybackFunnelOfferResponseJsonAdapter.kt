/*
 * Converts BuybackFunnelOfferResponse to and from JSON by hand, using Moshi's streaming reader and
 * writer. The constructor asks the shared Moshi instance for one delegate adapter per field.
 * fromJson passes each recognised key's value to its delegate and keeps the results in nullable
 * locals. The object is built only after the JSON object closes and every key has been confirmed
 * present. toJson writes all six keys in a fixed order through the same delegates, so the adapters
 * for nested types such as Listing run inside this one on the same reader or writer.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BuybackFunnelOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BuybackFunnelOfferResponse>() {
    /**
     * selectName matches keys by their index in this list, so the order here must match the when
     * branches below: product is 0 and bankDetailsRequired is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product",
        "listing",
        "instructions",
        "checkup",
        "shipping",
        "bankDetailsRequired"
    )

    /**
     * The empty set means no qualifier annotations. The last argument only names the field when
     * Moshi reports a lookup failure.
     */
    private val productAdapter: JsonAdapter<Product> = moshi.adapter<Product>(
        Product::class.java,
        emptySet(),
        "product"
    )

    private val listingAdapter: JsonAdapter<Listing> = moshi.adapter<Listing>(
        Listing::class.java,
        emptySet(),
        "listing"
    )

    /**
     * A parameterized Type keeps the element type that a plain class literal would lose, so Moshi
     * can build a list adapter that delegates each element to the Instruction adapter.
     */
    private val instructionsAdapter: JsonAdapter<List<Instruction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Instruction::class.java), emptySet(), "instructions")

    private val checkupAdapter: JsonAdapter<List<Checkup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Checkup::class.java), emptySet(), "checkup")

    private val shippingAdapter: JsonAdapter<Shipping> = moshi.adapter<Shipping>(
        Shipping::class.java,
        emptySet(),
        "shipping"
    )

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so Moshi supplies its
     * built-in boolean adapter.
     */
    private val bankDetailsRequiredAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "bankDetailsRequired"
    )

    /**
     * Fields may arrive in any order, and absence is checked only once the whole object has been
     * read. A key that is repeated in the input overwrites the earlier value, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): BuybackFunnelOfferResponse {
        var product: Product? = null
        var listing: Listing? = null
        var instructions: List<Instruction>? = null
        var checkup: List<Checkup>? = null
        var shipping: Shipping? = null
        var bankDetailsRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key from options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a key that is present fails at once with
                    // unexpectedNull. A key that is absent fails later, with missingProperty.
                    product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product", "product", reader
                    )
                }
                1 -> {
                    listing = listingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listing", "listing", reader
                    )
                }
                2 -> {
                    instructions = instructionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instructions", "instructions", reader
                    )
                }
                3 -> {
                    checkup = checkupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkup", "checkup", reader
                    )
                }
                4 -> {
                    shipping = shippingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shipping", "shipping", reader
                    )
                }
                5 -> {
                    bankDetailsRequired = bankDetailsRequiredAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankDetailsRequired", "bankDetailsRequired", reader
                    )
                }
                -1 -> {
                    // Unknown keys are tolerated: the name is skipped, then its whole value is
                    // skipped, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object and the caller can
        // continue with the next token.
        reader.endObject()

        // Required fields are checked in declaration order. For input that contains only product,
        // listing is the first to throw missingProperty.
        return BuybackFunnelOfferResponse(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            listing = listing ?: throw Util.missingProperty("listing", "listing", reader),
            instructions = instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
            checkup = checkup ?: throw Util.missingProperty("checkup", "checkup", reader),
            shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
            bankDetailsRequired = bankDetailsRequired ?: throw Util.missingProperty(
                "bankDetailsRequired", "bankDetailsRequired", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuybackFunnelOfferResponse?) {
        // A null value is rejected rather than written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All six keys are always written in the same order, whatever order they were read in.
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("listing")
        listingAdapter.toJson(writer, value.listing)
        writer.name("instructions")
        instructionsAdapter.toJson(writer, value.instructions)
        writer.name("checkup")
        checkupAdapter.toJson(writer, value.checkup)
        writer.name("shipping")
        shippingAdapter.toJson(writer, value.shipping)
        writer.name("bankDetailsRequired")
        bankDetailsRequiredAdapter.toJson(writer, value.bankDetailsRequired)
        writer.endObject()
    }

    /**
     * The capacity of 48 equals the length of the resulting text (21 + 26 + 1 characters), so the
     * builder never grows.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BuybackFunnelOfferResponse").append(')')
    }
}
