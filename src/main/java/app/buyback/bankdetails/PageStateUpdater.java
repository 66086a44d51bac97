/*
 * Function2 that maps a Marker onto the submit button. create stores the incoming marker in state,
 * then invokeSuspend turns it into an enabled flag and writes that flag into the buttonUiState of
 * the SsnUiState held in the view model's uiState, leaving every other part of the UI state as it
 * was read.
 */
package app.buyback.bankdetails;

import HR.Q0_2;

import app.revolve.button.RevolveButtonState;

import app.state7.Marker;
import app.state7.ReloadEvent;
import app.state7.SsnError;
import app.state7.SsnUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageStateUpdater extends iR.i_2 implements Function2 {

    public final SsnViewModel holder;
    /**
     * Set only by create from the value that invoke passes in, and read back in invokeSuspend as
     * the Marker; a fresh instance is made per call, so markers never mix between calls.
     */
    public Object state;

    public PageStateUpdater(SsnViewModel ssnViewModel, gR.a_2 continuation) {
        super(2, continuation);
        this.holder = ssnViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object marker, Object continuation) {
        return ((PageStateUpdater) create((Marker) marker, (gR.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final gR.a_2 create(Object value, gR.a_2 continuation) {
        PageStateUpdater pageStateUpdater = new PageStateUpdater(this.holder, continuation);
        pageStateUpdater.state = value;
        return pageStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        SsnUiState withButtonUiState;
        hR.a_2 coroutineState = hR.a_2.COROUTINE_SUSPENDED;
        SN.b_2.W(result);
        Marker marker = (Marker) this.state;
        boolean enabled = true;
        // Example: a SsnError or ReloadEvent gives enabled = false, and any other Marker keeps the
        // initial true.
        if ((marker instanceof ReloadEvent) || (marker instanceof SsnError)) {
            enabled = false;
        }
        Q0_2 mutableStateFlow = this.holder.uiState;
        // Retries until the button state is swapped in atomically.
        do {
            current = mutableStateFlow.getValue();
            SsnUiState ssnUiState = (SsnUiState) current;
            RevolveButtonState revolveButtonState = ssnUiState.buttonUiState;
            // The replacement is rebuilt from the value read on this pass, so a retry after a
            // concurrent change applies the flag to the newer state instead of overwriting it with
            // a stale button state.
            withButtonUiState = SsnUiState.withButtonUiState(ssnUiState, RevolveButtonState.copy$default(revolveButtonState, null, null, false, null, null, enabled, null, null, null, null, 4031));
        } while (!mutableStateFlow.l(current, withButtonUiState));
        return Unit.a;
    }
}
