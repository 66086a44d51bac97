/*
 * Holds the saved state of a suspended loadPaymentMethods call on PaymentMethodsLoader, keeping
 * the loader, an id array and a SearchRelatedQuery across the suspension.
 */
package app.catalog;

import app.coroutines5.Continuation3;
import app.promo2.SearchRelatedQuery;

public final class BatchLoadContinuation extends Continuation3 {
    public PaymentMethodsLoader savedLoader;
    public long[] ids;
    public SearchRelatedQuery query;
    public Object result;
    public int label;
    public final PaymentMethodsLoader loader;

    public BatchLoadContinuation(PaymentMethodsLoader paymentMethodsLoader, Continuation3 continuation3) {
        super(continuation3);
        this.loader = paymentMethodsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so loadPaymentMethods continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        // Whatever comes back, including the suspension marker, is returned without wrapping.
        return this.loader.loadPaymentMethods(null, null, this);
    }
}
