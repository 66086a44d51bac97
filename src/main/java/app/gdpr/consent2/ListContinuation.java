/*
 * Continuation state for GdprPendingThirdPartiesUseCase.collectPending. It keeps the vendor
 * iterator, the current Vendor and the collections, so the loop can resume in the middle of its
 * iteration.
 */
package app.gdpr.consent2;

import java.util.Collection;
import java.util.Iterator;

import app.coroutines5.Continuation3;
import consent.Vendor;

public final class ListContinuation extends Continuation3 {
    public Object L$0;
    public Collection L$1;
    public Iterator L$2;
    public Vendor L$3;
    public Collection L$4;
    public Object result;
    public int label;
    public final GdprPendingThirdPartiesUseCase this$0;

    public ListContinuation(GdprPendingThirdPartiesUseCase gdprPendingThirdPartiesUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = gdprPendingThirdPartiesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, collectPending reads its stored label and spilled fields instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectPending(this);
    }
}
