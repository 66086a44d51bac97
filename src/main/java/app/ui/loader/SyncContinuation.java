/*
 * Resume frame for MerchantLandingUrlResolver.resolveMerchantLandingUrl. It saves the resume
 * value, sets the sign bit of label, then re-enters that method with a null first argument and
 * itself. invokeSuspend leaves analyticsUrls and merchant as they are.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;
import app.merchant.Merchant2;
import app.tracking4.AnalyticsUrls;

public final class SyncContinuation extends Continuation3 {
    public AnalyticsUrls analyticsUrls;
    public Merchant2 merchant;
    public Object result;
    public final MerchantLandingUrlResolver resolver;
    public int label;

    public SyncContinuation(MerchantLandingUrlResolver resolver, Continuation3 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveMerchantLandingUrl(null, this);
    }
}
