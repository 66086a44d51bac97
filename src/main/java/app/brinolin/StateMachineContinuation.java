/*
 * Continuation that, on resume, saves the incoming result, sets the top bit of label and calls
 * FraudService.initialize again with itself, so the saved result and flagged label travel back
 * into the state machine.
 */
package app.brinolin;

import app.coroutines5.Continuation3;

public final class StateMachineContinuation extends Continuation3 {
    public final FraudService stateMachine;
    public FraudService firstState;
    public FraudService secondState;
    public Object result;
    public int label;

    public StateMachineContinuation(FraudService fraudService900, Continuation3 continuation3200) {
        super(continuation3200);
        // Only the state machine is fixed at construction; firstState, secondState, result and
        // label start empty or zero.
        this.stateMachine = fraudService900;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // Flags the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return stateMachine.initialize(this);
    }
}
