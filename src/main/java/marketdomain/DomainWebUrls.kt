package marketdomain

import app.mapper.DomainModel

/**
 * The market's web links: the buyback pages for consoles and AirPods, customer support, the
 * refer-a-friend path, the GDPR document and the student offer page.
 */
data class DomainWebUrls(
    val buybackConsolesUrl: String,
    val customerSupportUrl: String,
    // Guess: the parameter names. ApiWebUrls and ApiMarketPlace pass them by position; JsonWebUrls
    // names the AirPods one buybackAiripodsUrl. WebUrlsLocal (buybackAirpodsUrl) and
    // JsonMarketPlace (consolesBuybackUrl, airpodsBuybackUrl) name them otherwise.
    val buybackAiripodsUrl: String,
    val referFriendPath: String,
    val gdprDocumentUrl: String,
    val rendaViaUrl: String,
) : DomainModel
