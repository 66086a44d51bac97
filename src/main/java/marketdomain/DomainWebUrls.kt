package marketdomain

import app.mapper.DomainModel

/**
 * The market's web links: the buyback pages for consoles and AirPods, customer support, the
 * refer-a-friend path, the GDPR document and the student offer page.
 */
data class DomainWebUrls(
    val buybackConsolesUrl: String,
    val customerSupportUrl: String,
    // The parameter names are the ones JsonWebUrls passes (the AirPods one as buybackAiripodsUrl,
    // as its KDoc says); WebUrlsLocal and JsonMarketPlace pass their arguments under these names.
    val buybackAiripodsUrl: String,
    val referFriendPath: String,
    val gdprDocumentUrl: String,
    val rendaViaUrl: String,
) : DomainModel
