/*
 * Keeps a destination, two maps, a key string and the resume result across a suspension of the
 * destination's customer-id sync method. Resuming re-enters that method with this object.
 */
package startup;

import java.util.HashMap;

import app.analytics6.AnalyticsDestination;
import app.coroutines5.Continuation3;

// Suspended state of AnalyticsDestination.syncBrazeCustomerId.
public final class ResultContinuation extends Continuation3 {

    public AnalyticsDestination savedDestination;

    public HashMap firstMap;

    public HashMap secondMap;

    public String savedKey;

    public Object result;

    public int label;

    public final AnalyticsDestination destination;

    public ResultContinuation(AnalyticsDestination analyticsDestination, Continuation3 continuation) {
        super(continuation);
        this.destination = analyticsDestination;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so label turns negative while its low 31 bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.destination.syncBrazeCustomerId(this);
    }
}
