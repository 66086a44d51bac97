/*
 * Function2 body that resets SsnViewModel.ssnInput. invoke builds a fresh copy through create,
 * bound to the same view model, and runs invokeSuspend on it, which writes IdleMarker.INSTANCE
 * whatever the input held before and returns Unit.a.
 */
package app.buyback.bankdetails;

import HR.Q0_2;

import app.state7.IdleMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageStateObserver extends iR.i_2 implements Function2 {

    public final SsnViewModel holder;

    public PageStateObserver(SsnViewModel ssnViewModel, gR.a_2 continuation) {
        super(2, continuation);
        this.holder = ssnViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        // The first argument is cast to HR.j_2 and then only handed to create, which ignores it,
        // so its value never affects the result; another type fails here with ClassCastException.
        return ((PageStateObserver) create((HR.j_2) collector, (gR.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final gR.a_2 create(Object value, gR.a_2 continuation) {
        return new PageStateObserver(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        hR.a_2 coroutineState = hR.a_2.COROUTINE_SUSPENDED;
        SN.b_2.W(result);
        Q0_2 mutableStateFlow = this.holder.ssnInput;
        // Resets the input state once collection starts.
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.l(current, IdleMarker.INSTANCE));
        return Unit.a;
    }
}
