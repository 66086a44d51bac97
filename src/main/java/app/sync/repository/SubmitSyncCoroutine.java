/*
 * Runs one query submission for SearchViewModel as a coroutine body. It cancels every job listed
 * under the view model's scope, then launches a DelayedSuggestionFetch for the query. create
 * copies the view model and query into a new instance and keeps the scope argument in L$0, and
 * invoke creates that instance and runs it straight away. invokeSuspend never suspends by itself;
 * it returns whatever CoroutineLauncher.launch returns.
 */
package app.sync.repository;

import app.coroutines.core.Continuation2;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines.scope.CoroutineLauncher;
import app.coroutines.scope.CoroutineScope;
import app.coroutines.scope.Deferred2;
import app.coroutines5.FunctionHolder;
import app.coroutines5.SuspendLambda;
import app.result.ResultKt;
import app.util.sequence.SequenceIterator;
import app.util.sequence.SequenceUtil;

import kotlin.Unit;
import kotlin.collections.L_2;
import kotlin.jvm.functions.Function2;

public final class SubmitSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String query;
    public final SearchViewModel viewModel;

    public SubmitSyncCoroutine(SearchViewModel searchViewModel, Continuation2 continuation2, String str) {
        super(2, continuation2);
        this.viewModel = searchViewModel;
        this.query = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SubmitSyncCoroutine submitSyncCoroutine = new SubmitSyncCoroutine(this.viewModel, continuation2, this.query);
        // L$0 carries the CoroutineScope receiver into invokeSuspend, which casts it back and uses
        // it as the scope for the launch.
        submitSyncCoroutine.L$0 = obj;
        return submitSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitSyncCoroutine submitSyncCoroutine = (SubmitSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return submitSyncCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // This check runs before any cancelling or launching, so a failure it raises stops both.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Cancel every job still running before launching the new one
        SequenceIterator it = SequenceUtil.iterator((Function2) (FunctionHolder) ((L_2) this.viewModel.scope.getJobs()).b);
        // Cancelling comes before the launch, so the new DelayedSuggestionFetch is never among the
        // jobs cancelled here.
        while (it.hasNext()) {
            ((Deferred2) it.next()).cancel(null);
        }
        // A new fetch is built for each submission, using the view model and query this coroutine
        // was created with.
        DelayedSuggestionFetch commit = new DelayedSuggestionFetch(this.viewModel, null, this.query);
        return CoroutineLauncher.launch(coroutineScope, this.viewModel.scope, null, commit, 2);
    }
}
