package app.effects;

import request.RequestStatus;

/**
 * Maps RequestStatus ordinals to switch cases 1 to 4; any other status stays 0.
 */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$request$RequestStatus;

    static {
        int[] is = new int[RequestStatus.values().length];
        // Each constant is guarded on its own, so one missing constant does not stop the others
        // from being mapped.
        try {
            is[RequestStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RequestStatus.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RequestStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RequestStatus.SUCCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$request$RequestStatus = is;
    }
}
