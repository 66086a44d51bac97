/*
 * Carries saved state (L$0, result, label) for a resumable call into ComposeRenderer.execute;
 * resuming stores the incoming result, sets label's top bit and re-enters execute with this
 * object.
 */
package app.continuation4;

import app.cart.sync.ComposeRenderer;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public final class ResumeContinuation extends Continuation3 {
    public AddressFieldMapper L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeRenderer.execute(null, this);
    }

    public ResumeContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
