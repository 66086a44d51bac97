/*
 * Resume frame for CmsPageRepository.fetchPage: invokeSuspend saves the incoming result, sets
 * label's sign bit and re-enters fetchPage with itself in place of real arguments.
 */
package app.cms.page;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;
import app.coroutines5.Continuation3;

public final class DelegatingContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CmsPageRepository repository;

    public DelegatingContinuation(CmsPageRepository cmsPageRepository, Continuation3 continuation) {
        super(continuation);
        this.repository = cmsPageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchPage = this.repository.fetchPage(null, null, this);
        // The suspension marker passes through as is; any other value comes back wrapped in a
        // Result2.
        return fetchPage == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPage : new Result2(fetchPage);
    }
}
