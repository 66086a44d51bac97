package app.gdpr.remote;

import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

public final class ProcessContinuation extends Continuation3 {
    public ProcessContinuation(ConsentRemoteSourceImpl owner, Continuation3 completion) { super(completion); this.owner = owner; }
    public final ConsentRemoteSourceImpl owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit of label tells fetchConsent that this frame is being resumed, so it
        // continues from here instead of starting again.
        this.result = result; this.label |= 0x80000000;
        // The nulls stand in for the arguments, and on resume the call must depend only on state
        // kept in this frame.
        Object res = owner.fetchConsent(null, null, this);
        // The suspension marker is passed back unchanged, and any other result is wrapped in Result2.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : (new Result2(res));
    }
}
