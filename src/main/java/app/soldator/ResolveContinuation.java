package app.soldator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended loadBrileBexMapper call (it fetches the shop category ids).
 */
public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BrileBexResolver resolver;

    public ResolveContinuation(BrileBexResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume, so loadBrileBexMapper continues at label instead of
        // restarting.
        this.label = label | Integer.MIN_VALUE;
        return resolver.loadBrileBexMapper(this);
    }
}
