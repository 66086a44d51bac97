/*
 * Groups extension helpers and factories: choosing a position applier by variant, forwarding
 * arguments into a ResolveMarketContinuation, writing typed values into a Bundle, tagging a View
 * with its back-dispatcher owner, summing ancestor elevations into layout state, parsing text into
 * a JSON tree, and mapping a cart response to the Cart domain model. AppUtils imports
 * putBundleValue to fill its analytics Bundles. parseJson calls parseJsonReader, which makes the
 * token reader lenient only while it parses. The cart mapping hands its addresses to
 * AppUtils.toAddressModel and uses private converters for swap, insurance form and user
 * information.
 */
package app.util6

import android.os.Bundle
import android.view.View
import app.activity.BackDispatcherOwner
import app.activity.ItemRef
import app.address.AddressType
import app.cart.util.CartSummaryView
import app.device.DeviceNameFormatter
import app.entry.ResolvedEntry
import app.layout.AlternatePositionApplier
import app.layout.DefaultPositionApplier
import app.layout.LayoutContext
import app.fetch.AddressFormContract
import app.fetch.FetchCallback
import app.fetch.FetchPolicy
import app.mapper.SwapOfferMapper
import app.model7.Price2
import app.orders2.InsuranceFormType
import app.util.ext.ResolveMarketContinuation
import app.json.JsonElementReader
import app.json.JsonObjectNode
import app.jsonstream.JsonTokenReader
import app.jsonstream.JsonTokenType
import app.views.ViewElevation
import address3.BillingAddress2
import address3.ShippingAddress2
import cart2.Cart
import cart2.CartSwap
import cart2.CartUserInformation
import cart2.InsuranceForm
import com.jalnerio.data.apis.cart.model.response.GetCartResponse
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSwap
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartUserInformation
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.util.LinkedHashMap

abstract class BundleAndJsonUtils {
    companion object {
        /**
         * Only 1 picks AlternatePositionApplier. 0 and every other value fall back to
         * DefaultPositionApplier.
         */
        fun createFactory(variant: Int): AppUtils =
            when (variant) {
                0 -> DefaultPositionApplier()
                1 -> AlternatePositionApplier()
                else -> DefaultPositionApplier()
            }

        /**
         * Passes every argument through unchanged, in order, and adds an empty list as the final
         * argument to resolve.
         */
        fun createWithDefaults(key: ResolveMarketContinuation, code: Int, statusText: String, httpVersion: Throwable,
                               headers: LinkedHashMap<String, Any?>, body: Set<Any?>,
                               timestamp: Long, source: String, fetchPolicy: FetchPolicy, flag: Boolean,
                               params: String, secondFlag: Boolean, thirdFlag: Boolean, fetchCallback: FetchCallback? = null, addressFormContract: AddressFormContract? = null): ResolvedEntry =
            key.resolve(
                code, statusText, httpVersion, headers, body, timestamp, source, fetchPolicy, flag, params, secondFlag, thirdFlag, fetchCallback, addressFormContract, emptyList()
            )


        /**
         * Strings longer than 100 chars keep their first 100. A string of exactly 100 is returned
         * as is.
         */
        fun String.truncateString(): String = length.let { if (it > 100) substring(0, 100) else this }

        /**
         * String is matched before CharSequence, so only non-String sequences reach
         * putCharSequence. A list such as listOf(1, 2) is stored as "[1; 2]" without truncation,
         * null values write nothing, and any other type throws IllegalArgumentException.
         */
        fun Bundle.putBundleValue(key: String, value: Any?) =
            when (value) {
                is String -> value.truncateString().let { putString(key, it) }
                is Int -> putInt(key, value)
                is Double -> putDouble(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Short -> putShort(key, value)
                is List<*> -> putCharSequence(key, value.joinToString(prefix = "[", separator = "; ", postfix = "]"))
                null -> Unit
                else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
            }

        /**
         * Stores the owner as a view tag under the back-pressed dispatcher owner key, replacing
         * any earlier value there.
         */
        fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: BackDispatcherOwner) {
            setTag(
                ItemRef.view_tree_on_back_pressed_dispatcher_owner,
                onBackPressedDispatcherOwner
            )
        }

        // Stores the summed elevation of all ancestor views in the layout state
        fun View.updateOffsetFromParents(layoutContext: LayoutContext) {
            // Does nothing unless flags exist and enabled is exactly true.
            if (layoutContext.state.flags?.enabled != true) return
            var offset = 0f
            var parent = parent
            // The walk stops at the first parent that is not a View. Example: ancestors with
            // elevations 2 and 4 give an offset of 6.
            while (parent is View) {
                offset += ViewElevation.getElevation(parent)
                parent = parent.parent
            }
            // Only a changed value triggers onStateChanged, so repeated calls with the same
            // ancestry do not notify again.
            if (layoutContext.state.offset != offset) {
                layoutContext.state.offset = offset
                layoutContext.onStateChanged()
            }
        }

        /**
         * Parse a [String] into [JsonElementReader] and fail if their is invalid JSON syntax.
         */
        @Throws(JsonParseException::class)
        fun parseJson(json: String): JsonElementReader =
            json.reader().let { reader ->
                try {
                    JsonTokenReader(reader).let {
                        it.parseJsonReader().apply {
                            // A top-level object is returned without checking for trailing tokens.
                            // For any other value, leftover input such as "[1] x" is rejected.
                            if (this !is JsonObjectNode && it.peek() != JsonTokenType.END_DOCUMENT) {
                                throw JsonSyntaxException("Did not consume the entire document.")
                            }
                        }
                    }
                } catch (e: MalformedJsonException) {
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonIOException(e)
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }

        /**
         * Lenient mode is switched on only for this parse. The finally block restores the caller's
         * setting even when parsing throws.
         */
        fun JsonTokenReader.parseJsonReader(): JsonElementReader {
            val oldIsLenient = lenient
            lenient = true
            try {
                return DeviceNameFormatter.parseJsonElement(this)
            } catch (e: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $this to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $this to Json", e)
            } finally {
                lenient = oldIsLenient
            }
        }


        /**
         * The billing and shipping addresses are built through AppUtils.toAddressModel with the
         * matching type. The safe cast gives null when there is no address or when the result is
         * not the expected subtype.
         */
        fun GetCartResponse.toCartDomain(): Cart = Cart(
            items = cartItems.map(CartSummaryView::toCartItem),
            totalQuantity = summary.totalQuantity,
            totalPrice = Price2(summary.totalPrice, 2),
            totalGrossPriceWithoutAddonService = summary.totalGrossPriceWithoutAddonService.mapToDomain(),
            totalGrossPriceWithoutPlatformFee = summary.totalGrossPriceWithoutPlatformFee.mapToDomain(),
            swap = swap.toCartSwap(),
            billing = addressList.billing?.let { AppUtils.toAddressModel(address = it, AddressType.BILLING) } as? BillingAddress2,
            shipping = addressList.shipping?.let { AppUtils.toAddressModel(address = it, AddressType.SHIPPING) } as? ShippingAddress2,
            serviceFee = summary.serviceFee?.mapToDomain(),
            userInformation = userInformation.toUserInformation(),
            totalPriceAfterBuybackWithCurrency = summary.totalPriceAfterBuybackWithCurrency,
            eligibleToOney = summary.eligibleToOney,
            tax = summary.tax?.mapToDomain(),
            totalPriceIncludesTax = summary.totalPriceIncludesTax,
        )

        private fun ApiCartSwap.toCartSwap(): CartSwap = CartSwap(
            offerInfo = offer?.let { SwapOfferMapper.toCartSwapOffer(it) },
        )

        /**
         * Because this when is used as a value and has no else branch, each new InsuranceFormType
         * case needs its own branch here or the code will not compile.
         */
        private fun InsuranceFormType.toFormType(): InsuranceForm = when (this) {
            InsuranceFormType.NONE -> InsuranceForm.NONE
            InsuranceFormType.INSURANCE_ONLY_FORM -> InsuranceForm.INSURANCE_ONLY_FORM
        }

        /**
         * A missing birthdate gives a null birthdate. The tax id is copied as it is.
         */
        private fun ApiCartUserInformation.toUserInformation(): CartUserInformation =
            CartUserInformation(
                formType = formType.toFormType(),
                birthdate = birthdate?.date,
                inputTaxId = taxId
            )
    }
}
