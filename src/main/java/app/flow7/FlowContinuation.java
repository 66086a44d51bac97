/*
 * Keeps the state of a suspended SelectionStepResolver.resolveStep call: the flow, token, type,
 * latest result and resume label. On resumption, invokeSuspend stores the result and re-enters
 * resolveStep with this continuation.
 */
package app.flow7;

import app.funnel.destinations.QuestionParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public QuestionParams flow;
    public final SelectionStepResolver this$0;
    public String token;
    public String type;
    public Object result;
    public int label;

    public FlowContinuation(SelectionStepResolver selectionStepResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = selectionStepResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStep(null, this);
    }
}
