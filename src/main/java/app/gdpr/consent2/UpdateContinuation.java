/*
 * Continuation state for SkipGdprConsentUseCaseImpl.handleThirdParty. It keeps the use case and
 * the ThirdPartyConsent being handled across a suspension.
 */
package app.gdpr.consent2;

import app.coroutines5.Continuation3;
import app.gdpr.ThirdPartyConsent;

public final class UpdateContinuation extends Continuation3 {
    public SkipGdprConsentUseCaseImpl L$0;
    public ThirdPartyConsent L$1;
    public Object result;
    public int label;
    public final SkipGdprConsentUseCaseImpl this$0;

    public UpdateContinuation(SkipGdprConsentUseCaseImpl skipGdprConsentUseCaseImpl, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = skipGdprConsentUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The argument is null on resume, and handleThirdParty recovers its consent from L$1 using
        // the flagged label.
        return this.this$0.handleThirdParty(null, this);
    }
}
