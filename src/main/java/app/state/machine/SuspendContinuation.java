/*
 * Holds the suspended state of StateMachine.awaitResult, its resumed result and its label. When
 * resumed, it stores the value, marks the label and re-enters awaitResult with itself, so that
 * method continues from its saved label.
 */
package app.state.machine;

import app.coroutines5.Continuation3;

public final class SuspendContinuation extends Continuation3 {
    public StateMachine owner;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public SuspendContinuation(StateMachine stateMachine, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.awaitResult(this);
    }
}
