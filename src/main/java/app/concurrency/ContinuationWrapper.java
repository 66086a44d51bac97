/*
 * Holds the state of a suspended StateHolder.awaitAndSet call. Its fields keep locals across
 * suspension, and a resume stores the result and re-enters awaitAndSet with this object.
 */
package app.concurrency;

import app.coroutines5.Continuation3;

import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper extends Continuation3 {

    public Function1 callback;
    public Object result;
    public StateHolder lastOwner;
    public int label;
    public final StateHolder owner;

    public ContinuationWrapper(StateHolder stateHolder, Continuation3 continuation3) {
        super(continuation3);
        this.owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitAndSet that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndSet(null, this);
    }
}
