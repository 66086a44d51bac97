package app.dispatch5;

import bo.app.ub_2;
import bo.app.vb_2;
import bo.app.wa_2;

import com.braze.events.IEventSubscriber;

/**
 * Forwards a received event to the captured source, cast to the type chosen by {@code kind}.
 */
public final class SourceEventTrigger implements IEventSubscriber {
    /**
     * Decides the cast applied to each event: 0 expects vb_2, anything else wa_2.
     */
    public final int kind;
    public final ub_2 source;

    public SourceEventTrigger(ub_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void trigger(Object p0) {
        switch (kind) {
            // An event of another type makes the cast throw ClassCastException inside trigger.
            case 0: ub_2.a(source, (vb_2) p0); return;
            default: ub_2.a(source, (wa_2) p0); return;
        }
    }
}
