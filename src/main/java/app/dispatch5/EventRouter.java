/*
 * Subscriber that passes each event to an h5_2.a overload along with the stored h5_2 target. The
 * selector fixed at construction picks the cast: 0 casts to yc, 1 to ad_2, 2 to p9_2, and anything
 * else to i5_2. An event of another type throws ClassCastException before h5_2 is reached.
 */
package app.dispatch5;

import bo.app.ad_2;
import bo.app.h5_2;
import bo.app.i5_2;
import bo.app.p9_2;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

public final class EventRouter implements IEventSubscriber {
    public final int selector;
    public final h5_2 target;

    public EventRouter(h5_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                h5_2.a(this.target, (yc) event);
                return;
            case 1:
                h5_2.a(this.target, (ad_2) event);
                return;
            case 2:
                h5_2.a(this.target, (p9_2) event);
                return;
            default:
                h5_2.a(this.target, (i5_2) event);
        }
    }
}
