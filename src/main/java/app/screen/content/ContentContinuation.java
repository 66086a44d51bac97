package app.screen.content;

import app.coroutines5.Continuation3;

/**
 * Resumption state for resolveState; the owner field persists across suspension.
 */
public final class ContentContinuation extends Continuation3 {
    public ContentScreenModel owner;
    public int state;
    public Object result;
    public final ContentScreenModel screen;

    public ContentContinuation(ContentScreenModel screen, Continuation3 completion) {
        super(completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks resumption so resolveState continues rather than restarts.
        this.state |= Integer.MIN_VALUE;
        return ContentScreenModel.resolveState(this.screen, this);
    }
}
