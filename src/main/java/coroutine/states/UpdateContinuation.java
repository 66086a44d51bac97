/*
 * Resume point for the updater's saveSocialSecurityNumber. After the value is stored and label is
 * flagged, that method is called with two null arguments and this object, and its return goes back
 * as is.
 */
package coroutine.states;

import app.coroutines5.Continuation3;

public final class UpdateContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SocialSecuritySaver updater;

	public UpdateContinuation(SocialSecuritySaver socialSecuritySaver, Continuation3 continuation3) {
		super(continuation3);
		this.updater = socialSecuritySaver;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.updater.saveSocialSecurityNumber(null, null, this);
	}
}
