package app.customer;

import cR.q_2;

/**
 * Continuation for fetchInformation.
 */
public final class CustomerListContinuation extends iR.c_2 {

    public int suspendFlags;
    public Object result;
    public final CustomerRequestRepository repository;

    public CustomerListContinuation(CustomerRequestRepository customerRequestRepository, iR.c_2 completion) {
        super(completion);
        this.repository = customerRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // The zero id is ignored on resume because the top bit is set.
        obj = this.repository.fetchInformation(0L, this);
        if (obj == hR.a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        // Only a finished result is wrapped; a suspension marker passes through unchanged.
        return new q_2(obj);
    }
}
