package app.flow.continuations;

import kotlin.jvm.functions.Function1;

import app.analytics.ResilientRepository;
import coroutines.BaseContinuation;
import flow.ValueCollector;

/**
 * Holds a suspended retryWithBackoff call, including its transform, collector and the saved index
 * and limit.
 */
public final class SubscribeContinuation extends BaseContinuation {
    public Function1 transform;
    public ValueCollector collector;
    public int savedIndex;
    public int savedLimit;
    public Object result;
    public int label;
    public final ResilientRepository outer;

    public SubscribeContinuation(ResilientRepository resilientRepository, BaseContinuation completion) {
        super(completion);
        this.outer = resilientRepository;
    }

    @Override  // coroutines.BaseContinuation
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks a resume so retryWithBackoff continues from label instead of starting
        // over.
        this.label |= 0x80000000;
        return ResilientRepository.retryWithBackoff(this.outer, null, null, this);
    }
}
