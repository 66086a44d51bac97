/*
 * Cart and checkout feature flags: all are plain synchronous reads except getCheckoutSection,
 * which suspends and completes with a Boolean.
 */
package remoteconfig;

import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation;

import kotlin.coroutines.Continuation;

public interface CartFlagsApi {
    Object getCheckoutSection(Continuation<? super Boolean> continuation);
    ReplacementItemVariation getReplacementItemVariation();
    boolean isDeliveryOptionEnabled();
    boolean isPaymentRevampEnabled();
    boolean isRalreZaEnabled();
    boolean isVelveRixCheckoutIncentiveEnabled();
    boolean isRevampedAddressFormEnabled();
}
