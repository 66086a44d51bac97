package buyback4

import app.model7.Price2 as Price

/**
 * Attachment lists are nullable, which lets absence stay distinct from an empty list.
 */
internal data class BuybackCounterOffer(
    val comment: String,
    val initialOfferPrice: Price,
    val counterOfferPrice: Price,
    val remainingDays: Int,
    val reasons: List<BuybackReason>,
    val imageAttachments: ArrayList<PictureAttachment>?,
    val pdfAttachments: ArrayList<PdfAttachment>?,
)
