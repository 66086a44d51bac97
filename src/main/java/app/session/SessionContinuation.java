/*
 * Continuation frame for BuybackKycInteractor.authenticate. On resume it stores the result, sets
 * the top bit of state, and calls authenticate with a null string, false and itself.
 */
package app.session;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class SessionContinuation extends Continuation3 {
    public BuybackKycInteractor owner;
    public int state;
    public Object result;
    public final BuybackKycInteractor service;

    public SessionContinuation(BuybackKycInteractor service, Continuation3 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object p = this.service.authenticate((String) null, false, this);
        // The suspension marker is returned unchanged, and any other value is wrapped in Result2.
        if (p == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p;
        }
        return new Result2(p);
    }
}
