/*
 * Groups a buyback order's price, its optional counter-offer and expiry in days, the assessment
 * entries, the merchant company and an optional certificate link.
 */
package buyback3

import app.model7.Link2
import app.model7.Price2
import app.order.Author
import java.util.ArrayList

data class BuybackOrderDetailed(
    val id: Author,
    val price: Price2,
    val counterOfferPrice: Price2?,
    val offerExpiryDays: Int?,
    val customerAssessment: ArrayList<BuybackCustomerAssessment>,
    val merchantCompany: String,
    val transferCertificateLink: Link2?,
)
