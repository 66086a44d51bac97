package app.repository4;

import app.support2.ChatEventHandler;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for ChatEventHandler.handle: viewModel and result survive across suspension, and label
 * tracks the resume point.
 */
public final class ViewModelLoadContinuation extends Continuation3 {
    public StoreOwner viewModel;
    public Object result;
    public int label;

    public ViewModelLoadContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resumed, so handle reuses it instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return ChatEventHandler.handle(null, null, null, this);
    }
}
