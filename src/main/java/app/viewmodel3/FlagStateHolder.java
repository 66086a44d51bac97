/*
 * Keeps an InputMessageUiState in a MutableStateFlow that starts as null. setEnabled passes its
 * argument into the send button's second field. It retries compareAndSet until its copy replaces
 * the exact value it read, so an update that lands between the read and the write causes another
 * pass instead of being lost.
 */
package app.viewmodel3;

import flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;

import ui.inputmessage.InputMessageUiState;

import app.util3.RevolveButtonViewState;

public final class FlagStateHolder {
    public final MutableStateFlow state;

    public FlagStateHolder() {
        this.state = FlowBuilders.mutableStateFlow(null);
    }

    public final void setEnabled(boolean enabled) {
        MutableStateFlow state = this.state;
        while (true) {
            Object value = state.getValue();
            InputMessageUiState inputMessageUiState = (InputMessageUiState) value;
            // A null state stays null; otherwise only the send button's loading flag changes (the first
            // commit's copy$default mask 61 passes the second field, showLoading).
            RevolveButtonViewState button = inputMessageUiState != null ? inputMessageUiState.getSendButtonUiState() : null;
            // Every other field, including the message, the attachment list and the attachment
            // button state, is copied from the value read in this pass.
            if (state.compareAndSet(value, inputMessageUiState != null
                    ? inputMessageUiState.copy(inputMessageUiState.getMessage(),
                    inputMessageUiState.getAttachmentFileListUiState(), inputMessageUiState.getAttachmentButtonEnabled(),
                    inputMessageUiState.getOnTapAttachment(), button.copy(button.isEnabled(), enabled,
                    button.isVisible(), button.getOnClick(), button.getTitle(), button.getIcon()))
                    : null)) {
                return;
            }
        }
    }
}
