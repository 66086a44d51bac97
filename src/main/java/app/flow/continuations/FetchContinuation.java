/*
 * Resume point for the suspending AddressLoader.fetch call. invokeSuspend keeps the resumed value,
 * sets the top bit of label to flag the re-entry, and calls fetch again with a null argument and
 * itself.
 */
package app.flow.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressLoader outer;

    public FetchContinuation(AddressLoader addressLoader, ContinuationImpl completion) {
        super(completion);
        this.outer = addressLoader;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.outer.fetch(null, this);
    }
}
