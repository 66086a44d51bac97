/*
 * Callback that calls the stored state's onClick and returns Unit. Both branches do the same, so
 * kind does not change the outcome, and onClick is read afresh on each call.
 */
package app.ui.actions;

import callbacks.ButtonUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final ButtonUiState state;

    public InvokeAction(ButtonUiState buttonUiState, int kind) {
        this.kind = kind;
        this.state = buttonUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.state.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
