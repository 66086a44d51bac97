/*
 * Resume point for the static ResilientRepository.retryWithBackoff. invokeSuspend stores the
 * resumed value, sets the top bit of label, and calls retryWithBackoff with the owning repository,
 * null arguments and itself.
 */
package app.flow.continuations;

import kotlin.jvm.functions.Function1;

import app.analytics.ResilientRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.ValueCollector;

public final class SubscribeContinuation extends ContinuationImpl {
    public Function1 transform;
    public ValueCollector collector;
    /**
     * The transform, collector, index and limit fields keep loop state across a suspension, so the
     * loop can continue where it paused.
     */
    public int savedIndex;
    public int savedLimit;
    public Object result;
    public int label;
    public final ResilientRepository outer;

    public SubscribeContinuation(ResilientRepository resilientRepository, ContinuationImpl completion) {
        super(completion);
        this.outer = resilientRepository;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return ResilientRepository.retryWithBackoff(this.outer, null, null, this);
    }
}
