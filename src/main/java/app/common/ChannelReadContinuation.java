package app.common;

import coroutines.Continuation;

import continuations.ContinuationImpl;

import io.ktor.utils.io.z_2;

import search.SearchPageResult;

/**
 * Continuation frame of {@code AppBarComposables.readPage}, keeping the
 * page result and the channel across suspensions.
 */
public final class ChannelReadContinuation extends ContinuationImpl {
    public SearchPageResult pageResult;
    public z_2 channel;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;         // marks the frame as resumed
        // The null arguments are intentional: readPage takes its page result and channel from this
        // frame, along with the resumed value.
        return AppBarComposables.readPage(null, null, this);
    }

    public ChannelReadContinuation(Continuation completion) {
        super(completion);
    }
}
