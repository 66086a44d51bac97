package revoketoken;

import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.Continuation3;
import app.favorites2.CardComposables;
import app.results.Result2;

/**
 * Resumption state for fetchResult; the raw outcome is wrapped in Result2 unless still suspended.
 */
public final class ResultContinuation extends Continuation3 {
    public int label;
    public Object result;

    public ResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object object = CardComposables.fetchResult(null, null, null, this);
        // The suspended marker must pass through unwrapped, or the caller would treat suspension
        // as a finished result.
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result2(object);
    }
}
