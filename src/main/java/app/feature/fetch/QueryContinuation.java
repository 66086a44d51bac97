package app.feature.fetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resume state for a suspended request submission.
 */
public final class QueryContinuation extends Continuation3 {
    public final ChatMessageRepository owner;
    public Object result;
    public int state;

    public QueryContinuation(ChatMessageRepository chatMessageRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = chatMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Null arguments are passed because the resumed call reads its saved state from this
        // continuation, not from the parameters.
        // Through the Java interface: the repository's Kotlin override returns a Result, so its own JVM name is mangled.
        Object objSubmitRequest = ((FetchRepository) this.owner).submitRequest(null, null, null, this);
        // Passes suspension through unchanged and wraps any finished value.
        return objSubmitRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? objSubmitRequest : new Result2(objSubmitRequest);
    }
}
