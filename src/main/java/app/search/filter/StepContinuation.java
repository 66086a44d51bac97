/*
 * Saves a suspended FilterResultCountLoader.loadResultCountLabel call: a step field of the
 * loader's own type, its result and its label. Resuming stores the result and re-enters
 * loadResultCountLabel with nulls and itself.
 */
package app.search.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public FilterResultCountLoader step;
    public final FilterResultCountLoader this$0;
    public int label;

    public StepContinuation(FilterResultCountLoader filterResultCountLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = filterResultCountLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadResultCountLabel(null, null, null, this);
    }
}
