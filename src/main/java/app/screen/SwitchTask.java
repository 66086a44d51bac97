package app.screen;

import alerts.AlertsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call that refreshes the owner when invoked; every kind value takes the same path.
 * The owner is the price-drop alerts view model (its parameter's name and its refresh()).
 */
public final class SwitchTask implements Function0 {

    public final int kind;

    public final AlertsViewModel owner;

    public SwitchTask(AlertsViewModel alertsViewModel, int i) {
        this.kind = i;
        this.owner = alertsViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call refresh, so any kind value, including unexpected ones, behaves the
        // same.
        switch (this.kind) {
            case 0:
                this.owner.refresh();
                return Unit.INSTANCE;
            default:
                this.owner.refresh();
                return Unit.INSTANCE;
        }
    }
}
