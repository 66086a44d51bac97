/*
 * Holds resume state for the use case's fetch call: invokeSuspend saves the result, flags the
 * label and re-enters fetch with null and itself.
 */
package app.fetch;

import app.coroutines5.Continuation3;

public final class FetchContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final GetSelectableCountryAndStatesUseCase owner;

    public FetchContinuation(GetSelectableCountryAndStatesUseCase getSelectableCountryAndStatesUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = getSelectableCountryAndStatesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The callee's value is returned as is, with no Result2 wrapping.
        return this.owner.fetch(null, this);
    }
}
