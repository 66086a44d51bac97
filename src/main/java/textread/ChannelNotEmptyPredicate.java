package textread;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import coroutines.Continuation2;

import io.ktor.utils.io.t_2;
import io.ktor.utils.io.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.ResultKt;

/**
 * Two-argument suspend lambda. It answers true when a value is already present, or else when q()
 * on the channel returns true.
 */
public final class ChannelNotEmptyPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final x_2 channel;

    public ChannelNotEmptyPredicate(x_2 channel, Continuation2 continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each invocation needs a fresh instance holding its own value, because the lambda keeps
        // per-call state.
        ChannelNotEmptyPredicate predicate = new ChannelNotEmptyPredicate(this.channel, continuation);
        predicate.value = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelNotEmptyPredicate) create(value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the value or the channel is read.
        ResultKt.throwOnFailure(result);
        // The channel is only queried when value is null.
        return Boolean.valueOf(this.value != null || ((t_2) this.channel).q());
    }
}
