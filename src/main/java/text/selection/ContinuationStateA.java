/*
 * A continuation for BannerRenderer.waitForMainIdle. Each invokeSuspend stores the delivered value
 * in data, sets the high bit of label and calls that method again with itself; content is never
 * assigned here.
 */
package text.selection;

import continuations.Continuation;

import coroutines.ContinuationImpl;

import app.insurance.BannerRenderer;

import pointer.ContentState;

public final class ContinuationStateA extends ContinuationImpl{
	public ContentState content;
	public Object data;
	public int label;
	public ContinuationStateA(Continuation continuation){
		super(continuation);
	}
	@Override
	public final Object invokeSuspend(Object obj){
		this.data = obj;
		// Under the Kotlin coroutine convention, the sign bit marks the call as a resumption, and
		// the other label bits stay as they were.
		this.label |= Integer.MIN_VALUE;
		return BannerRenderer.waitForMainIdle(null, this);
	}
	}
