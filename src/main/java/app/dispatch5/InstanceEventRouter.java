/*
 * Subscriber that forwards each event, together with the stored l1_2 target, to an l1_2.a
 * overload. Selector 0 casts the event to lb, 1 casts it to yb_2, and any other value casts it to
 * cc_2. An event of a different type throws ClassCastException at the cast.
 */
package app.dispatch5;

import bo.app.cc_2;
import bo.app.l1_2;
import bo.app.lb;
import bo.app.yb_2;

import com.braze.events.IEventSubscriber;

public final class InstanceEventRouter implements IEventSubscriber {
    public final int selector;
    public final l1_2 target;

    public InstanceEventRouter(l1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                l1_2.a(this.target, (lb) event);
                return;
            case 1:
                l1_2.a(this.target, (yb_2) event);
                return;
            default:
                l1_2.a(this.target, (cc_2) event);
        }
    }
}
