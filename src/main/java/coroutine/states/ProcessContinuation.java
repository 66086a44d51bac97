/*
 * Resume point for the processor's fetchSocialSecurityNumber. It records the value, flags label
 * and calls that method again with this object, returning its result unwrapped.
 */
package coroutine.states;

import app.coroutines5.Continuation3;

public final class ProcessContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SocialSecurityFetcher processor;

	public ProcessContinuation(SocialSecurityFetcher socialSecurityFetcher, Continuation3 continuation3) {
		super(continuation3);
		this.processor = socialSecurityFetcher;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.processor.fetchSocialSecurityNumber(this);
	}
}
