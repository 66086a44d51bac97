/*
 * Continuation for GooglePayReadinessChecker.isReadyToPay: result keeps the value handed back on
 * resumption, label tracks its progress, and each resumption re-enters that method.
 */
package coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;

    public int label;

    public final GooglePayReadinessChecker checker;

    public ResumableCall(GooglePayReadinessChecker checker, ContinuationImpl completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and this continuation; a suspension marker returned here pauses the
        // coroutine again.
        return this.checker.isReadyToPay(null, this);
    }
}
