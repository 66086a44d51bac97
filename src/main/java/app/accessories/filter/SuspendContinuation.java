/*
 * A continuation that resumes ExcludedAccessoriesFetcher.fetch. Each invokeSuspend stores the
 * delivered value, sets the high bit of label and calls fetch again, passing itself as the
 * continuation.
 */
package app.accessories.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ExcludedAccessoriesFetcher body;
	public SuspendContinuation(ExcludedAccessoriesFetcher body, ContinuationImpl continuation){
		super(continuation);
		this.body = body;
	}
	@Override
	public final Object invokeSuspend(Object obj){
		this.result = obj;
		// Under the Kotlin coroutine convention, setting the sign bit marks this call as a
		// resumption and leaves the other bits of label unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.body.fetch(null, this);
	}
	}
