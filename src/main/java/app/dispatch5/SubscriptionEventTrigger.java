package app.dispatch5;

import bo.app.de_2;
import bo.app.ud_2;
import bo.app.vd_2;

import com.braze.events.IEventSubscriber;

/**
 * Forwards a received event to the captured source, cast to the type chosen by {@code kind}.
 */
public final class SubscriptionEventTrigger implements IEventSubscriber {
    /**
     * Decides the cast applied to each event: 0 expects vd_2, anything else ud_2.
     */
    public final int kind;
    public final de_2 source;

    public SubscriptionEventTrigger(de_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void trigger(Object p0) {
        switch (kind) {
            // An event of another type makes the cast throw ClassCastException.
            case 0: de_2.a(source, (vd_2) p0); return;
            default: de_2.a(source, (ud_2) p0); return;
        }
    }
}
