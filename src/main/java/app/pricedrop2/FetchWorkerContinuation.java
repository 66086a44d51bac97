/*
 * A continuation for the worker's doWork. On resume it saves the value, sets label's sign bit, and
 * calls doWork again with itself; worker is a spare mutable slot.
 */
package app.pricedrop2;

import app.coroutines5.Continuation3;

import com.jalnerio.domain.user.usecase.melrodex.FetchMelroDexWorker;

public final class FetchWorkerContinuation extends Continuation3 {
    public int label;
    public final FetchMelroDexWorker owner;
    public FetchMelroDexWorker worker;
    public Object result;

    public FetchWorkerContinuation(FetchMelroDexWorker fetchMelroDexWorker, Continuation3 continuation3) {
        super(continuation3);
        this.owner = fetchMelroDexWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits; for example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
