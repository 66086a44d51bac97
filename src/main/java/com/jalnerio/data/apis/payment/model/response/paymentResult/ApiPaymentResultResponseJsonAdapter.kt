/*
 * Converts the payment-result JSON object to and from ApiPaymentResultResponse through Moshi. The
 * constructor resolves one child adapter per value type from the Moshi instance. fromJson then
 * streams the object key by key, matches each name against options, hands each value to its child
 * adapter and keeps the results in local nullable variables. After the object closes, required
 * values are checked and the response is built in one of two ways: by the primary constructor, or,
 * when discountDetails was absent, by a default-argument constructor found by reflection and
 * cached in constructorRef. toJson writes the same seventeen keys back in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentGarbage
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ApiPaymentResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentResultResponse>() {
    /**
     * Order matters here: selectName returns the position of the matched name, and each branch of
     * the when in fromJson is keyed to that position, so inserting or reordering a name shifts
     * every branch after it. Three JSON names differ from the properties they fill:
     * amountAfterDiscount fills priceAfterDiscount, newCommission fills commission and
     * groupOrderId fills orderId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "method", "errorCode", "errorMessage", "paymentId", "amountAfterDiscount",
        "amount", "garbage", "newCommission", "date", "client", "serviceFee", "orders",
        "sourcingOrders", "discountDetails", "groupOrderId", "estimatedTradeInCommission"
    )

    /**
     * The primitive class is requested, so values map to a non-null Kotlin Boolean; the trailing
     * string is only the name Moshi uses in its messages if no adapter can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val methodAdapter: JsonAdapter<ApiPaymentMethod> = moshi.adapter(ApiPaymentMethod::class.java, emptySet(), "method")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "errorCode")

    /**
     * Shared by errorMessage and paymentId, both of which fromJson rejects when null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    /**
     * Serves the three required prices (amountAfterDiscount, amount and newCommission); fromJson
     * turns a JSON null for any of them into an error.
     */
    private val apiPriceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "priceAfterDiscount")

    private val garbageAdapter: JsonAdapter<ApiPaymentGarbage> = moshi.adapter(ApiPaymentGarbage::class.java, emptySet(), "garbage")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    private val clientAdapter: JsonAdapter<ApiClient> = moshi.adapter(ApiClient::class.java, emptySet(), "client")

    /**
     * Same ApiPrice type as apiPriceAdapter, but fromJson keeps its null results, which is what
     * makes serviceFee and estimatedTradeInCommission optional.
     */
    private val nullableApiPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java, emptySet(), "serviceFee")

    /**
     * Built from a parameterized List type so that each element goes through the ApiOrder adapter;
     * the list itself is required.
     */
    private val ordersAdapter: JsonAdapter<List<ApiOrder>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiOrder::class.java), emptySet(), "orders")

    private val sourcingOrdersAdapter: JsonAdapter<List<ApiSourcingOrder>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiSourcingOrder::class.java), emptySet(), "sourcingOrders")

    private val discountDetailsAdapter: JsonAdapter<ApiPaymentDiscountDetails?> = moshi.adapter(ApiPaymentDiscountDetails::class.java, emptySet(), "discountDetails")

    /**
     * Reads the JSON groupOrderId into the Long orderId property.
     */
    private val orderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<ApiPaymentResultResponse>? = null

    /**
     * A required value that arrives as JSON null throws unexpectedNull at once, naming the
     * property and then the JSON key. A key that never arrives is caught only after endObject, by
     * missingProperty. A repeated key overwrites the earlier value because each branch simply
     * assigns.
     */
    override fun fromJson(reader: JsonReader): ApiPaymentResultResponse {
        var success: Boolean? = null
        var method: ApiPaymentMethod? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var paymentId: String? = null
        var amountAfterDiscount: ApiPrice? = null
        var amount: ApiPrice? = null
        var garbage: ApiPaymentGarbage? = null
        var newCommission: ApiPrice? = null
        var date: Date? = null
        var client: ApiClient? = null
        var serviceFee: ApiPrice? = null
        var orders: List<ApiOrder>? = null
        var sourcingOrders: List<ApiSourcingOrder>? = null
        var discountDetails: ApiPaymentDiscountDetails? = null
        var groupOrderId: Long? = null
        var estimatedTradeInCommission: ApiPrice? = null
        // All 32 bits start set. Only bit 14, the position of discountDetails in the constructor's
        // parameter list, is ever cleared, so the value ends as -1 (key absent) or 0xFFFFBFFF (key
        // present).
        var bitField0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, however deeply
                    // nested, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    method = methodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)
                }
                2 -> {
                    errorCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                3 -> {
                    errorMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                }
                4 -> {
                    paymentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
                }
                5 -> {
                    amountAfterDiscount = apiPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceAfterDiscount", "amountAfterDiscount", reader)
                }
                6 -> {
                    amount = apiPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                7 -> {
                    garbage = garbageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("garbage", "garbage", reader)
                }
                8 -> {
                    newCommission = apiPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commission", "newCommission", reader)
                }
                9 -> {
                    date = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }
                10 -> {
                    client = clientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("client", "client", reader)
                }
                11 -> {
                    // No null check: serviceFee may be absent or JSON null and then stays null.
                    serviceFee = nullableApiPriceAdapter.fromJson(reader)
                }
                12 -> {
                    orders = ordersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orders", "orders", reader)
                }
                13 -> {
                    sourcingOrders = sourcingOrdersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourcingOrders", "sourcingOrders", reader)
                }
                14 -> {
                    // Null is accepted here. The key's presence, not its value, clears the bit, so
                    // an explicit JSON null replaces the declared default with null.
                    discountDetails = discountDetailsAdapter.fromJson(reader)
                    // Clearing bit 14 marks discountDetails as read, so its default is not applied
                    bitField0 = bitField0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    groupOrderId = orderIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "groupOrderId", reader)
                }
                16 -> {
                    estimatedTradeInCommission = nullableApiPriceAdapter.fromJson(reader)
                }
                else -> {}
            }
        }
        reader.endObject()

        // Example: a response that contains discountDetails leaves bitField0 at 0xFFFFBFFF and
        // takes this direct constructor call; a response without it leaves -1 and falls through to
        // the reflective path below.
        return if (bitField0 == 0xFFFFBFFF.toInt()) {
            ApiPaymentResultResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                method = method ?: throw Util.missingProperty("method", "method", reader),
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
                priceAfterDiscount = amountAfterDiscount ?: throw Util.missingProperty("priceAfterDiscount", "amountAfterDiscount", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                garbage = garbage ?: throw Util.missingProperty("garbage", "garbage", reader),
                commission = newCommission ?: throw Util.missingProperty("commission", "newCommission", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                client = client ?: throw Util.missingProperty("client", "client", reader),
                serviceFee = serviceFee,
                orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
                sourcingOrders = sourcingOrders ?: throw Util.missingProperty("sourcingOrders", "sourcingOrders", reader),
                discountDetails = discountDetails,
                orderId = groupOrderId ?: throw Util.missingProperty("orderId", "groupOrderId", reader),
                estimatedTradeInCommission = estimatedTradeInCommission
            )
        } else {
            // The lookup signature is the seventeen property types, then an Int mask, then the
            // marker type. This is how Kotlin lays out a constructor that has default arguments.
            // The types must match the primary constructor exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: ApiPaymentResultResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                ApiPaymentMethod::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                ApiPrice::class.java,
                ApiPrice::class.java,
                ApiPaymentGarbage::class.java,
                ApiPrice::class.java,
                Date::class.java,
                ApiClient::class.java,
                ApiPrice::class.java,
                List::class.java,
                List::class.java,
                ApiPaymentDiscountDetails::class.java,
                Long::class.javaPrimitiveType,
                ApiPrice::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments follow the lookup order. bitField0 fills the mask slot, where a set bit
            // tells Kotlin to use the declared default of a parameter that has one, and null fills
            // the marker slot. Required values are still checked before the call.
            return constructor.newInstance(
                success ?: throw Util.missingProperty("success", "success", reader),
                method ?: throw Util.missingProperty("method", "method", reader),
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
                paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
                amountAfterDiscount ?: throw Util.missingProperty("priceAfterDiscount", "amountAfterDiscount", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                garbage ?: throw Util.missingProperty("garbage", "garbage", reader),
                newCommission ?: throw Util.missingProperty("commission", "newCommission", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                client ?: throw Util.missingProperty("client", "client", reader),
                serviceFee,
                orders ?: throw Util.missingProperty("orders", "orders", reader),
                sourcingOrders ?: throw Util.missingProperty("sourcingOrders", "sourcingOrders", reader),
                discountDetails,
                groupOrderId ?: throw Util.missingProperty("orderId", "groupOrderId", reader),
                estimatedTradeInCommission,
                bitField0,
                null
            )
        }
    }

    /**
     * Writes every key in options order under its JSON name, not its property name, so fromJson
     * fills the same properties when it reads the output back. A null value is refused with
     * NullPointerException instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: ApiPaymentResultResponse?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("success")
        booleanAdapter.toJson(this, value.success)
        name("method")
        methodAdapter.toJson(this, value.method)
        name("errorCode")
        intAdapter.toJson(this, value.errorCode)
        name("errorMessage")
        stringAdapter.toJson(this, value.errorMessage)
        name("paymentId")
        stringAdapter.toJson(this, value.paymentId)
        name("amountAfterDiscount")
        apiPriceAdapter.toJson(this, value.priceAfterDiscount)
        name("amount")
        apiPriceAdapter.toJson(this, value.amount)
        name("garbage")
        garbageAdapter.toJson(this, value.garbage)
        name("newCommission")
        apiPriceAdapter.toJson(this, value.commission)
        name("date")
        dateAdapter.toJson(this, value.date)
        name("client")
        clientAdapter.toJson(this, value.client)
        name("serviceFee")
        nullableApiPriceAdapter.toJson(this, value.serviceFee)
        name("orders")
        ordersAdapter.toJson(this, value.orders)
        name("sourcingOrders")
        sourcingOrdersAdapter.toJson(this, value.sourcingOrders)
        name("discountDetails")
        discountDetailsAdapter.toJson(this, value.discountDetails)
        name("groupOrderId")
        orderIdAdapter.toJson(this, value.orderId)
        name("estimatedTradeInCommission")
        nullableApiPriceAdapter.toJson(this, value.estimatedTradeInCommission)
        endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiPaymentResultResponse").append(')')
    }
}
