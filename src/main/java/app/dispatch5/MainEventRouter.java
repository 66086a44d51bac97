/*
 * Subscriber that routes each event to one of nineteen a6_2.a calls, always passing the stored
 * a6_2 target first. The selector set at construction chooses the call by naming the type the raw
 * event is cast to, so each instance handles just one event type. The cast happens before the
 * call, so an event of another type throws ClassCastException and a6_2 never sees it.
 */
package app.dispatch5;

import bo.app.a5_2;
import bo.app.a6_2;
import bo.app.dd_2;
import bo.app.ie_2;
import bo.app.k9_2;
import bo.app.ke_2;
import bo.app.n6_2;
import bo.app.nc;
import bo.app.r_2;
import bo.app.u8;
import bo.app.uc_2;
import bo.app.w2_2;
import bo.app.wd_2;
import bo.app.x2_2;
import bo.app.xc_2;
import bo.app.yc;
import bo.app.yd_2;
import bo.app.z4_2;
import bo.app.z6_2;

import com.braze.events.IEventSubscriber;

public final class MainEventRouter implements IEventSubscriber {
    public final int selector;
    public final a6_2 target;

    public MainEventRouter(a6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                a6_2.a(this.target, (uc_2) event);
                return;
            case 1:
                a6_2.a(this.target, (a5_2) event);
                return;
            case 2:
                a6_2.a(this.target, (wd_2) event);
                return;
            case 3:
                a6_2.a(this.target, (yd_2) event);
                return;
            case 4:
                a6_2.a(this.target, (ie_2) event);
                return;
            case 5:
                a6_2.a(this.target, (z6_2) event);
                return;
            case 6:
                a6_2.a(this.target, (ke_2) event);
                return;
            case 7:
                a6_2.a(this.target, (x2_2) event);
                return;
            case 8:
                a6_2.a(this.target, (w2_2) event);
                return;
            case 9:
                // Unlike every other branch, this one casts the event to Throwable and passes it
                // as the third argument after a null. That selects a three-argument a6_2.a
                // overload rather than a two-argument one.
                a6_2.a(this.target, null, (Throwable) event);
                return;
            case 10:
                a6_2.a(this.target, (nc) event);
                return;
            case 11:
                a6_2.a(this.target, (dd_2) event);
                return;
            case 12:
                a6_2.a(this.target, (yc) event);
                return;
            case 13:
                a6_2.a(this.target, (z4_2) event);
                return;
            case 14:
                a6_2.a(this.target, (n6_2) event);
                return;
            case 15:
                a6_2.a(this.target, (k9_2) event);
                return;
            case 16:
                a6_2.a(this.target, (r_2) event);
                return;
            case 17:
                a6_2.a(this.target, (u8) event);
                return;
            // Selector 18 and any value outside 0 to 17, such as -1, end here and cast the event
            // to xc_2.
            default:
                a6_2.a(this.target, (xc_2) event);
        }
    }
}
