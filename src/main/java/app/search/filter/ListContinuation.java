/*
 * Saves a suspended FilterRemainderFinder.findUnmatchedFilters call's counts list, latest result
 * and label. On resumption, it stores the result and calls findUnmatchedFilters again with nulls
 * and itself as continuation.
 */
package app.search.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List counts;
    public final FilterRemainderFinder this$0;
    public int label;
    public Object result;

    public ListContinuation(FilterRemainderFinder filterRemainderFinder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = filterRemainderFinder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findUnmatchedFilters(null, null, null, this);
    }
}
