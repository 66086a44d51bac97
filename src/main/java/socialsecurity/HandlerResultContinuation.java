/*
 * Lets UserProfileStatusFetcher.fetchCountryCode resume after it suspends. When resumed, it
 * records the delivered result, sets the sign bit of state, and calls fetchCountryCode again with
 * null and itself.
 */
package socialsecurity;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class HandlerResultContinuation extends Continuation3 {

    public Object result;

    public int state;

    public final UserProfileStatusFetcher handler;

    public HandlerResultContinuation(UserProfileStatusFetcher userProfileStatusFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.handler = userProfileStatusFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        Object fetchCountryCode = this.handler.fetchCountryCode(null, this);
        // Only a completed value is wrapped in Result2. The suspension marker is returned as is,
        // so the caller can tell that the fetch is still pending.
        return fetchCountryCode == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCountryCode : new Result2(fetchCountryCode);
    }
}
