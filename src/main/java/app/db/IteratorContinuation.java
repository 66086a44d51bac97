/*
 * Holds the saved state of a suspended DeviceNameFormatter.format call (dao, key, iterator, latest
 * result and label) and resumes that call when invokeSuspend runs.
 */
package app.db;

import java.util.Iterator;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import devices.DeviceNameFormatter;

public final class IteratorContinuation extends ContinuationImpl {
    public MarketDao dao;
    public String key;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters format with this frame as its continuation and null for both other arguments.
        return DeviceNameFormatter.format(null, null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}
