package app.fling;

import compose.runtime.ComposeState;
import compose.runtime.Composables;
import compose.runtime.Defaults;

public final class NamedState {
    public final String name;
    public final ComposeState valueState;

    public NamedState(String name) {
        this.name = name;
        // The value starts null and can change; name stays fixed.
        this.valueState = Composables.mutableStateOf(null, Defaults.defaultPolicy);
    }
}
