/*
 * Captures a Braze instance and an InAppMessageEvent. When invoked, it passes both to T for case
 * 0, or to a1 for any other index, and returns that helper's result directly.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeInAppEventCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;
    public final InAppMessageEvent event;

    public BrazeInAppEventCall(Braze braze, InAppMessageEvent inAppMessageEvent, int index) {
        this.caseIndex = index;
        this.braze = braze;
        this.event = inAppMessageEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.T(this.braze, this.event);
            default: return Braze.a1(this.braze, this.event);
        }
    }
}
