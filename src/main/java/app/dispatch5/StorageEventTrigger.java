package app.dispatch5;

import bo.app.ad_2;
import bo.app.x3_2;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

/**
 * Forwards a received event to the captured source, cast to the type chosen by {@code kind}.
 */
public final class StorageEventTrigger implements IEventSubscriber {
    /**
     * Decides the cast applied to each event: 0 expects yc, anything else ad_2.
     */
    public final int kind;
    public final x3_2 source;

    public StorageEventTrigger(x3_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void trigger(Object p0) {
        switch (kind) {
            // An event of another type makes the cast throw ClassCastException.
            case 0: x3_2.a(source, (yc) p0); return;
            default: x3_2.a(source, (ad_2) p0); return;
        }
    }
}
