package app.gdpr.consent2;

import java.util.Collection;
import java.util.Iterator;

import app.coroutines5.Continuation3;
import consent.Vendor;

/**
 * Holds the state of a suspended skipConsent call, including the vendor iterator and the
 * partial collection, so the loop can resume mid-iteration.
 */
public final class FetchContinuation extends Continuation3 {
    public SkipGdprConsentUseCaseImpl L$0;
    public Object L$1;
    public Iterator L$2;
    public Vendor L$3;
    public Collection L$4;
    public Object result;
    public int label;
    public final SkipGdprConsentUseCaseImpl this$0;

    public FetchContinuation(SkipGdprConsentUseCaseImpl skipGdprConsentUseCaseImpl, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = skipGdprConsentUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells skipConsent that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.skipConsent(this);
    }
}
