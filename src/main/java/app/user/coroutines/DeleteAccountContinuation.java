/*
 * Resumes OrderLinesRepository.deleteAccount after it suspends, holding its label and the value it
 * is resumed with.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class DeleteAccountContinuation extends ContinuationImpl {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public DeleteAccountContinuation(OrderLinesRepository orderLinesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here tells deleteAccount it is being resumed with this object rather
        // than called afresh; a finished value comes back wrapped in Result2 and a suspension
        // marker comes back unwrapped.
        this.label |= Integer.MIN_VALUE;
        Object deleteAccount = this.repository.deleteAccount(this);
        if (deleteAccount == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteAccount;
        }
        return new Result2(deleteAccount);
    }
}
