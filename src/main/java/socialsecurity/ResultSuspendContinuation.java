/*
 * Lets SocialSecurityNumberStatusChecker.fetchSocialSecurityStatus resume after it suspends. When
 * resumed, it keeps the delivered result, sets the sign bit of state, and calls the checker again
 * with this continuation as its only argument.
 */
package socialsecurity;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class ResultSuspendContinuation extends Continuation3 {

    public Object result;

    public int state;

    public final SocialSecurityNumberStatusChecker stateMachine;

    public ResultSuspendContinuation(SocialSecurityNumberStatusChecker socialSecurityNumberStatusChecker, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = socialSecurityNumberStatusChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        Object fetchSocialSecurityStatus = this.stateMachine.fetchSocialSecurityStatus(this);
        // A completed status comes back wrapped in Result2. COROUTINE_SUSPENDED is returned
        // unwrapped, so the caller waits instead of treating the marker as a status.
        return fetchSocialSecurityStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSocialSecurityStatus : new Result2(fetchSocialSecurityStatus);
    }
}
