/*
 * Turns a payment outcome into logging, analytics events and the receipt screen's content. A
 * success is logged, tracked as purchase and price events plus three events per trade-in swap, and
 * then the payment funnel attribute is cleared. An error is only logged. buildSections walks a
 * successful result into an ordered list of receipt items: title, main receipt, one row per
 * product, totals, an info title and the garbage section. The other overrides each hand off to one
 * injected use case for fetching a result, building URLs, reading the buyback flag or reading the
 * signed-in user's email.
 */
package checkout.result

import app.analytics.events5.FunnelEvent
import analytics5.PriceAutoEvent
import analytics5.PurchaseAutoEvent
import app.analytics8.FlowOrigin
import buyback.events.GenerateLeadEvent
import buyback.events.GenerateSwapCommissionEvent
import buyback.events.GenerateSwapEvent
import app.checkout.receipt.Garbage
import app.checkout.receipt.InsuranceUiState
import app.checkout.receipt.MainReceipt
import app.checkout.receipt.Offer
import app.checkout.receipt.ProductReceipt
import app.checkout.receipt.Title
import app.checkout.receipt.TotalPrice
import dates.DateFormatter
import app.landara.LandaRaUiState
import app.favorites2.UiComposables
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.logging.util.Delivery
import app.logging.util.log
import app.logging5.PaymentLoggerImpl
import app.merchant.Merchant2
import app.navigation5.WebDestination
import app.palette.StyleResources
import app.parcel2.BmCode
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentError
import app.parcel2.PaymentId
import app.parcel2.PaymentMethodResult
import app.parcel2.PaymentResultProduct
import app.parcel2.PaymentSuccess
import app.parcel2.PspCode
import paymentlabels.PaymentMethodLabels
import app.resources10.CounterOfferStrings
import app.resources10.StringResourceIds
import app.resources5.ResourceIds
import app.ui.loader.IconLoader
import app.ui.loader.buildVisibleOfferUrl
import app.ui.loader.MerchantLandingUrlResolver
import app.user3.UserRepository
import diagnostic.ui.formatAddress
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds only read-only references to its collaborators, so calls share no state and can run in any
 * order. Every override except handleResult and buildSections is a thin hand-off to one of these
 * fields.
 */
public class CheckoutResultPresenter(
    val userRepository: UserRepository,
    val buildResultInfoList: ResourcesHolder,
    val isBuyBackEnabledUseCase: IsBuybackEnabledUseCase,
    val createMerchantLandingUrlUseCase: MerchantLandingUrlResolver,
    val fetchPaymentResultUseCase: PaymentResultFetcher,
    val trackPurchaseEventUseCase: AnalyticsRouterWrapper,
    val createVisibleOfferWebViewUrlUseCase: IconLoader
) : ListingRepository {

    /**
     * The when has no else branch, so a result that is neither a PaymentSuccess nor a PaymentError
     * passes through without being logged or tracked.
     */
    public override fun handleResult(result: ParcelableTitled) {
        when (result) {
            is PaymentSuccess -> {
                val paymentMethod: PaymentMethodResult = result.paymentMethod
                // The payment log of the payment's service provider.
                val pspLogIdentifier = PaymentLoggerImpl(paymentMethod.psp)
                // The first argument is a short status line with the total price. The trailing
                // lambda builds the longer text with the whole result.
                pspLogIdentifier.log(
                    "Payment funnel status: success (${result.totalPrice})"
                ) {
                    "$pspLogIdentifier: $result"
                }
                val orderId = result.orderId.toString()
                val bmCode: BmCode = paymentMethod.bmCode
                val swapDetail = result.swapDetail
                // True as soon as the result has at least one swap entry. It only feeds the
                // purchase event; the per-swap events below are driven by the list itself.
                val swapped = swapDetail.isNotEmpty()
                val productsReceipt = result.products
                val coupon: String? = result.coupon
                val commission = result.commission
                val paymentId = result.paymentId
                val totalPrice = result.totalPrice
                val router = trackPurchaseEventUseCase.router
				// Event order is fixed: the purchase event first, then the price event for the
				// commission, then the events for each swap.
				router.trackEvent(PurchaseAutoEvent(
					paymentId,
					orderId,
					totalPrice,
					productsReceipt,
					coupon,
					bmCode,
					commission,
					swapped,
				))
                val priceEvent = PriceAutoEvent(commission)
                router.trackEvent(priceEvent)
                if (!swapDetail.isEmpty()) {
                    // Each swap entry emits exactly three events in the order lead, swap and swap
                    // commission. With two swaps, six events follow the price event.
                    for (swap in swapDetail) {
                        val flowOrigin = FlowOrigin.SWAP
                        val swapPrice = swap.price
                        val swapId = swap.id
						val category = swap.category
                        // The trade-in commission estimate is read from the whole result, so every
                        // swap in the loop reports the same commission value.
                        val commissionSwap = result.estimatedTradeInCommission
                        val event = GenerateLeadEvent(
                            swapId,
                            swapPrice,
                            flowOrigin
                        )
                        router.trackEvent(event)
                        val generateSwapEvent = GenerateSwapEvent(
                            swapId,
                            swap.productName,
                            category,
                            swapPrice,
                            commissionSwap
                        )
                        router.trackEvent(generateSwapEvent)

                        val generateSwapCommissionEvent = GenerateSwapCommissionEvent(
                            swapId,
                            commissionSwap
                        )
                        router.trackEvent(generateSwapCommissionEvent)
                    }
                }
				// Runs only after every success event has been sent. The error branch below never
				// reaches this line, so on failure the payment funnel attribute stays in place.
				Delivery.namespacedAttributes.remove(FunnelEvent.PAYMENT_FUNNEL)
                return
            }

            is PaymentError -> {
                // A failure gets an error log with the total price and a detail attribute, but no
                // analytics events are sent.
                val pspLogIdentifier = PaymentLoggerImpl(result.psp)
                pspLogIdentifier.error("Payment status: error (${result.totalPrice})", null) {
                    it.putAttribute("$pspLogIdentifier: $result", "details")
                }
                return
            }
        }
    }

    /**
     * Whatever fetchPaymentResult throws when the repository call fails propagates straight to the
     * caller. Nothing is caught here.
     */
    override suspend fun fetchItems(paymentId: PaymentId, bmCode: BmCode, pspCode: PspCode): Any {
        return fetchPaymentResultUseCase.fetchPaymentResult(paymentId, bmCode, pspCode)
    }

    /**
     * The three click callbacks are stored in the receipt items and are not invoked while the list
     * is built. Items come out in a fixed order: title, main receipt, one product row per product
     * in result order, total price, info title and the garbage section.
     */
    public override fun buildSections(
        result: PaymentSuccess,
        onOrderNumberClicked: () -> Any?,
        onMerchantLinkClicked: (PaymentResultProduct) -> Any?,
        onFeeInfoClicked: () -> Any?
    ): List<Offer> {
        val resourceIds = buildResultInfoList
        val resources = resourceIds.res
        val arrayList = mutableListOf<Offer>()
        val title = resources.getString(StringResourceIds.checkout_receipt_title)
        arrayList.add(Title(title))
        val date = DateFormatter.format(result.transactionDate, 3)
        val shippingAddress = result.shippingAddress
        // A missing shipping or billing address becomes a null line in the main receipt rather
        // than an empty formatted string.
        val f = if (shippingAddress != null) formatAddress(shippingAddress) else null
        val billingAddress = result.billingAddress
        val f2 = if (billingAddress != null) formatAddress(billingAddress) else null
        val paymentMethod = result.paymentMethod
        val paymentMethodName = PaymentMethodLabels.label(paymentMethod.type, resources)
        val paymentMethodIcon = PaymentMethodLabels.iconRes(paymentMethod.type)
        val mainReceipt = MainReceipt(
            result.paymentId,
            onOrderNumberClicked,
            date,
            f,
            f2,
            paymentMethodName,
            paymentMethodIcon
        )
        arrayList.add(mainReceipt)
        for (productReceipt in result.products) {
            val warranty = productReceipt.warranty
            val platformWarrantyDenom = warranty?.bmDays
            // Worked cases: bmDays 365 with merchantDays 180 gives 545; only merchantDays 180
            // gives 180; if neither is set, or there is no warranty at all, the duration is null
            // and warrantyInfo stays null.
            val merchantWarrantyDenom = warranty?.merchantDays
            // When both durations are set they add up; otherwise whichever one is set.
            val warrantyDuration = if (platformWarrantyDenom != null && merchantWarrantyDenom != null) {
                merchantWarrantyDenom + platformWarrantyDenom
            } else {
                platformWarrantyDenom ?: merchantWarrantyDenom
            }
            val productGradeText = resources.getString(
                StringResourceIds.checkout_receipt_product_grade,
                productReceipt.grade.label
            )
            val priceBeforeDiscount = productReceipt.priceBeforeDiscount
            val formattedPrice = priceBeforeDiscount.formatAmount(2, 2)
            val productDiscountLabel = resources.getString(StringResourceIds.checkout_receipt_product_discount_label)
            val discount = productReceipt.discount
            val formattedDiscount = discount.formatAmount(2, 2)
            // The formatted discount is shown with a leading minus sign even when the discount is
            // free, but the row then hides it through isDiscountAvailable.
            val discountedPrice =
                "-" + formattedDiscount
            // Share of the original price, rounded up to two decimals; 0 if it can't be computed.
            val discountPercentage = runCatching {
                if (!discount.isFree()) {
                    // With amounts 20.0 and 150.0 the ratio is 13.333… and rounding up at two
                    // decimals gives 13.34. The ratio passes through its decimal text so the
                    // BigDecimal starts from that text.
                    val ratio = discount.amount / priceBeforeDiscount.amount * 100
                    BigDecimal(ratio.toString()).setScale(2, RoundingMode.UP).toDouble()
                } else {
                    0.0
                }
            }.getOrDefault(0.0)
            // Yields text such as "-13.34%". For a free discount the percentage is 0.0, so the
            // text reads "-0.0%".
            val joinToString = "-" + discountPercentage + "%"
            // A free discount marks the product row as having no discount available.
            val isFree = discount.isFree()
            val productQuantity = resources.getString(
                StringResourceIds.checkout_receipt_product_quantity,
                productReceipt.quantity.toString()
            )
            val productDelivery = resources.getString(StringResourceIds.checkout_receipt_product_delivery)
            val shipping = productReceipt.shipping
            // Carrier name and delivery delay are joined with a hyphen into one shipping info
            // string.
            val finalDelivery = shipping.carrierName + "-" + shipping.deliveryDelay
            // A shipping line without a price is free, like a warranty without one below.
            val finalDeliveryPrice = shipping.price?.formatAmount(2, 2)
                ?: resources.getString(StringResourceIds.common_price_free)
            val warrantyLabel = resources.getString(StringResourceIds.checkout_receipt_product_warranty_label)
            // The duration both selects the plural form and fills the placeholder, so 1 and 545
            // can pick different wording.
            val formattedWarrantyDuration = if (warrantyDuration != null) {
                val quantityString = resources
				quantityString.getQuantityString(CounterOfferStrings.checkout_receipt_product_warranty, warrantyDuration, warrantyDuration)
            } else null
            // With no warranty at all, the price still reads as the free text while the duration
            // line is null.
            val warranty2 = warranty?.price
            val formattedWarrantyPrice = warranty2?.formatAmount(2, 2)
                ?: resources.getString(StringResourceIds.common_price_free)
            val taxTitle = resources.getString(StringResourceIds.checkout_receipt_product_tax_title)
            val taxLabel = resources.getString(StringResourceIds.checkout_receipt_product_tax_info_title)
            // A tax amount that counts as free is treated like a missing one, so taxPrice is null
            // in both cases.
            val priceTax = productReceipt.priceTax?.takeIf { !it.isFree() }
            val formattedTaxPrice = priceTax?.formatAmount(2, 2)
            // This is the insurance label string, and it is what fills insuranceTitle in the
            // product row.
            val taxLabelFinal = resources.getString(StringResourceIds.checkout_receipt_product_insurance_label)
            // Null insurances stay null. Otherwise each receipt becomes a label and formatted
            // price pair, and the list is copied into an ArrayList when the row is built.
            val insuranceUiStatesList = productReceipt.insurances?.let { insuranceReceiptsList ->
                insuranceReceiptsList.map { insuranceReceipt ->
                    InsuranceUiState(insuranceReceipt.label, insuranceReceipt.price.formatAmount(2, 2))
                }
            }
            val merchantName = productReceipt.merchant.name
            // The merchant's average rate appears twice: inserted into the review text and passed
            // as a Float for the rating.
            val merchantRate = resources.getString(
                StringResourceIds.common_average_rate,
                productReceipt.merchantAverageRate.toString()
            )
            // The lambda captures this loop iteration's product, so each row's merchant link
            // reports its own product to the callback.
            val click = { onMerchantLinkClicked.invoke(productReceipt) }
            val productReceiptReceipt = ProductReceipt(
                productId = productReceipt.productId,
                listingId = productReceipt.listingId,
                picture = productReceipt.picture,
                name = productReceipt.name,
                grade = productGradeText,
                price = formattedPrice,
                isDiscountAvailable = !isFree,
                discountTitle = productDiscountLabel,
                discount = discountedPrice,
                percentageDiscount = joinToString,
                quantity = productQuantity,
                shippingTitle = productDelivery,
                shippingInfo = finalDelivery,
                shippingPrice = finalDeliveryPrice,
                warrantyTitle = warrantyLabel,
                warrantyInfo = formattedWarrantyDuration,
                warrantyPrice = formattedWarrantyPrice,
                taxTitle = taxTitle,
                taxInfo = taxLabel,
                taxPrice = formattedTaxPrice,
                insuranceTitle = taxLabelFinal,
                insurances = insuranceUiStatesList?.let { ArrayList(it) },
                merchantName = merchantName,
                merchantLinkAction = click,
                merchantReview = merchantRate,
                merchantRate = productReceipt.merchantAverageRate.toFloat()
            )
            arrayList.add(productReceiptReceipt)
        }
        // The service fee can be null, in which case TotalPrice gets a null fee text next to the
        // formatted total after discount.
        val serviceFee = result.serviceFee
        val formattedFee = serviceFee?.formatAmount(2, 2)
        val finalTaxPrice = result.totalPriceAfterDiscount.formatAmount(2, 2)
        val mainReceipt2 = TotalPrice(formattedFee, onFeeInfoClicked, finalTaxPrice)
        arrayList.add(mainReceipt2)
        val taxTitle2 = resources.getString(StringResourceIds.checkout_result_info_interest_title)
        arrayList.add(Title(taxTitle2))
        // The total garbage value, divided by 1000, goes into the UI state. The order's own
        // garbage value only feeds the quantity text below.
        val growthRate = result.totalGarbage.value / 1000
        val garbageTitle = resources.getString(StringResourceIds.checkout_result_info_garbage_title)
        val orderGarbage = result.orderGarbage.value
        val orderQuantity = resources.getString(StringResourceIds.checkout_result_info_garbage_quantity, Integer.valueOf(orderGarbage))
        // The quantity text is placed inside the description and then passed again with it to
        // boldText, together with the description that contains it.
        val garbageDescription = resources.getString(StringResourceIds.checkout_result_info_garbage_description, orderQuantity)
        val boldText = UiComposables.boldText(garbageDescription, orderQuantity)
        val logoRes = StyleResources.Mood_Purple
        val backgroundRes = ResourceIds.background_surface_default_low
        val highlightColorRes = ResourceIds.background_static_default_hi
        val garbageUiState = LandaRaUiState(growthRate, garbageTitle, boldText, logoRes, backgroundRes, highlightColorRes)
        val itemReceipt = Garbage(garbageUiState)
        arrayList.add(itemReceipt)
        // The mutable list is returned typed as a read-only List.
        return arrayList
    }

    public override suspend fun loadData(): Any {
        // The URL is always built from one fixed string resource and does not depend on any
        // result.
        return createVisibleOfferWebViewUrlUseCase.buildVisibleOfferUrl(StringResourceIds.product_page_service_offers_verizon_link)
    }

    public override suspend fun syncItems(merchant: Merchant2): Any {
        // The resolved merchant landing URL is wrapped in a WebDestination for navigation.
        val itemsRepository = createMerchantLandingUrlUseCase.resolveMerchantLandingUrl(merchant)
        return WebDestination(itemsRepository)
    }

    /**
     * Readiness is simply the buyback feature flag from the use case.
     */
    override fun isReady(): Boolean = isBuyBackEnabledUseCase.isBuybackEnabled()

    override suspend fun refresh(): String {
        // Throws IllegalStateException both when there is no cached or local user and when that
        // user has no email.
        val logIn = userRepository.getCachedOrLocalUser()?.email
			?: throw IllegalStateException("User must be logged-in")
        return logIn
    }
}
