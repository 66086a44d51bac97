/*
 * Holds a counter offer: both prices, days left, reasons, and optional image and PDF attachment
 * lists.
 */
package buyback4

import app.model7.Price2 as Price

data class BuybackCounterOffer(
    val comment: String,
    val initialOfferPrice: Price,
    val counterOfferPrice: Price,
    val remainingDays: Int,
    val reasons: List<String>,
    val imageAttachments: ArrayList<String>?,
    val pdfAttachments: ArrayList<String>?,
)
