/*
 * A continuation for BannerRenderer.awaitUntilSettled. Each invokeSuspend stores the delivered
 * value in data, sets the high bit of label and calls the method again with three nulls and
 * itself; content, source and offset are never assigned here.
 */
package text.selection;

import continuations.Continuation;

import coroutines.ContinuationImpl;

import app.insurance.BannerRenderer;

import pointer.ContentState;
import pointer.RatingRenderState;

import textfield.ListingSource;

public final class ContinuationStateC extends ContinuationImpl{
	public ContentState content;
	public ListingSource source;
	public RatingRenderState offset;
	public Object data;
	public int label;
	public ContinuationStateC(Continuation continuation){
		super(continuation);
	}
	@Override
	public final Object invokeSuspend(Object obj){
		this.data = obj;
		this.label |= Integer.MIN_VALUE;
		return BannerRenderer.awaitUntilSettled(null, null, null, this);
	}
	}
