/*
 * Holds resume state for the use case's refresh call: invokeSuspend saves the incoming result,
 * flags the label and re-enters refresh with itself, returning refresh's value unwrapped.
 */
package app.fetch;

import app.coroutines5.Continuation3;
import holder.Holder;

public final class FetchContinuation2 extends Continuation3 {
    public GetSelectableCountryAndStatesUseCase owner;
    public Object key;
    public Holder source;
    public Object result;
    public int label;
    public final GetSelectableCountryAndStatesUseCase host;

    public FetchContinuation2(GetSelectableCountryAndStatesUseCase useCase, Continuation3 continuation) {
        super(continuation);
        this.host = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.host.refresh(this);
    }
}
