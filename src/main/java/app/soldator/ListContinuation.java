package app.soldator;

import app.coroutines.BaseContinuation;

/**
 * Holds the state of one suspended handleWebUrl call.
 */
public final class ListContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public final WebUrlHandler handler;

    public ListContinuation(WebUrlHandler handler, BaseContinuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume, so handleWebUrl continues at label.
        this.label = label | Integer.MIN_VALUE;
        return handler.handleWebUrl(null, this);
    }
}
