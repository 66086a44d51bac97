/*
 * Resume point for the service's reloadState, keeping a state id and a SearchHelper key between
 * steps. The incoming value goes to argument rather than result, and reloadState's return is
 * passed back unwrapped.
 */
package coroutine.states;

import app.coroutines5.Continuation3;
import app.loading.SearchHelper;

public final class LoadStateContinuation extends Continuation3 {
	public String stateId;
	public SearchHelper stateKey;
	public Object argument;
	public int label;
	public final SocialSecurityNumberHandler service;

	public LoadStateContinuation(SocialSecurityNumberHandler service, Continuation3 continuation3) {
		super(continuation3);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.argument = result;
		this.label |= Integer.MIN_VALUE;
		return this.service.reloadState(null, this);
	}
}
