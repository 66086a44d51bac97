package app.support2

import app.buyback5.SourcingShippingModeId
import app.messaging.BuybackChatCustomer
import app.messaging.BuybackChatMetadata
import app.messaging.BuybackChatRefurbisher
import app.model7.Link2
import app.order.Author
import buyback3.BuybackAddress
import buyback3.BuybackCustomerAssessment
import buyback3.BuybackOrderDetailed
import buyback3.BuybackOrderDetails
import buyback3.BuybackShipping
import buyback3.BuybackTrackingNumber
import buyback4.BuybackCounterOffer
import buyback4.BuybackProduct
import buyback4.ConsentResult
import buyback4.ThemedImage
import com.jalnerio.data.apis.buyback.model.params.ApiCounterOfferAnswer
import com.jalnerio.data.apis.buyback.model.response.chat.ApiBuybackChatMetadata
import com.jalnerio.data.apis.buyback.model.response.order.details.ApiBuybackOrderAddress
import com.jalnerio.data.apis.buyback.model.response.order.details.ApiBuybackOrderDetailsResult
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackCounterOffer
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackProduct

/**
 * The seller's sales API answers in their domain forms, as the sales data source
 * (app.buyback6.BuybackRemoteDataSource) maps them. Written from that caller and the two forms
 * (the first commit's mappers are lost), field by field as the names match; the sales list's
 * mapper (buyback6.toBuybackSale) maps a product and a link the same way.
 */
internal fun ApiBuybackOrderDetailsResult.toOrderDetails(): BuybackOrderDetails = BuybackOrderDetails(
    order = BuybackOrderDetailed(
        id = Author(order.id),
        price = order.price.mapToDomain(),
        counterOfferPrice = order.counterOfferPrice?.mapToDomain(),
        offerExpiryDays = order.offerExpiryDays,
        customerAssessment = order.customerAssessment.mapTo(ArrayList()) { BuybackCustomerAssessment(it.name, it.label, it.value) },
        merchantCompany = order.merchantCompany,
        transferCertificateLink = order.transferCertificateLink?.let { Link2(null, it.url) },
    ),
    product = product.toProduct(),
    shipping = BuybackShipping(
        shipperName = shipping.shipperName,
        labelLink = shipping.labelLink?.let { Link2(null, it.url) },
        trackingNumber = shipping.trackingNumber?.let { BuybackTrackingNumber(it.label, Link2(null, it.link.url)) },
        mode = SourcingShippingModeId(shipping.mode),
        modeLabel = shipping.modeLabel,
        returnAddress = shipping.returnAddress?.toAddress(),
        deliveryAddress = shipping.deliveryAddress.toAddress(),
        qrCodeUrl = shipping.qrCodeUrl,
    ),
)

internal fun ApiBuybackChatMetadata.toChatMetadata(): BuybackChatMetadata = BuybackChatMetadata(
    orderId = orderId,
    state = state,
    price = price.mapToDomain(),
    counterOfferPrice = counterOfferPrice?.mapToDomain(),
    product = product.toProduct(),
    refurbisher = BuybackChatRefurbisher(refurbisher.companyName),
    customer = BuybackChatCustomer(customer.firstName, customer.lastName),
    isAllowedToPostMessage = isAllowedToPostMessage,
)

// Guess: the API sends one list of attachments; the PDFs are told from the images by their
// extension.
internal fun ApiBuybackCounterOffer.toCounterOffer(): BuybackCounterOffer = BuybackCounterOffer(
    comment = comment,
    initialOfferPrice = initialOfferPrice.mapToDomain(),
    counterOfferPrice = counterOfferPrice.mapToDomain(),
    remainingDays = remainingDays,
    reasons = reasons,
    imageAttachments = attachments.filterNotTo(ArrayList()) { it.endsWith(".pdf", ignoreCase = true) },
    pdfAttachments = attachments.filterTo(ArrayList()) { it.endsWith(".pdf", ignoreCase = true) },
)

internal fun toCounterOfferAnswer(consentResult: ConsentResult): ApiCounterOfferAnswer = ApiCounterOfferAnswer(consentResult)

private fun ApiBuybackProduct.toProduct(): BuybackProduct = BuybackProduct(title, image.mapToDomain() as ThemedImage)

// Guess: the API's address has no id; it is kept as 0.
private fun ApiBuybackOrderAddress.toAddress(): BuybackAddress =
    BuybackAddress(0L, firstName, lastName, street, street2, city, postalCode, country, company, stateOrProvince)
