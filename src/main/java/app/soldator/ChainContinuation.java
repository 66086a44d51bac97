/*
 * Suspension state for BrileBexResolver.resolveLink. Resuming stores the result, sets the label's
 * sign bit and re-enters resolveLink, which reads value and resolveStep from this object.
 */
package app.soldator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object value;
    public final BrileBexResolver resolver;
    public BrileBexResolver resolveStep;

    public ChainContinuation(BrileBexResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label = label | Integer.MIN_VALUE;
        return resolver.resolveLink(this);
    }
}
