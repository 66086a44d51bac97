/*
 * Holds a text alignment and the delivered result for ResolveMarketContinuation.layoutText, and
 * re-enters that method through invokeSuspend.
 */
package app.home.modules;

import app.cms.TextAlignment;
import app.coroutines5.Continuation3;

public final class LayoutTextContinuation extends Continuation3 {
    public final ResolveMarketContinuation owner;
    public TextAlignment style;
    public Object result;
    public int label;

    public LayoutTextContinuation(final ResolveMarketContinuation resolveProductsContinuation, final Continuation3 completion) {
        super(completion);
        this.owner = resolveProductsContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // With five null arguments, the resumed call can only recover its alignment from the style
        // field.
        return this.owner.layoutText(null, null, null, null, null, this);
    }
}
