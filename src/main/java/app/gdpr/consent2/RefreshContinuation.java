/*
 * Continuation state for GdprConsentChecker.shouldShowGdprModal. It keeps the checker, a Country
 * in L$1 and a flag in Z$0 across a suspension.
 */
package app.gdpr.consent2;

import app.coroutines5.Continuation3;
import config2.Country;

public final class RefreshContinuation extends Continuation3 {
    public GdprConsentChecker L$0;
    public Country L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final GdprConsentChecker this$0;

    public RefreshContinuation(GdprConsentChecker gdprConsentChecker, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = gdprConsentChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // null is passed as the country because the method resumes from the values saved here.
        return this.this$0.shouldShowGdprModal(null, this);
    }
}
