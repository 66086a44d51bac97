package app.nav

import app.buyback.params.OfferEventH
import app.koin.KoinHolder

/**
 * Singleton destination; OfferEventH calls forward to the instance resolved from KoinHolder.
 */
public object HomeDelegate : Destination(),
    OfferEventH by KoinHolder.getInterface<OfferEventH>()
