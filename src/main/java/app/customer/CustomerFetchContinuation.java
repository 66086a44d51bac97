package app.customer;

import cR.q_2;

/**
 * Continuation for fetchDiscussions.
 */
public final class CustomerFetchContinuation extends iR.c_2 {

    public int suspendFlags;
    public Object result;
    public final CustomerRequestRepository repository;

    public CustomerFetchContinuation(CustomerRequestRepository customerRequestRepository, iR.c_2 completion) {
        super(completion);
        this.repository = customerRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // The zero id is ignored on resume because the top bit is set.
        obj = this.repository.fetchDiscussions(0L, this);
        if (obj == hR.a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        // The result is wrapped in q_2 so the caller receives it in the same form as a direct
        // return.
        return new q_2(obj);
    }
}
