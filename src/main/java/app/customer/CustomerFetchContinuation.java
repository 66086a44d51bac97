package app.customer;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

/**
 * Continuation for fetchDiscussions.
 */
public final class CustomerFetchContinuation extends Continuation3 {

    public int suspendFlags;
    public Object result;
    public final CustomerRequestRepository repository;

    public CustomerFetchContinuation(CustomerRequestRepository customerRequestRepository, Continuation3 completion) {
        super(completion);
        this.repository = customerRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // The zero id is ignored on resume because the top bit is set.
        obj = this.repository.fetchDiscussions(0L, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // The result is wrapped in Result2 so the caller receives it in the same form as a direct
        // return.
        return new Result2(obj);
    }
}
