/*
 * A no-argument callback that, when invoked, writes one fixed update to a Compose MutableState:
 * set it true, set it false, clear it to null, or flip the current Boolean. The update is chosen
 * by caseIndex, which is fixed at construction, so one class serves many distinct actions over
 * different states. Each call returns Unit.
 */
package devicesync;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public SetFlagAction(MutableState composeBooleanState, int i) {
        this.caseIndex = i;
        this.state = composeBooleanState;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 2 and 10, and any index outside 0 to 11, set true. Cases 5, 7 and 11 set false.
        // Cases 1, 4, 6, 8 and 9 negate the current value, and case 3 stores null.
        switch (caseIndex) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Flipping reads the current value as a Boolean, so the state must already hold
                // true or false when this runs; for example, false becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                // Stores null rather than a Boolean, so this case suits a state whose type allows
                // an empty value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
