/*
 * A continuation for BannerRenderer.dispatchPendingInput. Each invokeSuspend stores the delivered
 * value in data, sets the high bit of label and calls the method again with four nulls and itself;
 * content and source are never assigned here.
 */
package text.selection;

import continuations.Continuation;

import coroutines.ContinuationImpl;

import app.insurance.BannerRenderer;

import app.holder.ProxyAdapter;

import pointer.ContentState;

public final class ContinuationStateB extends ContinuationImpl{
	public ContentState content;
	public ProxyAdapter source;
	public Object data;
	public int label;
	public ContinuationStateB(Continuation continuation){
		super(continuation);
	}
	@Override
	public final Object invokeSuspend(Object obj){
		this.data = obj;
		this.label |= Integer.MIN_VALUE;
		return BannerRenderer.dispatchPendingInput(null, null, null, null, this);
	}
	}
