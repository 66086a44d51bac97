/*
 * Continuation state for GdprModalFlowUseCase.showGdprModalIfNeeded. It keeps the use case and a
 * Market across a suspension.
 */
package app.gdpr.consent2;

import app.coroutines5.Continuation3;
import market.Market;

public final class SaveContinuation extends Continuation3 {
    public GdprModalFlowUseCase L$0;
    public Market L$1;
    public Object result;
    public int label;
    public final GdprModalFlowUseCase this$0;

    public SaveContinuation(GdprModalFlowUseCase gdprModalFlowUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = gdprModalFlowUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume the argument is null, and the saved Market in L$1 carries the needed value.
        return this.this$0.showGdprModalIfNeeded(null, this);
    }
}
