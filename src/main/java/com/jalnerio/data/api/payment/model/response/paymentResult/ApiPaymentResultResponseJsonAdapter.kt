/*
 * Converts between JSON objects and ApiPaymentResultResponse using Moshi's streaming reader and
 * writer. The constructor asks the Moshi instance once for one adapter per property type, and
 * fromJson and toJson reuse them on every call. fromJson matches keys through the options table
 * and keeps each value in a nullable local. It builds the object only after the whole JSON object
 * is read, so key order in the input does not matter. toJson writes all thirteen keys in a fixed
 * order.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.jalnerio.data.api.payment.model.response.entities.ApiPaymentGarbage
import com.jalnerio.data.api.payment.model.response.entities.PaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The moshi parameter is used only while the fields below are initialised; it is not kept as a
 * property.
 */
internal class ApiPaymentResultResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPaymentResultResponse>() {
    /**
     * The key positions here are the numbers selectName returns, so the when branches in fromJson
     * must follow this exact order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "method",
        "errorCode",
        "errorMessage",
        "paymentId",
        "amountAfterDiscount",
        "garbage",
        "commission",
        "date",
        "client",
        "serviceFee",
        "orders",
        "sourcingOrders",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success",
    )

    private val paymentMethodAdapter: JsonAdapter<PaymentMethod> = moshi.adapter(
        PaymentMethod::class.java,
        emptySet(),
        "method",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "errorCode",
    )
    /**
     * Shared by errorMessage and paymentId, as both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errorMessage",
    )

    /**
     * Also used for commission in both directions, since both are ApiPrice.
     */
    private val priceAfterDiscountAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "priceAfterDiscount",
    )

    private val garbageAdapter: JsonAdapter<ApiPaymentGarbage> = moshi.adapter(
        ApiPaymentGarbage::class.java,
        emptySet(),
        "garbage",
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "date",
    )

    private val clientAdapter: JsonAdapter<ApiClient> = moshi.adapter(
        ApiClient::class.java,
        emptySet(),
        "client",
    )

    /**
     * Declared with a nullable type because serviceFee is the one property whose JSON null is kept
     * instead of rejected.
     */
    private val serviceFeeAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "serviceFee",
    )

    /**
     * Types.newParameterizedType keeps the element type ApiOrder, which List::class.java alone
     * would lose to erasure.
     */
    private val ordersAdapter: JsonAdapter<List<ApiOrder>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiOrder::class.java),
        emptySet(),
        "orders",
    )

    private val sourcingOrdersAdapter: JsonAdapter<List<ApiSourcingOrder>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiSourcingOrder::class.java),
        emptySet(),
        "sourcingOrders",
    )

    /**
     * Each local stays null until its key is read, so null after the loop means the key never
     * appeared, and a repeated key overwrites the earlier value. For a required key the two
     * failures differ: a null read during the loop throws through Util.unexpectedNull, while a
     * missing key throws after the loop through Util.missingProperty. Both name the Kotlin
     * property and the JSON key, which differ only for priceAfterDiscount and
     * "amountAfterDiscount".
     */
    override fun fromJson(reader: JsonReader): ApiPaymentResultResponse {
        var success: Boolean? = null
        var method: PaymentMethod? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var paymentId: String? = null
        var priceAfterDiscount: ApiPrice? = null
        var garbage: ApiPaymentGarbage? = null
        var commission: ApiPrice? = null
        var date: Date? = null
        var client: ApiClient? = null
        var serviceFee: ApiPrice? = null
        var orders: List<ApiOrder>? = null
        var sourcingOrders: List<ApiSourcingOrder>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // A null from booleanAdapter becomes an exception naming success, so a key that
                // was read never leaves its local null; the same guard covers every key below
                // except serviceFee.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success",
                    reader,
                )

                1 -> method = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "method",
                    "method",
                    reader,
                )

                2 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorCode",
                    "errorCode",
                    reader,
                )

                3 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorMessage",
                    "errorMessage",
                    reader,
                )

                4 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentId",
                    "paymentId",
                    reader,
                )

                5 -> priceAfterDiscount = priceAfterDiscountAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull(
                    "priceAfterDiscount",
                    "amountAfterDiscount",
                    reader,
                )

                6 -> garbage = garbageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "garbage",
                    "garbage",
                    reader,
                )

                7 -> commission = priceAfterDiscountAdapter.fromJson(
                    reader,
                    ) ?: throw Util.unexpectedNull(
                    "commission",
                    "commission",
                    reader,
                )

                8 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader,
                )

                9 -> client = clientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "client",
                    "client",
                    reader,
                )

                // No null check: a JSON null and an absent key both leave serviceFee null, and the
                // constructor call accepts that.
                10 -> serviceFee = serviceFeeAdapter.fromJson(reader)

                11 -> orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orders",
                    "orders",
                    reader,
                )

                12 -> sourcingOrders = sourcingOrdersAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull(
                    "sourcingOrders",
                    "sourcingOrders",
                    reader,
                )

                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped first
                    // and then its value, however deeply nested, leaving the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the checks below means a missing property is reported only
        // after the whole object was read.
        reader.endObject()
        // The required locals are checked in declaration order, so with both success and method
        // absent the error names success.
        return ApiPaymentResultResponse(
            success = success
                ?: throw Util.missingProperty("success", "success", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty(
                "errorMessage",
                "errorMessage",
                reader,
            ),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            priceAfterDiscount = priceAfterDiscount ?: throw Util.missingProperty(
                "priceAfterDiscount",
                "amountAfterDiscount",
                reader,
            ),
            garbage = garbage ?: throw Util.missingProperty("garbage", "garbage", reader),
            commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            client = client ?: throw Util.missingProperty("client", "client", reader),
            serviceFee = serviceFee,
            orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
            sourcingOrders = sourcingOrders ?: throw Util.missingProperty(
                "sourcingOrders",
                "sourcingOrders",
                reader,
            ),
        )
    }

    /**
     * Writing a null value needs this adapter wrapped with nullSafe(); unwrapped, it throws.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPaymentResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the JSON names, so priceAfterDiscount is written as "amountAfterDiscount". The
        // serviceFee key is written even when its value is null.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("method")
        paymentMethodAdapter.toJson(writer, value_.method)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("paymentId")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("amountAfterDiscount")
        priceAfterDiscountAdapter.toJson(writer, value_.priceAfterDiscount)
        writer.name("garbage")
        garbageAdapter.toJson(writer, value_.garbage)
        writer.name("commission")
        priceAfterDiscountAdapter.toJson(writer, value_.commission)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("client")
        clientAdapter.toJson(writer, value_.client)
        writer.name("serviceFee")
        serviceFeeAdapter.toJson(writer, value_.serviceFee)
        writer.name("orders")
        ordersAdapter.toJson(writer, value_.orders)
        writer.name("sourcingOrders")
        sourcingOrdersAdapter.toJson(writer, value_.sourcingOrders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentResultResponse)"
}
