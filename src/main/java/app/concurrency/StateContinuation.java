package app.concurrency;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

import kotlin.coroutines.Continuation;

import app.support6.RetryKt;

import kotlin.jvm.functions.Function1;

/**
 * Continuation state for retry (app.support6.RetryKt); the fields hold locals that survive
 * suspension.
 */
public final class StateContinuation extends Continuation3 {

    public Function1 callback;
    public int labelIndex;
    public int stateIndex;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume so retry continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        Object value = RetryKt.retry(0, null, this);
        // A suspend marker passes through unchanged; any other value is wrapped in a Result2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
