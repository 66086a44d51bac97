package uris

import android.net.Uri

/**
 * The sale id of a my-sales link (jalnerio://buyback/mySales/{id}/shipItem, .../message, .../kyc,
 * .../counterOffer), or null when the link carries none; DeepLinkResolver2 then opens the sales list.
 * Guess: the id is the segment between "mySales" and the last one.
 */
fun extractSaleId(uri: Uri): String? {
    val segments = uri.pathSegments
    val index = segments.indexOf("mySales")
    if (index < 0 || index + 1 >= segments.size - 1) return null
    return segments[index + 1].takeIf { it.isNotBlank() }
}
