/*
 * Keeps the resume state of CoBrandedCardResolver.resolveCoBranding. On resume, invokeSuspend
 * saves the incoming value and sets the top bit of label. It then re-enters resolveCoBranding with
 * two nulls, false and this continuation. The fields current and flag are not touched here.
 */
package app.flow.continuation;

import app.coroutines5.Continuation3;

public final class ToggleContinuation extends Continuation3 {
    public CoBrandedCardResolver current;
    public int label;
    public Object value;
    public final CoBrandedCardResolver owner;
    public boolean flag;

    public ToggleContinuation(final CoBrandedCardResolver owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.owner.resolveCoBranding(null, null, false, this);
    }
}
