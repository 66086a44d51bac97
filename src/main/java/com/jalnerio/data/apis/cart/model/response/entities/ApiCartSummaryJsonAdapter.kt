/*
 * Converts ApiCartSummary to and from JSON for Moshi. fromJson reads keys in any order through the
 * options table and decodes each value with a per-type delegate adapter. It records in a bit mask
 * which defaulted parameters it saw. When all seven defaulted parameters were seen it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor by reflection, so
 * absent properties take their declared defaults. toJson writes all nine keys in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCartSummaryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiCartSummary>() {
    /**
     * selectName returns a key's position in this list, 0 for "total_price" through 8 for "tax".
     * These positions match the constructor parameter positions used as mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_price",
            "total_quantity", "eligible_to_oney", "service_fee",
            "total_gross_price_without_addon_service", "total_gross_price_without_bm_fee",
            "total_price_includes_tax", "total_price_after_buyback_with_currency", "tax")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "totalPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalQuantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "eligibleToOney")

    /**
     * Shared by service_fee and tax, as both are nullable ApiPrice values.
     */
    private val serviceFeeAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java, emptySet(),
            "serviceFee")

    /**
     * Shared by both gross price keys; fromJson treats a null from it as an error.
     */
    private val totalGrossPriceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java,
            emptySet(), "totalGrossPriceWithoutAddonService")

    /**
     * Requests the boxed Boolean type to match the nullable totalPriceIncludesTax.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "totalPriceIncludesTax")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "totalPriceAfterBuybackWithCurrency")

    @Volatile
    private var constructorRef: Constructor<ApiCartSummary>? = null

    override fun fromJson(reader: JsonReader): ApiCartSummary {
        var localTotalPrice = 0.0
        var localTotalQuantity = 0
        var localEligibleToOney = false
        var serviceFee: ApiPrice? = null
        var localTotalGrossPriceWithoutAddonService: ApiPrice? = null
        var localTotalGrossPriceWithoutBmFee: ApiPrice? = null
        var totalPriceIncludesTax: Boolean? = null
        var localTotalPriceAfterBuybackWithCurrency: String? = null
        var localTax: ApiPrice? = null
        // Starts with every bit set. Each defaulted parameter clears the bit at its constructor
        // position when its key is read, so a cleared bit means the value was supplied.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    // A JSON null is rejected for the three primitive properties, even though each
                    // has a default.
                    localTotalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                            "total_price", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue@loop
                }
                1 -> {
                    localTotalQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQuantity",
                            "total_quantity", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue@loop
                }
                2 -> {
                    localEligibleToOney = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("eligibleToOney", "eligible_to_oney", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                    continue@loop
                }
                3 -> {
                    // serviceFee accepts null, but its bit is still cleared, so an explicit null
                    // is passed in place of the default, which is also null.
                    serviceFee = serviceFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    continue@loop
                }
                4 -> {
                    localTotalGrossPriceWithoutAddonService = totalGrossPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalGrossPriceWithoutAddonService",
                                    "total_gross_price_without_addon_service", reader)
                    // Required parameters clear no mask bit; their presence is checked through the
                    // null local when the object is built.
                    continue@loop
                }
                5 -> {
                    localTotalGrossPriceWithoutBmFee = totalGrossPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalGrossPriceWithoutBmFee", "total_gross_price_without_bm_fee", reader)
                    continue@loop
                }
                6 -> {
                    totalPriceIncludesTax = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                    continue@loop
                }
                7 -> {
                    localTotalPriceAfterBuybackWithCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                    continue@loop
                }
                8 -> {
                    localTax = serviceFeeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                    continue@loop
                }
            }
        }
        reader.endObject()
        // 0xfffffe30 is -1 with bits 0-3 and 6-8 cleared, the state after all seven defaulted keys
        // were read; bits 4 and 5 belong to the required parameters and stay set. Example: JSON
        // holding only total_price and both gross prices leaves the mask at 0xfffffffe, so the
        // reflective branch runs.
        if (mask0 == 0xfffffe30.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiCartSummary(
                totalPrice = localTotalPrice,
                totalQuantity = localTotalQuantity,
                eligibleToOney = localEligibleToOney,
                serviceFee = serviceFee,
                totalGrossPriceWithoutAddonService = localTotalGrossPriceWithoutAddonService ?:
                throw Util.missingProperty("totalGrossPriceWithoutAddonService", "total_gross_price_without_addon_service", reader),
                totalGrossPriceWithoutBmFee = localTotalGrossPriceWithoutBmFee ?:
                throw Util.missingProperty("totalGrossPriceWithoutBmFee", "total_gross_price_without_bm_fee", reader),
                totalPriceIncludesTax = totalPriceIncludesTax,
                totalPriceAfterBuybackWithCurrency = localTotalPriceAfterBuybackWithCurrency,
                tax = localTax
            )
        } else {
            // Reflection instantiation...
            val localConstructor: Constructor<ApiCartSummary> = this.constructorRef ?: ApiCartSummary::class.java
                    .getDeclaredConstructor(Double::class.java, Int::class.java, Boolean::class.java,
                            ApiPrice::class.java, ApiPrice::class.java, ApiPrice::class.java, Boolean::class.javaObjectType,
                            String::class.java, ApiPrice::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types looked up above mirror the nine properties, followed by the Int
            // mask and the marker type, matching Kotlin's constructor that applies defaults; the
            // boxed Boolean matches the nullable property. newInstance passes mask0, so each
            // parameter whose bit is still set takes its default, and passes null for the marker.
            // A missing gross price still throws before the call.
            return localConstructor.newInstance(localTotalPrice, localTotalQuantity, localEligibleToOney,
                    serviceFee, localTotalGrossPriceWithoutAddonService ?: throw Util.missingProperty("totalGrossPriceWithoutAddonService", "total_gross_price_without_addon_service", reader), localTotalGrossPriceWithoutBmFee ?: throw Util.missingProperty("totalGrossPriceWithoutBmFee", "total_gross_price_without_bm_fee", reader), totalPriceIncludesTax, localTotalPriceAfterBuybackWithCurrency, localTax, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiCartSummary?) {
        // Throws on null instead of writing JSON null; callers that need null output wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nullable ones included, under the same keys fromJson reads, in
        // constructor order.
        writer.beginObject()
        writer.name("total_price")
        doubleAdapter.toJson(writer, value.totalPrice)
        writer.name("total_quantity")
        intAdapter.toJson(writer, value.totalQuantity)
        writer.name("eligible_to_oney")
        booleanAdapter.toJson(writer, value.eligibleToOney)
        writer.name("service_fee")
        serviceFeeAdapter.toJson(writer, value.serviceFee)
        writer.name("total_gross_price_without_addon_service")
        totalGrossPriceAdapter.toJson(writer, value.totalGrossPriceWithoutAddonService)
        writer.name("total_gross_price_without_bm_fee")
        totalGrossPriceAdapter.toJson(writer, value.totalGrossPriceWithoutBmFee)
        writer.name("total_price_includes_tax")
        nullableBooleanAdapter.toJson(writer, value.totalPriceIncludesTax)
        writer.name("total_price_after_buyback_with_currency")
        nullableStringAdapter.toJson(writer, value.totalPriceAfterBuybackWithCurrency)
        writer.name("tax")
        serviceFeeAdapter.toJson(writer, value.tax)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the result length: 21 for "GeneratedJsonAdapter(", 14 for
     * "ApiCartSummary" and 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiCartSummary").append(')') }
}
