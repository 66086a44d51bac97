/*
 * Resumes OrderLinesRepository.putSocialSecurityNumber after it suspends, holding only the label
 * and the value it is resumed with.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class PutSocialSecurityNumberContinuation extends ContinuationImpl {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public PutSocialSecurityNumberContinuation(OrderLinesRepository orderLinesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit of label set, putSocialSecurityNumber is re-entered as a resumption
        // through this object; a suspension marker goes straight up and any finished value is
        // wrapped in Result2.
        this.label |= Integer.MIN_VALUE;
        Object putSocialSecurityNumber = this.repository.putSocialSecurityNumber(null, this);
        if (putSocialSecurityNumber == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return putSocialSecurityNumber;
        }
        return new Result2(putSocialSecurityNumber);
    }
}
