package app.gdpr.remote;

import cR.q_2;
import app.coroutines.intrinsics.a_2;
import app.coroutines5.c_2;

public final class ProcessContinuation extends c_2 {
    public ProcessContinuation(ConsentRemoteSourceImpl owner, c_2 completion) { super(completion); this.owner = owner; }
    public final ConsentRemoteSourceImpl owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label tells fetchConsent that this frame is being resumed, so it
        // continues from here instead of starting again.
        this.result = obj; this.label |= 0x80000000;
        // The nulls stand in for the arguments, and on resume the call must depend only on state
        // kept in this frame.
        Object res = owner.fetchConsent(null, null, this);
        // The suspension marker is passed back unchanged, and any other result is wrapped in q_2.
        return res == a_2.COROUTINE_SUSPENDED ? res : (new q_2(res));
    }
}
