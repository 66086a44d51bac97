/*
 * Subscriber that forwards each event, together with the stored m6_2 target, to the m6_2.a
 * overload for the type the selector names. The selector is fixed at construction, so each
 * instance casts to just one event type. The cast runs before the call, so a wrong event type
 * throws ClassCastException and m6_2 is never reached.
 */
package app.dispatch5;

import bo.app.m6_2;
import bo.app.o6_2;
import bo.app.p6_2;
import bo.app.w2_2;
import bo.app.wa_2;
import bo.app.xa_2;

import com.braze.events.IEventSubscriber;

public final class FeatureFlagEventRouter implements IEventSubscriber {
    public final int selector;
    public final m6_2 target;

    public FeatureFlagEventRouter(m6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                m6_2.a(this.target, (xa_2) event);
                return;
            case 1:
                m6_2.a(this.target, (wa_2) event);
                return;
            case 2:
                m6_2.a(this.target, (p6_2) event);
                return;
            case 3:
                m6_2.a(this.target, (o6_2) event);
                return;
            default:
                m6_2.a(this.target, (w2_2) event);
        }
    }
}
