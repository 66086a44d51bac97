/*
 * Resume frame for FaqUrlResolver.resolveFaqUrl: it saves the resume value, sets the sign bit of
 * label and re-enters resolveFaqUrl with a null first argument and itself, leaving url untouched.
 */
package app.ui.loader;

import app.coroutines5.Continuation3;

public final class TokenContinuation extends Continuation3 {
    public FaqUrlResolver cachedResolver;
    public String url;
    public Object result;
    public int label;
    public final FaqUrlResolver resolver;

    public TokenContinuation(FaqUrlResolver resolver, Continuation3 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveFaqUrl(null, this);
    }
}
