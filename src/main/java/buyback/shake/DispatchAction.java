/*
 * Sends one of two analytics tap events to a ShakeRevealViewModel, chosen by the kind fixed at
 * construction. It always returns Unit.
 */
package buyback.shake;

import app.buyback.analytics.StarAnotherDeviceTapEvent;
import app.buyback.analytics.StarTradeInFromRevealTapEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0<Unit> {
    public final int kind;
    public final ShakeRevealViewModel target;

    public DispatchAction(ShakeRevealViewModel shakeRevealViewModel, int i) {
        this.kind = i;
        this.target = shakeRevealViewModel;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 sends the trade-in-from-reveal tap event. Every other kind, such as 1 or 3, sends
        // the another-device tap event.
        switch (this.kind) {
            case 0:
                this.target.sendEvent(StarTradeInFromRevealTapEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.sendEvent(StarAnotherDeviceTapEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
