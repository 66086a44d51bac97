/*
 * Continuation frame for NewsletterRepository.updateNewsletter. On resume it re-enters that method
 * with a null first argument and itself. COROUTINE_SUSPENDED is returned unchanged, and any
 * completed value is wrapped in Result2.
 */
package app.coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class AwaitThirdContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final NewsletterRepository this$0;

    public AwaitThirdContinuation(NewsletterRepository newsletterRepository, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = newsletterRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewsletterRepository newsletterRepository = this.this$0;
        this.result = result;
        // The sign bit on label flags a resumed frame, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object updated = newsletterRepository.updateNewsletter(null, this);
        if (updated == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updated;
        }
        return new Result2(updated);
    }
}
