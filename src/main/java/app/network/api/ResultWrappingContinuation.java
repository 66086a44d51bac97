package app.network.api;

import app.coroutines5.Continuation3;

import result.Result2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumes fetchPayload and wraps a finished value in Result2.
 */
public final class ResultWrappingContinuation extends Continuation3 {
    public Object result;
    public int suspendFlags;
    public final ShippingLabelEmailDownloader owner;

    public ResultWrappingContinuation(ShippingLabelEmailDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        suspendFlags |= Integer.MIN_VALUE;
        // Through the Java interface: the owner's Kotlin override returns a Result, so its own JVM name is mangled.
        Object object = ((PayloadApi) owner).fetchPayload(null, this);
        // The suspended marker must pass through unwrapped, or the caller would treat a pending
        // call as a result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object
                : new Result2(object);
    }
}
