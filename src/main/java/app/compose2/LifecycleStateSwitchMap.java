/*
 * Builds a lookup array indexed by Lifecycle.State ordinal, mapping RESUMED to 1, STARTED to 2 and
 * every other state to 0.
 */
package app.compose2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] iArr = new int[Lifecycle.State.values().length];
        // Catching NoSuchFieldError lets initialisation finish even if a constant is absent at
        // runtime.
        try {
            iArr[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = iArr;
    }
}
