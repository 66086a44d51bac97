/*
 * Continuation state for ConsentRefreshUseCase.refreshConsent. It keeps a List in L$0 across a
 * suspension and re-enters the method on resume.
 */
package app.gdpr.consent2;

import java.util.List;

import app.coroutines5.Continuation3;

public final class SuspendingCallState extends Continuation3 {
    public List L$0;
    public Object result;
    public int label;
    public final ConsentRefreshUseCase this$0;

    public SuspendingCallState(ConsentRefreshUseCase consentRefreshUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = consentRefreshUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // null stands in for the argument because the stored label and L$0 guide the resumed call.
        return this.this$0.refreshConsent(null, this);
    }
}
