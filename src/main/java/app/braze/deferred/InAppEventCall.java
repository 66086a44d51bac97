package app.braze.deferred;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the captured InAppMessageEvent to the Braze helper chosen by caseIndex.
 */
public final class InAppEventCall implements Function0 {

    /**
     * 0 selects Braze.f2; every other value selects Braze.C0.
     */
    public final int caseIndex;
    public final InAppMessageEvent event;

    public InAppEventCall(InAppMessageEvent event, int index) {
        this.caseIndex = index;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The same captured event is passed on each invoke; nothing here copies it.
        switch (this.caseIndex) {
            case 0: return Braze.f2(this.event);
            default: return Braze.C0(this.event);
        }
    }
}
