package app.effects;

import app.loading2.LoadState;

// Guess: the request status is LoadState, the only enum with these four constants.
/**
 * Maps LoadState ordinals to switch cases 1 to 4; any other status stays 0.
 */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$request$RequestStatus;

    static {
        int[] is = new int[LoadState.values().length];
        // Each constant is guarded on its own, so one missing constant does not stop the others
        // from being mapped.
        try {
            is[LoadState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState.SUCCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$request$RequestStatus = is;
    }
}
