/*
 * A two-argument suspend lambda that starts loading the chat by launching a JalmeDexLoadCollector
 * in the owner's viewModelScope, then returns at once without waiting for it.
 */
package buyback.funnel.viewmodel;

import scope.CoroutineLauncher;

import errors.ResultKt;

import androidx.lifecycle.ViewModelKt;

import continuations.Continuation;
import app.coroutines5.SuspendLambda;
import app.coroutines.intrinsics.CoroutineState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartChatAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalmeDexViewModel owner;

    public StartChatAction(JalmeDexViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh lambda bound to the same owner, so each run has its own continuation.
        return new StartChatAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Creates a copy and runs it immediately; create ignores the first argument.
        return ((StartChatAction) create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value carries a failure, before anything is launched.
        ResultKt.throwOnFailure(value);
        JalmeDexViewModel viewModel = this.owner;
        // The launched job is tied to the ViewModel's scope, so it is cancelled when the ViewModel
        // is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new JalmeDexLoadCollector(viewModel, (Continuation) null), 3);
        return Unit.INSTANCE;
    }

}
