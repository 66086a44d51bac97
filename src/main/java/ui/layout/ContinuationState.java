/*
 * A suspend-style continuation that records the resumed value and hands control back to
 * PrepaidLabelUiState.handle.
 */
package ui.layout;

import app.coroutines5.Continuation3;

public  final class ContinuationState extends Continuation3 {
    /**
     * Set from the value passed to invokeSuspend, before handle is called again.
     */
    public Object result;
    public int label;

    public final PrepaidLabelUiState owner;

    public ContinuationState(PrepaidLabelUiState prepaidLabelUiState, Continuation3 continuation) {
        super(continuation);

        this.owner = prepaidLabelUiState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit and keeps the lower bits, so label 1 becomes 0x80000001 before
        // handle sees this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0L, this);
    }
}
