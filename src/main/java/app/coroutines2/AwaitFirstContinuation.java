/*
 * On resume, this frame calls back into NewsletterRepository.fetchNewsletters, passing itself. A
 * COROUTINE_SUSPENDED marker is passed back up untouched, and any direct value is wrapped in
 * Result2 for the caller.
 */
package app.coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

/**
 * Resumes fetchNewsletters; L$0 holds saved state across the suspension.
 */
public final class AwaitFirstContinuation extends Continuation3 {
    public NewsletterRepository L$0;
    public Object result;
    public int label;
    public final NewsletterRepository this$0;

    public AwaitFirstContinuation(NewsletterRepository newsletterRepository, Continuation3 continuation) {
        super(continuation);
        this.this$0 = newsletterRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewsletterRepository newsletterRepository = this.this$0;
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine marker for a frame being resumed,
        // so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object newsletters = newsletterRepository.fetchNewsletters(this);
        // The marker must be returned as it is so the caller keeps waiting; wrapping it would
        // deliver the marker as a value.
        if (newsletters == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return newsletters;
        }
        return new Result2(newsletters);
    }
}
