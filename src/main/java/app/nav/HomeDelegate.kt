package app.nav

import app.buyback.params.OfferEventH
import org.koin.core.context.GlobalContext

/**
 * Singleton destination; OfferEventH calls forward to the instance resolved from Koin.
 */
public object HomeDelegate : Destination(),
    OfferEventH by GlobalContext.get().get<OfferEventH>()
