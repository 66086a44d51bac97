/*
 * Resume state for the worker's doWork. Each resumption saves the result, sets the top bit of
 * label and re-enters doWork with this same object, returning whatever doWork returns, including a
 * suspension marker.
 */
package revoketoken;

import com.jalnerio.auth.core.revoke.RevokeTokenWorker;

import app.coroutines5.Continuation3;

import app.auth5.RevokeTokenRequest;

public final class RevokeTokenContinuation extends Continuation3 {
    public RevokeTokenRequest revokeTokenRequest;
    public int label;
    public Object result;
    public final RevokeTokenWorker worker;

    public RevokeTokenContinuation(RevokeTokenWorker worker, Continuation3 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
