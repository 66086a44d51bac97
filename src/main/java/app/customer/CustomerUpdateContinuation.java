/*
 * Continuation for CustomerRequestRepository.fetchNotificationEnabled: invokeSuspend stores the
 * resumed value and calls fetchNotificationEnabled(0L, this) again. It passes COROUTINE_SUSPENDED
 * through unchanged and wraps any other result in Result2.
 */
package app.customer;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class CustomerUpdateContinuation extends Continuation3 {

    public int suspendFlags;
    public Object result;
    public final CustomerRequestRepository repository;

    public CustomerUpdateContinuation(CustomerRequestRepository customerRequestRepository, Continuation3 completion) {
        super(completion);
        this.repository = customerRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the lower bits, so 6 becomes 0x80000006.
        this.suspendFlags |= Integer.MIN_VALUE;
        obj = this.repository.fetchNotificationEnabled(0L, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result2(obj);
    }
}
