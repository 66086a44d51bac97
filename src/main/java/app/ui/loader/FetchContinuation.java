/*
 * Resume frame for DomainUrlResolver.resolveUrl: it saves the resume value, sets the sign bit of
 * label and calls resolveUrl again with a null first argument and itself.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class FetchContinuation extends Continuation3 {
    public String url;
    public Object result;
    public int label;
    public final DomainUrlResolver resolver;

    public FetchContinuation(DomainUrlResolver resolver, Continuation3 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return resolver.resolveUrl(null, this);
    }
}
