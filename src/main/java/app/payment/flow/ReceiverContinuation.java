/*
 * Continuation state that lets PrepaidLabelUiState.receive suspend and resume.
 */
package app.payment.flow;

import app.coroutines5.Continuation3;
import app.util.ext.PrepaidLabelUiState;

public final class ReceiverContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PrepaidLabelUiState receiver;
    public ReceiverState savedState;
    public PrepaidLabelUiState savedReceiver;

    public ReceiverContinuation(PrepaidLabelUiState prepaidLabelUiState, Continuation3 completion) {
        super(completion);
        this.receiver = prepaidLabelUiState;
    }

    /**
     * Saves the result, marks label's high bit and calls receive again with this continuation, so
     * it picks up where it stopped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.receive(null, this);
    }
}
