/*
 * Action tied to a LocationViewModel: kind 0 asks it to request location permission, and any other
 * kind passes its error live value to UiComposables.emitUnit. Both kinds return Unit.
 */
package app.location;

import app.favorites2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final LocationViewModel viewModel;
    public final int kind;

    public RetryAction(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.viewModel = locationViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LocationViewModel locationViewModel = this.viewModel;
        switch (i) {
            case 0:
                locationViewModel.requestLocationPermission();
                return Unit.INSTANCE;
            default:
                UiComposables.INSTANCE.emitUnit(locationViewModel.getErrorLive());
                return Unit.INSTANCE;
        }
    }
}
