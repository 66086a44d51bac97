package app.gdpr.consent2;

import consent.ConsentStatus;
import consent.Vendor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Passes a third party's new consent status on to the data collection handlers (a suspend call).
 */
public interface ModelMarker {
    Object notifyHandlers(Vendor thirdParty, ConsentStatus statusAsEnum, Continuation<? super Unit> continuation);
}
