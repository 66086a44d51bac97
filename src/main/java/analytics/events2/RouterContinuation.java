/*
 * Continuation for a suspended AnalyticsRouter.initialize call: on resumption it stores the
 * incoming result, marks suspendState and calls initialize again, passing itself as the
 * continuation.
 */
package analytics.events2;

import android.content.Context;

import app.coroutines5.Continuation3;

import com.jalnerio.foundation.analytics.AnalyticsRouter;

import java.util.Iterator;

public final class RouterContinuation extends Continuation3
{
    public Object result;
    public int suspendState;
    public AnalyticsRouter analyticsRouter;
    public Context context;
    public Iterator iterator;
    public final AnalyticsRouter router;

    public RouterContinuation(AnalyticsRouter router, Continuation3 continuation)
    {
        super(continuation);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit and keeps the lower 31, so a state of 2 becomes 0x80000002, a negative
        // value, before initialize is re-entered.
        this.suspendState |= Integer.MIN_VALUE;
        return router.initialize(null, this);
    }
}
