package app.coroutines.resume;

import app.coroutines.impl.BaseContinuation;
import app.coroutines.intrinsics.CoroutineState;
import app.lazy.ResultBox;

/**
 * Holds the resume state of a suspended no-argument call on the contract.
 */
public final class ResumeNoArgContinuation extends BaseContinuation {
    public final AddressFormContract delegate;
    public Object result;
    public int label;

    public ResumeNoArgContinuation(AddressFormContract contract, BaseContinuation continuation) {
        super(continuation);
        this.delegate = contract;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resume, so the callee picks up this continuation instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        Object obj = delegate.run(this);
        // Only a non-suspended result is boxed.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : new ResultBox(obj);
    }
}
