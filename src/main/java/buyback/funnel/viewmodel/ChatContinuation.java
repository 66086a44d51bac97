/*
 * Holds the state of a suspended FlowCollector.emit on owner and re-enters emit with itself when
 * resumed.
 */
package buyback.funnel.viewmodel;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ChatContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit is ORed in, so for example label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
