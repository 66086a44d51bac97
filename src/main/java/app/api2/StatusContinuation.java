/*
 * Resumes by storing the value in result, setting bit 31 of label and re-entering
 * InsuranceRepositoryImpl.fetchStatus with itself; its return value passes through as is.
 */
package app.api2;

import app.coroutines5.Continuation3;

public final class StatusContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final InsuranceRepositoryImpl owner;

    public StatusContinuation(InsuranceRepositoryImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(this);
    }
}
