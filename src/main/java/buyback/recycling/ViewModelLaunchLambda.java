/*
 * A suspend lambda of arity two whose body only starts another coroutine. Each run checks the
 * prior result, launches the job and returns Unit at once, so the caller never waits for the
 * launched work.
 */
package buyback.recycling;

import app.coroutines.scope.CoroutineLauncher;
import app.coroutines.scope.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;

import app.coroutines.continuation.Continuation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ResultKt;

/**
 * Coroutine body that, when run, launches EmitQuaternaryEventJob for the given view model in a
 * separate coroutine on the scope that ViewModelKt.getViewModelScope returns.
 */
public final class ViewModelLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecyclingConfirmationViewModel viewModel;

    public ViewModelLaunchLambda(RecyclingConfirmationViewModel recyclingConfirmationViewModel, Continuation2 continuation) {
        // Arity 2 matches Function2: a scope plus a completion continuation.
        super(2, continuation);
        this.viewModel = recyclingConfirmationViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Builds a fresh instance for the same view model so each call gets its own state. The
        // value argument is not used.
        return new ViewModelLaunchLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts both arguments, makes a new instance through create and runs its body directly
        // with Unit as the initial result.
        return ((ViewModelLaunchLambda) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        RecyclingConfirmationViewModel recyclingConfirmationViewModel = this.viewModel;
        // Fire and forget: the launched job belongs to viewModelScope, not to this coroutine.
        // viewModelScope is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(recyclingConfirmationViewModel), null, null, new EmitQuaternaryEventJob(recyclingConfirmationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
