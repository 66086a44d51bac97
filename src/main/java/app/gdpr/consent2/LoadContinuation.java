/*
 * Continuation state for GdprConsentChecker.hasUnconfirmedConsent. It keeps only the result and
 * label, with no spilled locals.
 */
package app.gdpr.consent2;

import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final GdprConsentChecker this$0;

    public LoadContinuation(GdprConsentChecker gdprConsentChecker, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = gdprConsentChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of hasUnconfirmedConsent.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasUnconfirmedConsent(this);
    }
}
