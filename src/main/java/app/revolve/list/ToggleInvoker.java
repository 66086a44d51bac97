/*
 * A no-argument callback that switches a ToggleHolder's checked state on and then hands the stored
 * value to its onCheckedChange listener.
 */
package app.revolve.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleInvoker implements Function0 {
    public final int kind;
    public final ToggleHolder scope;

    public ToggleInvoker(ToggleHolder toggleHolder, int kind) {
        this.kind = kind;
        this.scope = toggleHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so kind picks a branch but never changes the outcome.
        switch (this.kind) {
            case 0: {
                Boolean checked = Boolean.TRUE;
                this.scope.checkedState.setValue(checked);
                // The value is read back from the state after writing, so the listener gets what
                // the state holds rather than the local constant.
                checked = this.scope.checkedState.getValue();
                checked.booleanValue();
                this.scope.onCheckedChange.invoke(checked);
                break;
            }
            default: {
                Boolean checked = Boolean.TRUE;
                this.scope.checkedState.setValue(checked);
                checked = this.scope.checkedState.getValue();
                checked.booleanValue();
                this.scope.onCheckedChange.invoke(checked);
            }
        }
        return unit;
    }
}
