/*
 * Continuation frame for repository.fetchClaimState: invokeSuspend records the resumed result,
 * sets the sign bit of label so the callee reuses this frame, re-enters with null and false, and
 * passes COROUTINE_SUSPENDED through unwrapped.
 */
package app.api;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ClaimStateContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final MessagingRepositoryImpl repository;

    public ClaimStateContinuation(MessagingRepositoryImpl repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        Object value = repository.fetchClaimState(null, false, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
