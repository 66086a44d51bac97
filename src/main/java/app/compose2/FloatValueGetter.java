/*
 * Reads the State's current value on every invoke and returns it as a Float; both kinds give the
 * same result, and a value that is not a Number throws ClassCastException.
 */
package app.compose2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class FloatValueGetter implements Function0 {
    public final int kind;
    public final State state;

    public FloatValueGetter(State holder, int kind) {
        this.kind = kind;
        this.state = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
