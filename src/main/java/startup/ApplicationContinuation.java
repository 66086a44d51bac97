/*
 * Keeps the locals and the resume result of AnalyticsDestination.initialize across a suspension;
 * resuming stores the result and calls initialize again with this object.
 */
package startup;

import android.app.Application;

import app.analytics6.AnalyticsDestination;
import app.coroutines5.Continuation3;

// Suspended state of AnalyticsDestination.initialize.
public final class ApplicationContinuation extends Continuation3 {

    public AnalyticsDestination savedDestination;

    public Application application;

    public Object result;

    public int label;

    public final AnalyticsDestination destination;

    public ApplicationContinuation(AnalyticsDestination analyticsDestination, Continuation3 continuation) {
        super(continuation);
        this.destination = analyticsDestination;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, making label negative while its other
        // 31 bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.destination.initialize(null, this);
    }
}
