/*
 * Suspension state for KeyedRepositoryFetcher.fetchByKey. On resume it stores the incoming result
 * and re-enters fetchByKey, passing itself as the continuation.
 */
package checkout.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

/**
 * Continuation state for {@link KeyedRepositoryFetcher#fetchByKey}.
 */
public final class FirstStepContinuation extends Continuation3
{
    public int label;
    public final KeyedRepositoryFetcher owner;
    public Object result;

    public FirstStepContinuation(KeyedRepositoryFetcher owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits, which marks the following call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetchByKey(null, this);
        // A suspension marker is passed through as is. Any other value is wrapped in a Result2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
