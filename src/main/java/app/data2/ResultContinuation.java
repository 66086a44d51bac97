/*
 * Continuation for ContinuationDispatcher.run that accepts any kotlin Continuation as parent; on
 * resume it keeps the value in result, sets label's top bit and calls run again with a null first
 * argument and itself, leaving response untouched.
 */
package app.data2;

import app.base2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public FlowCollector response;
    public final ContinuationDispatcher owner;

    public ResultContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
