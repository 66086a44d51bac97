package buyback;

import app.text.BuilderUtils;

/**
 * Immutable UI state for the buyback chat message list, holding one flag for whether the list
 * should scroll to the bottom; equality, hash and text form all come from that flag alone.
 */
public final class BuybackChatMessagesUiState {
    public final boolean shouldScrollDown;

    public BuybackChatMessagesUiState(boolean shouldScrollDown) {
        this.shouldScrollDown = shouldScrollDown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuybackChatMessagesUiState)) {
            return false;
        }
        BuybackChatMessagesUiState buybackChatMessagesUiState = (BuybackChatMessagesUiState) obj;
        // Two states are equal exactly when their scroll flags match, so a true state never equals
        // a false one.
        return this.shouldScrollDown == buybackChatMessagesUiState.shouldScrollDown;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldScrollDown);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuybackChatMessagesUiState(shouldScrollDown=");
        return BuilderUtils.appendBooleanAndString(sb, this.shouldScrollDown, ")");
    }
}
