package app.rendavia

import analytics.events.RendaViaTapEvent
import app.analytics8.ScreenName
import app.prirarex.RendaViaParams

/**
 * Tracks the tap on the student offer's claim, against the student offer screen view of the given
 * category. Guess: no body survives; written from its caller (trackAndContinue) and RendaViaTapEvent.
 */
internal fun RendaViaViewModel.rendaViaClaimCodeTap(screenCategoryValue: ScreenName) =
    trackEvent(RendaViaTapEvent(RendaViaParams(screenCategoryValue)))
