package app.gdpr.consent2;

import config2.Country;
import kotlin.coroutines.Continuation;

/**
 * Tells whether the GDPR consent modal is to be shown for a country (a suspend call).
 */
public interface ViewMarker {
    Object shouldShowGdprModal(Country countryOverride, Continuation<? super Boolean> continuation);
}
