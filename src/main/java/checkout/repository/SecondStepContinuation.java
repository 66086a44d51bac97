/*
 * Suspension state for ItemsRepositoryFetcher.fetchByKeyAndItems. On resume it records the result
 * and calls that method again, with this object as its continuation.
 */
package checkout.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

/**
 * Continuation state for {@link ItemsRepositoryFetcher#fetchByKeyAndItems}.
 */
public final class SecondStepContinuation extends Continuation3
{
    public int label;
    public final ItemsRepositoryFetcher owner;
    public Object result;

    public SecondStepContinuation(ItemsRepositoryFetcher owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label while keeping the lower bits, which flags the call below as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetchByKeyAndItems(null, null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged. A completed value is wrapped in a Result2.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}
