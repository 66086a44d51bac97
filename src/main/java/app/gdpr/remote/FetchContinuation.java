/*
 * Resumes ConsentRemoteAsyncSourceImpl.fetchGlobalConsent. It stores the result, sets bit 31 of
 * label and calls fetchGlobalConsent again with a null first argument and itself.
 */
package app.gdpr.remote;

import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

public final class FetchContinuation extends Continuation3 {
    public FetchContinuation(ConsentRemoteAsyncSourceImpl owner, Continuation3 completion) { super(completion); this.owner = owner; }
    public final ConsentRemoteAsyncSourceImpl owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result; this.label |= 0x80000000;
        Object res = owner.fetchGlobalConsent(null, this);
        // COROUTINE_SUSPENDED goes back unwrapped so the caller still sees a suspension, and a
        // completed value is boxed in Result2.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : (new Result2(res));
    }
}
