package app.buyback6

import app.buyback5.BuyBackCustomerAddress
import app.buyback5.CreateSourcingOrderResult
import app.buyback5.SourcingShippingMode
import app.model7.Price2
import app.offers.StringValueWrapper
import buyback2.Form

/**
 * Buyback (trade-in) data: customer addresses, questionnaire, offers, price estimates, shipping
 * modes, payment infos and orders. Implemented over the remote data source;
 * every call reports failure through its [Result] instead of throwing.
 */
interface BuybackRepository {

    /** Status of the swap order with the given id. */
    suspend fun waitFor(swapId: Long): Result<Any?>

    /** Shipping modes offered for the given offer category (swap or regular) and estimation. */
    suspend fun fetchOfferList(category: StringValueWrapper, estimationId: String): Result<List<SourcingShippingMode>>

    /**
     * Price estimate of a device (BuyBackService.getPriceEstimation: category, brand, model,
     * storage, each optional); the value is null when none is given.
     */
    suspend fun fetchPriceEstimate(
        productId: String?,
        variantId: String?,
        gradeId: String?,
        funnelOfferId: Int?,
    ): Result<Price2?>

    /** Questionnaire forms for the answers given so far. */
    suspend fun fetchFilteredOffers(
        filters: LinkedHashMap<String, String>,
        ifNoneMatch: Boolean,
        forceRefresh: Boolean,
    ): Result<List<Form>?>

    /** Stores the address; the result holds the id of the stored address. */
    suspend fun saveCustomerAddress(customerAddress: BuyBackCustomerAddress): Result<String?>

    suspend fun fetchCustomerAddress(): Result<BuyBackCustomerAddress>

    /** Payment infos of a trade-in type, mapped to their domain form. */
    suspend fun fetchPaymentInfos(tradeInType: String): Result<List<Any?>>

    /** The funnel offer; a successful result holding no offer means that there is none. */
    suspend fun fetchFunnelOffer(funnelOfferId: String, filters: LinkedHashMap<String, String>): Result<Any?>

    /** Creates the buyback order and returns it (order id, price, estimated commission). */
    suspend fun fetchQuote(
        hwid: String,
        reference: String,
        shortId: String,
        priceEstimationId: String?,
    ): Result<CreateSourcingOrderResult>

    /** Sends the shake confirmation of a swap. */
    suspend fun fetchStatus(swapId: String): Result<Any?>

    /**
     * Creates the swap (trade-in) order of a paid cart (PaymentProcessor.createSwapOrder); the
     * request is sourcing's CreateSwapOrderPayload (listing, picking address, payment, shipping).
     */
    suspend fun createSwapOrder(
        sourcingListingId: String,
        customerAddressId: String,
        shippingModeId: String?,
        paymentId: String,
    ): Result<Any?>
}
