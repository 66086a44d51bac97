/*
 * Keeps the state of a suspended TrackingCollector.emit call, namely the downstream collector and
 * a ChatBaseViewModel, and restarts emit with itself when resumed.
 */
package buyback.funnel.viewmodel;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatMessagesContinuation extends Continuation3 {
    public Object result;
    public int label;
    public FlowCollector collector;
    public ChatBaseViewModel state;
    public final TrackingCollector owner;

    public ChatMessagesContinuation(TrackingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, along with this continuation.
        return this.owner.emit(null, this);
    }
}
