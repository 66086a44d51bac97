package app.user.coroutines;

import cR.q_2;

/**
 * Continuation frame for reading the social security number.
 */
public final class SocialSecurityNumberContinuation extends iR.c_2 {
    public final OrderLinesRepository repository;
    public int label;
    public Object result;

    public SocialSecurityNumberContinuation(OrderLinesRepository orderLinesRepository, iR.c_2 continuation) {
        super(continuation);
        this.repository = orderLinesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so the callee continues at its saved label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        Object socialSecurityNumber = this.repository.getSocialSecurityNumber(this);
        if (socialSecurityNumber == hR.a_2.COROUTINE_SUSPENDED) {
            return socialSecurityNumber;
        }
        return new q_2(socialSecurityNumber);
    }
}
