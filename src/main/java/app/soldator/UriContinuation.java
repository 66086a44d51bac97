/*
 * Suspension state for BrileBexResolver.mapToUrl, keeping uri and value across suspension points.
 * Resuming marks the label with the sign bit and re-enters mapToUrl, which then ignores its null
 * argument.
 */
package app.soldator;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Uri uri;
    public Object value;
    public final BrileBexResolver resolver;

    public UriContinuation(BrileBexResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return resolver.mapToUrl(null, this);
    }
}
