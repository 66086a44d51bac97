/*
 * Continuation for CustomerRequestRepository.postMessage: invokeSuspend stores the resumed value
 * and calls postMessage(0L, null, null, this) again. It returns the hR.a_2.COROUTINE_SUSPENDED
 * marker unchanged and wraps any other result in a q_2. invokeSuspend neither reads nor writes
 * customerService, customerId, request or response.
 */
package app.customer;

import cR.q_2;

import com.jalnerio.data.apis.customer.CustomerRequestService;

import gS.N_2;

public final class CustomerRequestContinuation extends iR.c_2 {

    public CustomerRequestService customerService;
    public long customerId;
    public N_2 request;
    public N_2 response;
    public int suspendFlags;
    public Object result;
    public final CustomerRequestRepository repository;

    public CustomerRequestContinuation(CustomerRequestRepository customerRequestRepository, iR.c_2 completion) {
        super(completion);
        this.repository = customerRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting bit 31 keeps the lower bits, so 4 becomes 0x80000004.
        this.suspendFlags |= Integer.MIN_VALUE;
        obj = this.repository.postMessage(0L, null, null, this);
        if (obj == hR.a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new q_2(obj);
    }
}
