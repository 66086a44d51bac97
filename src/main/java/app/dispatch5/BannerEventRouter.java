/*
 * Subscriber that hands each event, together with the stored q_2 target, to a q_2.a overload. The
 * selector set at construction names the type the raw event is cast to. An event of a mismatched
 * type therefore throws ClassCastException before q_2 is reached.
 */
package app.dispatch5;

import bo.app.q_2;
import bo.app.s_2;
import bo.app.t_2;
import bo.app.w2_2;
import bo.app.wa_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class BannerEventRouter implements IEventSubscriber {
    public final int selector;
    public final q_2 target;

    public BannerEventRouter(q_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                q_2.a(this.target, (wa_2) event);
                return;
            case 1:
                q_2.a(this.target, (t_2) event);
                return;
            case 2:
                q_2.a(this.target, (s_2) event);
                return;
            case 3:
                q_2.a(this.target, (BrazeUserChangeEvent) event);
                return;
            // Selector 4 and every value outside 0 to 3, such as -1, end here with a w2_2 cast.
            default:
                q_2.a(this.target, (w2_2) event);
        }
    }
}
