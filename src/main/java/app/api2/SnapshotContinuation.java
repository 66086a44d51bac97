/*
 * On resume, saves the value in result, sets bit 31 of label and calls
 * InsuranceRepositoryImpl.loadHistory with zero bounds, returning whatever it returns, suspension
 * marker included.
 */
package app.api2;

import app.coroutines5.Continuation3;

public final class SnapshotContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final InsuranceRepositoryImpl owner;

    public SnapshotContinuation(InsuranceRepositoryImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHistory(0, 0, this);
    }
}
