/*
 * Continuation that keeps a float, an int and an AdyenRepository for
 * FetchSimulationUseCase.fetchSimulation across suspensions. On resume it records the result, sets
 * the label's sign bit and calls fetchSimulation again with zero arguments and itself, so the
 * method takes its state from these fields.
 */
package checkout.payment;

import app.coroutines5.Continuation3;

import app.payment4.AdyenRepository;

public final class SuspendContinuation extends Continuation3 {
    public float savedFloat;
    public AdyenRepository repository;
    public int savedInt;
    public Object result;
    public int label;
    public final FetchSimulationUseCase owner;

    public SuspendContinuation(FetchSimulationUseCase fetchSimulationUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = fetchSimulationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSimulation(0, 0.0F, this);
    }
}
