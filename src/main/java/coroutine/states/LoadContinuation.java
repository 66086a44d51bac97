/*
 * Resumes the service's loadState, which is called with a null first argument and this object.
 * COROUTINE_SUSPENDED is returned as is, and any other value is wrapped in a new Result2 before it
 * goes back to the caller.
 */
package coroutine.states;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class LoadContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SocialSecurityNumberHandler service;

	public LoadContinuation(SocialSecurityNumberHandler service, Continuation3 continuation3) {
		super(continuation3);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object loadState = this.service.loadState(null, this);
		return loadState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadState : new Result2(loadState);
	}
}
