/*
 * Re-enters PagedMessageSource.loadPage when resumed: the delivered value is kept in result,
 * label's sign bit is set, and loadPage is called with 0, null and itself.
 */
package app.conversation;

import app.coroutines5.Continuation3;

public final class ContinuationN extends Continuation3 {
    public Object result;
    public int label;
    public final PagedMessageSource this$0;

    public ContinuationN(PagedMessageSource pagedMessageSource, Continuation3 continuation) {
        super(continuation);
        this.this$0 = pagedMessageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0L, null, this);
    }
}
