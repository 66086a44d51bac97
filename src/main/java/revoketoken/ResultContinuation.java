/*
 * Holds the resume state for a suspended fetchResult call. When resumed, it records the incoming
 * value, sets a flag in label and calls fetchResult again with itself. A finished value is wrapped
 * in Result2.
 */
package revoketoken;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import app.favorites2.CardComposables;
import result.Result2;

public final class ResultContinuation extends Continuation3 {
    public int label;
    public Object result;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so a label of 2 becomes -2147483646
        // while its low bits stay unchanged.
        label |= Integer.MIN_VALUE;
        Object object = CardComposables.fetchResult(null, null, null, this);
        // The suspension marker is passed through unwrapped so the caller suspends as well; any
        // other value is wrapped.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result2(object);
    }
}
