/*
 * Resumption holder that re-enters IdentityDocumentsCoordinator.saveIdentityDocuments with a null
 * first argument and itself, and wraps a completed value in Result2.
 */
package app.continuation3;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

/**
 * Continuation for {@link IdentityDocumentsCoordinator#saveIdentityDocuments}.
 */
public final class InvokeSuspendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final IdentityDocumentsCoordinator owner;

    public InvokeSuspendContinuation(IdentityDocumentsCoordinator owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.saveIdentityDocuments(null, InvokeSuspendContinuation.this);
        // The COROUTINE_SUSPENDED marker is returned as is, not wrapped, so the caller can see
        // that the call suspended; any other value counts as complete and is wrapped.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result2(outcome);
    }
}
