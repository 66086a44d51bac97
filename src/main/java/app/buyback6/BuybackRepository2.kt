/*
 * Adapts a buyback data source to the repository interface by forwarding each call to it. Several
 * methods then map a successful result into a domain type and leave failures as they came. The
 * funnel-offer lookup alone reshapes a failure, turning an empty response body into a success with
 * no offer. No state is held besides the data source, so calls need no set order.
 */
package app.buyback6

import app.buyback5.BuyBackCustomerAddress
import app.buyback5.SourcingShippingMode
import app.buyback7.BuyBackRepository
import app.cart.util.ScreenComposables.Companion.toApiCustomerAddress
import app.cart.util.ScreenComposables.Companion.toCustomerAddress
import app.cart.util.toBuybackOffer
import app.cart.util.toPaymentInfoDomain
import app.offers.NullValue
import app.offers.StringValueWrapper
import app.support2.toPriceEstimate
import com.jalnerio.data.apis.core.exception.EmptyBodyException
import com.google.android.gms.internal.measurement.O1_2

/**
 * Implementation of [BuybackRepository] to deal with loading data.
 * @param datasource the data source
 */
class BuybackRepository2(
    private val datasource: BuyBackRepository,
) : BuybackRepository {

    /**
     * Returns the data source's swap status for this id directly, with no polling or retry here.
     */
    override suspend fun waitFor(swapId: Long) =
        datasource.getSwapStatus(swapId)

    /**
     * Only a successful list goes through O1_2.G, and a failure keeps its exception; Result.map
     * does not catch an exception thrown inside the mapping.
     */
    override suspend fun fetchOfferList(category: StringValueWrapper, estimationId: String): Result<List<SourcingShippingMode>> =
        datasource.getShippingDetails(category, estimationId)
            .map { O1_2.G(it) }

    override suspend fun fetchPriceEstimate(
        productId: String?,
        variantId: String?,
        gradeId: String?,
        funnelOfferId: Int?,
    ) =
        datasource.getPriceEstimation(productId, variantId, gradeId, funnelOfferId)
            .map { it.toPriceEstimate() }

    /**
     * The flags and filters are forwarded as given, and since LinkedHashMap keeps insertion order,
     * the data source sees the caller's filter order.
     */
    override suspend fun fetchFilteredOffers(
        filters: LinkedHashMap<String, String>,
        ifNoneMatch: Boolean,
        forceRefresh: Boolean
    ) = datasource.getSourcingQuestions(filters, ifNoneMatch, forceRefresh)

    /**
     * The domain address is converted to the API shape before posting, and the data source's
     * answer is passed back directly.
     */
    override suspend fun saveCustomerAddress(customerAddress: BuyBackCustomerAddress) =
        datasource.postCustomerAddress(customerAddress.toApiCustomerAddress())

    override suspend fun fetchCustomerAddress() = datasource.getCustomerAddress()
        .map { it.toCustomerAddress() }

    /**
     * The outer map acts on the result and the inner one converts each payment info, so an empty
     * list stays empty.
     */
    override suspend fun fetchPaymentInfos(tradeInType: String) =
        datasource.getPaymentInfo(tradeInType).map { infos -> infos.map { it.toPaymentInfoDomain() } }

    /**
     * The same filters both narrow the request and feed toBuybackOffer. For example, a failure
     * with EmptyBodyException or a subclass becomes a success holding NullValue, because
     * runCatching around a constant cannot fail. Any other failure stays a failure, and a success
     * carries the mapped offer.
     */
    override suspend fun fetchFunnelOffer(
        funnelOfferId: String,
        filters: LinkedHashMap<String, String>
    ) = datasource.getFunnelOffer(funnelOfferId, filters)
        .map { it.toBuybackOffer(filters) }
        .let { result ->
            // An empty body means that there is no offer
            if (result.exceptionOrNull() is EmptyBodyException) runCatching { NullValue } else result
        }

    /**
     * A null priceEstimationId is forwarded as is, and the created order result comes back without
     * mapping.
     */
    override suspend fun fetchQuote(
        productId: String,
        variantId: String,
        funnelOfferId: String,
        priceEstimationId: String?
    ) = datasource.createBuybackOrder(productId, variantId, funnelOfferId, priceEstimationId)

    /**
     * The swap order of a paid cart: the same order creation, with the payment id (PaymentProcessor).
     */
    override suspend fun createSwapOrder(
        sourcingListingId: String,
        customerAddressId: String,
        shippingModeId: String?,
        paymentId: String,
    ) = datasource.createBuybackOrder(sourcingListingId, customerAddressId, shippingModeId, paymentId)

    override suspend fun fetchStatus(
        swapId: String
    ) = datasource.postShakeConfirmation(swapId)
}
