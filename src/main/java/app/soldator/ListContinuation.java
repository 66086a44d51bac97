package app.soldator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended handleWebUrl call.
 */
public final class ListContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WebUrlHandler handler;

    public ListContinuation(WebUrlHandler handler, ContinuationImpl completion) {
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
