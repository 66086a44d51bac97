/*
 * Converts an order line between JSON and OrderLineResponse with Moshi, using one adapter per
 * field that the Moshi instance supplies when this adapter is built. fromJson walks the object's
 * keys through a fixed options table and puts each value in a local nullable slot. It builds the
 * response only after the object closes, so required fields are checked once the whole object has
 * been seen. toJson writes the same ten keys back in a fixed order through the same adapters. The
 * JSON names "state", "product" and "delivery" map to stateResponse, productResponse and
 * deliveryResponse, and both directions use that mapping.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.jalnerio.data.apis.core.model.ApiPrice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class OrderLineResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLineResponse>() {

    /**
     * Each name's position in this list is the index selectName returns, so the list and the when
     * branches in fromJson must stay in the same order; for example, key "state" yields 3 and
     * "customerRequestId" yields 9.
     */
    private val options =
        JsonReader.Options.of(
            "orderlineId", "publicId", "orderId", "state", "creationDate", "refundDate",
            "product", "price", "delivery", "customerRequestId"
        )

    /**
     * Primitive long adapter, used only for orderlineId, which gets no default: a null or missing
     * value ends in an exception.
     */
    private val longAdapter =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType!!, emptySet(), "orderlineId"
        )

    /**
     * One String adapter serves both publicId and orderId, for reading and for writing.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "publicId"
    )

    private val stateResponseAdapter =
        moshi.adapter<OrderLineStateResponse>(
            OrderLineStateResponse::class.java, emptySet(), "stateResponse"
        )

    /**
     * creationDateAdapter and refundDateAdapter are separate lookups of the same Date type; the
     * Moshi instance must be able to supply a Date adapter, or building this adapter throws.
     */
    private val creationDateAdapter =
        moshi.adapter<Date>(
            Date::class.java, emptySet(), "creationDate"
        )

    private val refundDateAdapter =
        moshi.adapter<Date>(
            Date::class.java, emptySet(), "refundDate"
        )

    private val productResponseAdapter =
        moshi.adapter<ProductResponse>(
            ProductResponse::class.java, emptySet(), "productResponse"
        )

    private val priceAdapter =
        moshi.adapter<ApiPrice>(
            ApiPrice::class.java, emptySet(), "price"
        )

    private val deliveryResponseAdapter =
        moshi.adapter<DeliveryResponse>(
            DeliveryResponse::class.java, emptySet(), "deliveryResponse"
        )

    /**
     * Uses the boxed Long rather than the primitive, so a JSON null is read as null and
     * customerRequestId stays optional.
     */
    private val customerRequestIdAdapter =
        moshi.adapter<Long>(
            Long::class.javaObjectType, emptySet(), "customerRequestId"
        )

    /**
     * orderlineId, publicId, orderId, state, creationDate and product are required: an explicit
     * null throws unexpectedNull as soon as it is read, and an absent key throws missingProperty
     * after the object ends, both as JsonDataException naming the property and the JSON key.
     * refundDate, price, delivery and customerRequestId may be null or absent. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderLineResponse {
        var orderlineId: Long? = null
        var publicId: String? = null
        var orderId: String? = null
        var stateResponse: OrderLineStateResponse? = null
        var creationDate: Date? = null
        var refundDate: Date? = null
        var productResponse: ProductResponse? = null
        var price: ApiPrice? = null
        var deliveryResponse: DeliveryResponse? = null
        var customerRequestId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A failed match leaves the name unread, so it is skipped before its value;
                    // dropping either call would leave the reader out of step for the next key.
                    reader.skipValue()
                }

                0 -> {
                    orderlineId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderlineId",
                                "orderlineId",
                                reader
                            )
                }

                1 -> {
                    publicId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "publicId",
                                "publicId",
                                reader
                            )
                }

                2 -> {
                    orderId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                }

                3 -> {
                    // The value comes from JSON key "state" but is stored in stateResponse, and
                    // errors report both names.
                    stateResponse =
                        stateResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stateResponse",
                                "state",
                                reader
                            )
                }

                4 -> {
                    creationDate =
                        creationDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "creationDate",
                                "creationDate",
                                reader
                            )
                }

                5 -> {
                    // No null check here, so a null or absent refundDate simply stays null.
                    refundDate =
                        refundDateAdapter.fromJson(reader)
                }

                6 -> {
                    productResponse =
                        productResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productResponse",
                                "product",
                                reader
                            )
                }

                7 -> {
                    price =
                        priceAdapter.fromJson(reader)
                }

                8 -> {
                    deliveryResponse =
                        deliveryResponseAdapter.fromJson(reader)
                }

                9 -> {
                    customerRequestId =
                        customerRequestIdAdapter.fromJson(reader)
                }
            }
        }
        // The required-field checks below run only after the object is fully consumed; for
        // example, an object without "publicId" is read to its end before missingProperty is
        // thrown.
        reader.endObject()
        return OrderLineResponse(
            orderlineId = orderlineId
                ?: throw Util.missingProperty(
                    "orderlineId",
                    "orderlineId",
                    reader
                ),
            publicId = publicId ?: throw Util.missingProperty(
                "publicId",
                "publicId",
                reader
            ),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            stateResponse = stateResponse
                ?: throw Util.missingProperty(
                    "stateResponse",
                    "state",
                    reader
                ),
            creationDate = creationDate ?: throw Util.missingProperty(
                "creationDate",
                "creationDate",
                reader
            ),
            refundDate = refundDate,
            productResponse = productResponse
                ?: throw Util.missingProperty(
                    "productResponse",
                    "product",
                    reader
                ),
            price = price,
            deliveryResponse = deliveryResponse,
            customerRequestId = customerRequestId
        )
    }

    /**
     * Writes every key in options order, passing optional values such as refundDate to their
     * adapters even when they are null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderLineResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderlineId")
        longAdapter.toJson(
            writer,
            value_.orderlineId
        )
        writer.name("publicId")
        stringAdapter.toJson(
            writer,
            value_.publicId
        )
        writer.name("orderId")
        stringAdapter.toJson(
            writer,
            value_.orderId
        )
        // Uses the JSON name "state", not the property name, so fromJson can read the output back.
        writer.name("state")
        stateResponseAdapter.toJson(
            writer,
            value_.stateResponse
        )
        writer.name("creationDate")
        creationDateAdapter.toJson(
            writer,
            value_.creationDate
        )
        writer.name("refundDate")
        refundDateAdapter.toJson(
            writer,
            value_.refundDate
        )
        writer.name("product")
        productResponseAdapter.toJson(
            writer,
            value_.productResponse
        )
        writer.name("price")
        priceAdapter.toJson(
            writer,
            value_.price
        )
        writer.name("delivery")
        deliveryResponseAdapter.toJson(
            writer,
            value_.deliveryResponse
        )
        writer.name("customerRequestId")
        customerRequestIdAdapter.toJson(
            writer,
            value_.customerRequestId
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is exactly the length of the appended label.
        return buildString(39) {
            append("GeneratedJsonAdapter(OrderLineResponse)")
        }
    }
}
