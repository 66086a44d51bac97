/*
 * Resumes OrderLinesRepository.getSocialSecurityNumber after it suspends, keeping the label and
 * the latest resumed value.
 */
package app.user.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class SocialSecurityNumberContinuation extends ContinuationImpl {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public SocialSecurityNumberContinuation(OrderLinesRepository orderLinesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here makes getSocialSecurityNumber treat the call as a resumption
        // through this object; COROUTINE_SUSPENDED is returned as is and any other value is
        // wrapped in Result2.
        this.label |= Integer.MIN_VALUE;
        Object socialSecurityNumber = this.repository.getSocialSecurityNumber(this);
        if (socialSecurityNumber == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return socialSecurityNumber;
        }
        return new Result2(socialSecurityNumber);
    }
}
