/*
 * Resumes a call to the service's fetchState. invokeSuspend stores the value, flags label and
 * calls fetchState with this object. It passes COROUTINE_SUSPENDED straight up and wraps any other
 * return in a new Result2.
 */
package coroutine.states;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class FetchStateContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SocialSecurityNumberHandler service;

	public FetchStateContinuation(SocialSecurityNumberHandler socialSecurityNumberHandler, Continuation3 continuation3) {
		super(continuation3);
		this.service = socialSecurityNumberHandler;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object fetchState = this.service.fetchState(this);
		return fetchState == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchState : new Result2(fetchState);
	}
}
