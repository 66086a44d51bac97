package app.common;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

/**
 * Continuation frame of {@code AppUtilsKt.appendBody}, keeping its builder
 * and charset across suspensions.
 */
public final class TextReadContinuation extends ContinuationImpl {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept so appendBody can read it after re-entry.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;         // marks the frame as resumed
        // The null arguments are intentional: appendBody takes its builder and charset from this
        // frame.
        return AppUtilsKt.appendBody(null, null, null, this);
    }

    public TextReadContinuation(Continuation completion) {
        super(completion);
    }
}
