/*
 * Function1 that takes a Boolean and resumes a suspended cancellable coroutine with that value;
 * both ids behave the same way.
 */
package app.download;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback implements Function1 {
    public final int switchId;
    public final CancellableContinuation $this_suspendCancellableCoroutine;

    public ResumeCallback(CancellableContinuation cancellableContinuation, int switchId) {
        this.switchId = switchId;
        this.$this_suspendCancellableCoroutine = cancellableContinuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CancellableContinuation cancellableContinuation = this.$this_suspendCancellableCoroutine;
        switch (this.switchId) {
            case 0:
                ((Boolean) obj).getClass();
                Result.Companion resultCompanion = Result.Companion;
                // The raw Boolean can be passed because a successful Kotlin Result is represented
                // by its value, so the coroutine resumes normally with true or false.
                cancellableContinuation.resumeWith(obj);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                Result.Companion resultCompanion2 = Result.Companion;
                cancellableContinuation.resumeWith(obj);
                return Unit.INSTANCE;
        }
    }
}
