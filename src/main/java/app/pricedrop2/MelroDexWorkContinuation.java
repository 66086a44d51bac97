/*
 * A continuation for scheduleFetchWorker. On resume it stores the value, flags label, and calls
 * the owner's scheduleFetchWorker again with itself.
 */
package app.pricedrop2;

import app.coroutines5.Continuation3;

public final class MelroDexWorkContinuation extends Continuation3 {
    public int label;
    public final MelroDexWorkScheduler owner;
    public Object result;
    public MelroDexWorkScheduler step;

    public MelroDexWorkContinuation(MelroDexWorkScheduler melroDexWorkScheduler, Continuation3 continuation3) {
        super(continuation3);
        this.owner = melroDexWorkScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleFetchWorker(this);
    }
}
