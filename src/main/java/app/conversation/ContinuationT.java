/*
 * Resumes ConversationStatusSource.fetchStatus: invokeSuspend stores the incoming value, sets
 * label's sign bit, then calls fetchStatus with 0 and itself, returning its result unchanged.
 */
package app.conversation;

import app.coroutines5.Continuation3;

public final class ContinuationT extends Continuation3 {
    public Object result;
    public int label;
    public final ConversationStatusSource this$0;

    public ContinuationT(ConversationStatusSource conversationStatusSource, Continuation3 continuation) {
        super(continuation);
        this.this$0 = conversationStatusSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStatus(0L, this);
    }
}
