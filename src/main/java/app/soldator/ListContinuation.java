package app.soldator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended handleJalnerioUrl call (the lost WebUrlHandler is
 * JalnerioUrlHandler: the same constructor, a FindIntentFromHostUseCase, and one suspend URL call).
 */
public final class ListContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final JalnerioUrlHandler handler;

    public ListContinuation(JalnerioUrlHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit marks a resume, so handleJalnerioUrl continues at label.
        this.label = label | Integer.MIN_VALUE;
        return handler.handleJalnerioUrl(null, this);
    }
}
