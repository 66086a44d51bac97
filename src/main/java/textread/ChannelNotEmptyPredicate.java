/*
 * Coroutine predicate that checks whether data is ready to handle. invoke builds a fresh copy
 * holding the given value and the shared channel, then runs invokeSuspend on it directly, which
 * completes without suspending and returns a boxed Boolean.
 */
package textread;

import app.coroutines.intrinsics.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * Two-argument suspend lambda. It answers true when a value is already present, or else when the
 * channel is closed for read.
 */
public final class ChannelNotEmptyPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Value checked by the predicate, set by create on each fresh copy; a non-null value makes the
     * result true without consulting the channel.
     */
    public Object value;

    public final ByteReadChannel channel;

    public ChannelNotEmptyPredicate(ByteReadChannel channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    /**
     * The channel is reused while the value and continuation are new, so each call gets its own
     * state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelNotEmptyPredicate predicate = new ChannelNotEmptyPredicate(this.channel, continuation);
        predicate.value = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelNotEmptyPredicate) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the check.
        ResultKt.throwOnFailure(result);
        // With a null value the answer depends only on the channel; isClosedForRead is not called
        // at all when a value is present.
        return Boolean.valueOf(this.value != null || this.channel.isClosedForRead());
    }
}
