/*
 * Holds the saved state of a suspended DeviceNameFormatter.fetch call (dao, item list, latest
 * result and label) and resumes it from invokeSuspend.
 */
package app.db;

import java.util.List;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import devices.DeviceNameFormatter;

public final class ListContinuation extends ContinuationImpl {
    public MarketDao dao;
    public List items;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetch with this frame as its continuation and two null arguments.
        return DeviceNameFormatter.fetch(null, null, this);
    }

    public ListContinuation(Continuation continuation) {
        super(continuation);
    }
}
