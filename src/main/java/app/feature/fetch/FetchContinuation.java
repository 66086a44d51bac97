package app.feature.fetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

/**
 * Resume state for a suspended page fetch on the owner repository.
 */
public final class FetchContinuation extends Continuation3 {
    public final ChatMessageRepository owner;
    public Object result;
    public int state;

    public FetchContinuation(ChatMessageRepository chatMessageRepository, Continuation3 continuation3) {
        super(continuation3);
        this.owner = chatMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so the re-entered fetchPage
        // continues from its saved state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Through the Java interface: the repository's Kotlin override returns a Result, so its own JVM name is mangled.
        Object objFetchPage = ((FetchRepository) this.owner).fetchPage(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped as a result.
        return objFetchPage == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPage : new Result2(objFetchPage);
    }
}
