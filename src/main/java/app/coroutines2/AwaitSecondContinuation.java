package app.coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

/**
 * Resumes fetchCustomerId after a suspension and wraps a direct result.
 */
public final class AwaitSecondContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final NewsletterRepository this$0;

    public AwaitSecondContinuation(NewsletterRepository newsletterRepository, Continuation3 continuation) {
        super(continuation);
        this.this$0 = newsletterRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NewsletterRepository newsletterRepository = this.this$0;
        this.result = result;
        // The sign bit marks this frame as already running so fetchCustomerId resumes with it.
        this.label |= Integer.MIN_VALUE;
        Object customerId = newsletterRepository.fetchCustomerId(this);
        // Returning the suspended marker unchanged lets the suspension reach the caller.
        if (customerId == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return customerId;
        }
        return new Result2(customerId);
    }

}
