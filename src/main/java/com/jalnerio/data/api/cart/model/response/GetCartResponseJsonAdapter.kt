/*
 * Reads and writes GetCartResponse for Moshi. fromJson walks the object once, sends each known key
 * to a child adapter created at construction and skips the rest, then checks that the four
 * required keys appeared before building the response. talreria_fingerprint is the only optional
 * key, so it is neither rejected when null nor required. toJson writes all five keys in a fixed
 * order, whatever order they were read in.
 */
package com.jalnerio.data.api.cart.model.response

import com.jalnerio.data.api.cart.model.response.entities.CartAddressList
import com.jalnerio.data.api.cart.model.response.entities.CartItem
import com.jalnerio.data.api.cart.model.response.entities.Summary
import com.jalnerio.data.api.cart.model.response.entities.Swap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCartResponse>() {
    private val options = JsonReader.Options.of(
        "cart_items",
        "address_list",
        "summary",
        "swap",
        "talreria_fingerprint"
    )

    /**
     * The parameterized List<CartItem> type makes Moshi build a list adapter that decodes each
     * element with the CartItem adapter.
     */
    private val cartItemListAdapter = moshi.adapter<List<CartItem>>(
        Types.newParameterizedType(List::class.java, CartItem::class.java),
        emptySet(),
        "cartItems"
    )

    private val cartAddressListAdapter = moshi.adapter<CartAddressList>(CartAddressList::class.java, emptySet(), "addressList")
    private val summaryAdapter = moshi.adapter<Summary>(Summary::class.java, emptySet(), "summary")
    private val swapAdapter = moshi.adapter<Swap>(Swap::class.java, emptySet(), "swap")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fingerprint")

    override fun fromJson(reader: JsonReader): GetCartResponse {
        var cartItems: List<CartItem>? = null
        var addressList: CartAddressList? = null
        var summary: Summary? = null
        var swap: Swap? = null
        var fingerprint: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers match the position of each key in options: cart_items is 0 and
            // talreria_fingerprint is 4.
            when (reader.selectName(options)) {
                0 -> cartItems = cartItemListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItems", "cart_items", reader)
                1 -> addressList = cartAddressListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressList", "address_list", reader)
                2 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                3 -> swap = swapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swap", "swap", reader)
                // Unlike the other branches, a null from the adapter is stored as is, so an
                // explicit null and an absent key both leave fingerprint null.
                4 -> fingerprint = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped here along with
                    // its value to keep the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required keys are checked only after the whole object is consumed, in argument order, so
        // an object holding only cart_items and summary fails on address_list first. A repeated
        // key keeps its last value.
        return GetCartResponse(
            cartItems = cartItems ?: throw Util.missingProperty("cartItems", "cart_items", reader),
            addressList = addressList ?: throw Util.missingProperty("addressList", "address_list", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            swap = swap ?: throw Util.missingProperty("swap", "swap", reader),
            fingerprint = fingerprint
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCartResponse?) {
        // A null value throws IllegalArgumentException before beginObject, so nothing partial is
        // written.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("cart_items")
        cartItemListAdapter.toJson(writer, value.cartItems)
        writer.name("address_list")
        cartAddressListAdapter.toJson(writer, value.addressList)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.name("swap")
        swapAdapter.toJson(writer, value.swap)
        // talreria_fingerprint is always written, so a null value is emitted as an explicit JSON
        // null, depending on the writer's serializeNulls setting.
        writer.name("talreria_fingerprint")
        stringAdapter.toJson(writer, value.fingerprint)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCartResponse)"
}
