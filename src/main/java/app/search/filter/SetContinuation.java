/*
 * Carries a suspended SelectionMerger.mergeSelections call's selected states, result and label.
 * invokeSuspend records the result and re-enters mergeSelections with null arguments and this
 * continuation.
 */
package app.search.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class SetContinuation extends ContinuationImpl {
    public Object result;
    public Set selectedStates;
    public final SelectionMerger this$0;
    public int label;

    public SetContinuation(SelectionMerger selectionMerger, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = selectionMerger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeSelections(null, null, null, this);
    }
}
