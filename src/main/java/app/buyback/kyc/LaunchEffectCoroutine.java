/*
 * A coroutine body that, when run, launches LoadKycCoroutine with the toast controller and error
 * state on the stored scope and then finishes. invoke builds a fresh instance bound to the given
 * continuation through create and runs it, so each run has its own copy of the three fields.
 */
package app.buyback.kyc;

import ER.E;

import app.coroutines.builders.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines5.i_2;

import app.coroutines.intrinsics.CoroutineState;
import app.compose.ToastController;
import app.binding3.ErrorState;

import app.coroutines.Continuation2;

import heap.ScopeHolder;

import SN.b_2;

public final class LaunchEffectCoroutine extends i_2 implements Function2 {
    public final ScopeHolder scope;
    public final ToastController input;
    public final ErrorState store;

    public LaunchEffectCoroutine(ScopeHolder scopeHolder, ToastController toastController, ErrorState errorState, Continuation2 continuation2) {
        super(2, continuation2);
        this.scope = scopeHolder;
        this.input = toastController;
        this.store = errorState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // create ignores its first argument and copies the three captured fields into the new
        // instance.
        return new LaunchEffectCoroutine(this.scope, this.input, this.store, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchEffectCoroutine) create((E) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // b_2.W is applied to the resumed value before any work; the body returns Unit right after
        // the launch call rather than COROUTINE_SUSPENDED.
        b_2.W(obj);
        ErrorState errorState = this.store;
        ToastController toastController = this.input;
        LoadKycCoroutine loadKycCoroutine = new LoadKycCoroutine(toastController, errorState, null);
        CoroutineLauncher.launch(this.scope, null, null, loadKycCoroutine, 3);
        return Unit.a;
    }
}
