/*
 * Resumes a suspended ItemRefreshUseCase.refreshItem call and wraps a finished outcome in a
 * Result2.
 */
package app.usecase;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class LoaderContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ItemRefreshUseCase owner;

    public LoaderContinuation(ItemRefreshUseCase owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.refreshItem(null, this);
        // A fresh suspension is passed up as the bare marker; wrapping it in Result2 would make
        // the caller treat it as a result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result2(outcome);
    }
}
