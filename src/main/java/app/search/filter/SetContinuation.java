package app.search.filter;

import java.util.Set;

/**
 * Keeps the selected states across suspensions of mergeSelections.
 */
public final class SetContinuation extends iR.c_2 {
    public Object result;
    public Set selectedStates;
    public final SelectionMerger this$0;
    public int label;

    public SetContinuation(SelectionMerger selectionMerger, iR.c_2 continuation) {
        super(continuation);
        this.this$0 = selectionMerger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored when resuming; the saved state is used.
        return this.this$0.mergeSelections(this, null, null, null);
    }
}
