/*
 * Turns UserService order-line responses into domain models wrapped in Result. The two fetchers
 * build their domain objects inside mapCatching, so an exception thrown while mapping, such as one
 * from the UUID check, becomes a failed Result instead of escaping. getOrderLineDetails assembles
 * one detailed line, taking document actions from the detailed actions and the insurance payment
 * state from the coverage groups; getOrderlines builds one page of summaries. The account deletion
 * and social security number calls return the converted service result without further mapping.
 */
package app.user.coroutines

import app.model7.Grade
import app.model7.Link2
import app.order.Action
import app.order.Coverage
import app.order.Coverages
import app.order.Delivery
import app.order.Failed
import app.order.JoinConversation
import app.order.NoneNative
import app.order.NoneValue
import app.order.OrderLineUUID
import app.order.PaginatedUserOrderLines
import app.order.ParcelableValue
import app.order.RateOrder
import app.order.Shipping
import app.order.TimelinePoint
import app.order.UserOrderLine
import app.order.UserOrderLineDetails
import com.jalnerio.data.apis.core.model.ApiLink
import com.jalnerio.data.apis.user.UserService
import com.jalnerio.data.apis.user.model.common.profile.ssn.ApiSocialSecurityNumber
import com.jalnerio.data.apis.user.model.response.orderlines.CoverageResponse
import com.jalnerio.data.apis.user.model.response.orderlines.DeliveryResponse
import com.jalnerio.data.apis.user.model.response.orderlines.toDisplayState
import com.jalnerio.data.apis.user.model.response.orderlines.toOrderAddress
import com.jalnerio.data.apis.user.model.response.orderlines.SelectedDetailedAction
import com.jalnerio.data.apis.user.model.response.orderlines.ShippingResponse
import mapping.OrderLineResponseMapper
import app.common.OrderId
import app.order.OrderLineId

/**
 * Holds no state beyond the injected dependencies, so the suspend methods are independent and need
 * no call order.
 */
class OrderLinesRepository(
    private val userService: UserService,
    private val orderlineResponseMapper: OrderLineResponseMapper,
    private val orderLineDetailsMapper: SelectedActionFinder,
) {
    /**
     * Returns whatever toResult produces for the deletion call; nothing is mapped.
     */
    @JvmName("deleteAccount")
    suspend fun deleteAccount() = userService.deleteAccount().toResult()

    @JvmName("getOrderLineDetails")
    suspend fun getOrderLineDetails(orderLineId: Long): Result<UserOrderLineDetails> {
        val result = userService.getOrderLineDetails(orderLineId).toResult()
        // A failed service Result passes through untouched; for a success, the value of the last
        // expression in this block, the UserOrderLineDetails, becomes the mapped value.
        return result.mapCatching { response ->
            val detailsMapper = orderLineDetailsMapper
            val lineId = response.orderlineId
            val publicId = response.publicId
            // Runs before the OrderLineUUID is built at the end, so a rejected public id fails the
            // whole details result, not just the uuid field.
            OrderLineUUID.checkValue(publicId)
            val orderId = response.orderId
            val domainOrderId = OrderId(orderId)
            val state = response.stateResponse.toDisplayState()
            val productTitle = response.productResponse.title
            val productImageUrl = response.productResponse.image
            val price = response.price
            // The order price is nullable and stays null when absent, whereas the shipping price
            // below is mapped with no null check.
            val domainPrice = price?.mapToDomain()
            val creationDate = response.creationDate
            val refundDate = response.refundDate
            val customerRequestId = response.customerRequestId
            val quantity = response.quantity
            val backboxGrade: Grade = response.grade.mapToDomain()
            val sellerName = response.seller.name
            val shippingResponse: ShippingResponse = response.shipping
            val carrierName = shippingResponse.carrierName
            val trackingNumber = shippingResponse.trackingNumber
            val trackingUrl = shippingResponse.trackingUrl
            val delivered = shippingResponse.delivered
            val shippingPrice = shippingResponse.price.mapToDomain()
            val shippingAddress = shippingResponse.address.toOrderAddress()
            // Each findActionByType call searches detailedActions for one ActionType; the five
            // document lookups further down scan the same list again, one type per call.
            val deliveryFormAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.DELIVERY_FORM)
            val shipping = Shipping(carrierName, trackingNumber, trackingUrl, delivered, shippingPrice, shippingAddress, deliveryFormAction)
            val billingAddress = response.billing.address.toOrderAddress()
            val actionResponses = response.actions
            val actions = mutableListOf<Action>()
            val actionIterator = actionResponses.iterator()
            while (actionIterator.hasNext()) {
                val actionResponse = actionIterator.next()
                val type = actionResponse.type
                // Matching is exact on the raw type string, which every branch keeps: "rate_order"
                // gives RateOrder; "get_more_help", "join_conversation" and
                // "track_repair_picked_up" all give JoinConversation; any other string, such as
                // "cancel", falls to NoneNative, so an unknown server type never fails the
                // mapping.
                val action = when (type) {
                    "rate_order" -> RateOrder(type)
                    "get_more_help", "join_conversation", "track_repair_picked_up" -> JoinConversation(type)
                    else -> NoneNative(type)
                }
                val active = actionResponse.active
                val downloadable = actionResponse.downloadable
                val label = actionResponse.label
                // Null when the response has no link; otherwise the mapped domain link is copied
                // into a Link2 with only its text and url.
                val link: Link2? =
                    actionResponse.apiLink
                        ?.mapToDomain()
                        ?.let { Link2(it.text, it.url) }
                actions.add(
                    Action(
                        type = action,
                        active = active,
                        downloadable = downloadable,
                        label = label,
                        link = link,
                    ),
                )
            }
            val timelineResponses = response.timeline
            // A null timeline in the response stays null rather than becoming an empty list, so
            // callers can tell a missing timeline from an empty one; an empty list maps to an
            // empty list.
            val timeline: MutableList<TimelinePoint>?
            if (timelineResponses != null) {
                timeline = mutableListOf<TimelinePoint>()
                val timelineIterator = timelineResponses.iterator()
                while (timelineIterator.hasNext()) {
                    val pointResponse = timelineIterator.next()
                    val date = pointResponse.date
                    val current = pointResponse.current
                    val label = pointResponse.label
                    val hint = pointResponse.hint
                    val details = pointResponse.details
                    timeline.add(
                        TimelinePoint(
                            date = date,
                            current = current,
                            label = label,
                            hint = hint,
                            details = details,
                        ),
                    )
                }
            } else {
                timeline = null
            }
            val saleCertificateAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.SALE_CERTIFICATE)
            val warrantyContractAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.WARRANTY_CONTRACT)
            val orderBillAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.ORDER_BILL)
            val serviceFeeAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.SERVICE_FEE_BILL)
            val invoiceAction = SelectedActionFinder.findActionByType(response.detailedActions, SelectedDetailedAction.ActionType.BACKLABEL_BILL)
            // Picks the first coverage, in group order and then item order, that both needs
            // payment and has a failing-payment URL. Example: group A holds c1 (payment needed, no
            // URL) and group B holds c2 (payment needed, URL u); c1 is skipped and c2 is chosen.
            val paymentNeededCoverage: CoverageResponse? = response.coverages
                .flatMap { coveragesResponse -> coveragesResponse.coverages }
                .firstOrNull { coverage -> coverage.isPaymentNeeded && coverage.failingRecurringPaymentInsuranceUrl != null }
            val failingOccurrencesLink: ApiLink? = paymentNeededCoverage?.failingRecurringPaymentInsuranceUrl
            // With no matching coverage the state is NoneValue; otherwise it is Failed carrying
            // that coverage's URL, so only the first match counts even if several coverages
            // qualify.
            val failingOccurrences: ParcelableValue
            if (failingOccurrencesLink == null) {
                failingOccurrences = NoneValue
            } else {
                val url = failingOccurrencesLink.url
                failingOccurrences = Failed(url)
            }
            // A second pass over the same coverage groups keeps both group order and item order,
            // one Coverages per group with its label.
            val coveragesResponses = response.coverages
            val coverages = mutableListOf<Coverages>()
            val coveragesIterator = coveragesResponses.iterator()
            while (coveragesIterator.hasNext()) {
                val coveragesResponse = coveragesIterator.next()
                val coveragesLabel = coveragesResponse.label
                val coverageList = ArrayList<Coverage>()
                val coverageIterator = coveragesResponse.coverages.iterator()
                while (coverageIterator.hasNext()) {
                    val coverage = coverageIterator.next()
                    val label = coverage.label
                    val duration = coverage.duration
                    val coveragePrice: String? = coverage.price
                    val startDate = coverage.startDate
                    val endDate = coverage.endDate
                    val termsLink = coverage.termsAndConditionsUrl
                    // Only the URL string of the terms link is kept, and it is null when the
                    // coverage has no link.
                    val termsAndConditionsUrl = termsLink?.url
                    val status = coverage.status
                    val kind = coverage.kind
                    coverageList.add(
                        Coverage(
                            label = label,
                            duration = duration,
                            price = coveragePrice,
                            startDate = startDate,
                            endDate = endDate,
                            termsAndConditionsUrl = termsAndConditionsUrl,
                            status = status,
                            kind = kind,
                        ),
                    )
                }
                coverages.add(
                    Coverages(
                        label = coveragesLabel,
                        items = coverageList,
                    ),
                )
            }
            // Wraps the raw line id and the checked public id in their domain id types; the five
            // document actions found above fill the URL fields.
            UserOrderLineDetails(
                id = OrderLineId(lineId),
                uuid = OrderLineUUID(publicId),
                orderId = domainOrderId,
                state = state,
                imageUrl = productImageUrl,
                title = productTitle,
                price = domainPrice,
                customerRequestId = customerRequestId,
                creationDate = creationDate,
                refundDate = refundDate,
                quantity = quantity,
                sellerName = sellerName,
                grade = backboxGrade,
                shipping = shipping,
                billingAddress = billingAddress,
                actions = actions,
                timeline = timeline,
                saleCertificateUrl = saleCertificateAction,
                jalneRioWarrantyCertificateUrl = warrantyContractAction,
                billUrl = orderBillAction,
                serviceFeeBillUrl = serviceFeeAction,
                backLabelReceiptUrl = invoiceAction,
                insurancePaymentState = failingOccurrences,
                coverages = coverages,
            )
        }
    }

    /**
     * pageSize is passed straight to the service, and only one page is fetched per call.
     */
    @JvmName("getOrderlines")
    suspend fun getOrderlines(pageSize: Int): Result<PaginatedUserOrderLines> {
        val result = userService.getOrderlines(pageSize).toResult()
        return result.mapCatching { response ->
            val hasNextPage = response.next != null
            val results = response.results
            val orderLines: List<UserOrderLine>
            if (results != null) {
                val userOrderLines = mutableListOf<UserOrderLine>()
                // orderLines points at the same list that the loop fills, so the list is complete
                // when PaginatedUserOrderLines is built.
                orderLines = userOrderLines
                val iterator = results.iterator()
                while (iterator.hasNext()) {
                    val orderLineResponse = iterator.next()
                    val responseMapper = orderlineResponseMapper
                    val lineId = orderLineResponse.orderlineId
                    val publicId = orderLineResponse.publicId
                    // Checked for every line, so one rejected public id fails the whole page
                    // rather than dropping that line.
                    OrderLineUUID.checkValue(publicId)
                    val orderId = orderLineResponse.orderId
                    val domainOrderId = OrderId(orderId)
                    val state = orderLineResponse.stateResponse.toDisplayState()
                    val productTitle = orderLineResponse.productResponse.title
                    val productImageUrl = orderLineResponse.productResponse.image
                    val price = orderLineResponse.price
                    var delivery: Delivery? = null
                    val domainPrice = price?.mapToDomain()
                    val deliveryResponse: DeliveryResponse? = orderLineResponse.deliveryResponse
                    // Delivery stays null when the response has none; isEstimated becomes the
                    // domain estimated flag.
                    if (deliveryResponse != null) {
                        delivery =
                            Delivery(
                                delivered = deliveryResponse.delivered,
                                deliveryDate = deliveryResponse.deliveryDate,
                                estimated = deliveryResponse.isEstimated,
                            )
                    }
                    val creationDate = orderLineResponse.creationDate
                    val refundDate = orderLineResponse.refundDate
                    val customerRequestId = orderLineResponse.customerRequestId
                    userOrderLines.add(
                        UserOrderLine(
                            id = OrderLineId(lineId),
                            uuid = OrderLineUUID(publicId),
                            orderId = domainOrderId,
                            state = state,
                            imageUrl = productImageUrl,
                            title = productTitle,
                            price = domainPrice,
                            delivery = delivery,
                            customerRequestId = customerRequestId,
                            creationDate = creationDate,
                            refundDate = refundDate,
                        ),
                    )
                }
            } else {
                // A null results list gives an empty page, so callers can't tell it apart from a
                // page that returned no lines.
                orderLines = emptyList()
            }
            PaginatedUserOrderLines(
                results = orderLines,
                hasNext = hasNextPage,
            )
        }
    }

    /**
     * Returns the converted service result as it is, with no domain mapping.
     */
    @JvmName("getSocialSecurityNumber")
    suspend fun getSocialSecurityNumber() = userService.getSocialSecurityNumber().toResult()

    /**
     * Wraps the raw string in ApiSocialSecurityNumber and sends it without checking it here.
     */
    @JvmName("putSocialSecurityNumber")
    suspend fun putSocialSecurityNumber(socialSecurityNumber: String) =
        userService
            .putSocialSecurityNumber(ApiSocialSecurityNumber(socialSecurityNumber))
            .toResult()
}
