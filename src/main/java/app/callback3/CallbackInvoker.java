/*
 * Calls handleMaintenanceReason on the held MaintenanceViewModel each time it is invoked. Kind 0
 * and every other kind make that same call.
 */
package app.callback3;

import app.maintenance.MaintenanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final MaintenanceViewModel target;

    public CallbackInvoker(MaintenanceViewModel maintenanceViewModel, int i) {
        this.kind = i;
        this.target = maintenanceViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.handleMaintenanceReason();
                break;
            default:
                this.target.handleMaintenanceReason();
                break;
        }
        // Unit is returned to fill Function0's Object result, like a Kotlin lambda that returns
        // nothing.
        return Unit.INSTANCE;
    }
}
