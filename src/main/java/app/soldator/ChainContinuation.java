package app.soldator;

import app.coroutines.BaseContinuation;

/**
 * Holds the state of one suspended resolveLink call between its suspension points.
 */
public final class ChainContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public Object value;
    public final BrileBexResolver resolver;
    public BrileBexResolver resolveStep;

    public ChainContinuation(BrileBexResolver resolver, BaseContinuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume, so resolveLink continues at label instead of restarting.
        this.label = label | Integer.MIN_VALUE;
        return resolver.resolveLink(this);
    }
}
