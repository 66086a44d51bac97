/*
 * Declares three coroutine-style entry points, each taking a typed continuation and returning
 * Object: start, end, and one that also receives a HasOffer event.
 */
package app.buyback9;

import app.buyback.offer.BuildOfferInfoContinuation;
import app.buyback.offer.PromoCheckContinuation;
import app.buyback.offer.StepTwoContinuation;
import app.offers.HasOffer;

public interface BuyBackFunnelPort {
    Object handleStart(BuildOfferInfoContinuation continuation);

    Object handleEnd(PromoCheckContinuation continuation);

    Object handleEvent(HasOffer event, StepTwoContinuation continuation);
}
