package app.session;

import app.buyback5.SourcingShippingMode;
import app.coroutines2.Continuation2;
import buyback.shipping.preferences.ShippingModeSelection;

public interface SessionService {
    /**
     * Completion-style call; the result may be a suspension marker instead of a value.
     */
    Object authenticate(String buyerId, boolean skipLoading, Continuation2 $completion);

    Object handleResult(SourcingShippingMode shippingMode, ShippingModeSelection shippingModeSelection);
}
