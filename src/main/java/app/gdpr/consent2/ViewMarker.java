package app.gdpr.consent2;

import config2.Country;
import kotlin.coroutines.Continuation;

/**
 * Tells whether the GDPR consent modal is to be shown for a country (a suspend call).
 */
public interface ViewMarker {
    /**
     * Tells whether any GDPR third party still has its consent pending (a suspend call).
     */
    Object hasUnconfirmedConsent(Continuation<? super Boolean> continuation);

    Object shouldShowGdprModal(Country countryOverride, Continuation<? super Boolean> continuation);
}
