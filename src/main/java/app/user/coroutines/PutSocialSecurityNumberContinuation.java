package app.user.coroutines;

import cR.q_2;

/**
 * Continuation frame for storing the social security number.
 */
public final class PutSocialSecurityNumberContinuation extends iR.c_2 {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public PutSocialSecurityNumberContinuation(OrderLinesRepository orderLinesRepository, iR.c_2 continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; on resume the callee takes the real value from its
        // saved state.
        Object putSocialSecurityNumber = this.repository.putSocialSecurityNumber(null, this);
        if (putSocialSecurityNumber == hR.a_2.COROUTINE_SUSPENDED) {
            return putSocialSecurityNumber;
        }
        return new q_2(putSocialSecurityNumber);
    }
}
