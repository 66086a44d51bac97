/*
 * Continuation state for GetUserCountryUseCase.getCountryCode. It holds only the resume result and
 * label, then re-enters that method.
 */
package app.gdpr.consent2;

import app.coroutines5.Continuation3;

public final class ObserveContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final GetUserCountryUseCase this$0;

    public ObserveContinuation(GetUserCountryUseCase getUserCountryUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = getUserCountryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells getCountryCode that it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCountryCode(this);
    }
}
