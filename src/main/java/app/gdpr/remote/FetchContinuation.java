package app.gdpr.remote;

import cR.q_2;
import app.coroutines.intrinsics.a_2;
import app.coroutines5.c_2;

public final class FetchContinuation extends c_2 {
    public FetchContinuation(ConsentRemoteAsyncSourceImpl owner, c_2 completion) { super(completion); this.owner = owner; }
    public final ConsentRemoteAsyncSourceImpl owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        // Sign bit in label marks a resumption so fetchGlobalConsent reuses this frame.
        this.result = obj; this.label |= 0x80000000;
        Object res = owner.fetchGlobalConsent(null, this);
        // The suspend marker must stay unwrapped so the caller can still recognise it.
        return res == a_2.COROUTINE_SUSPENDED ? res : (new q_2(res));
    }
}
