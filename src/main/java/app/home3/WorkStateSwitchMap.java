package app.home3;

import work.WorkState;

// Ordinal lookup table used when switching on the work state enum.
public abstract class WorkStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Case numbers 1 to 6 cover every WorkState, and an unset slot stays zero.
        int[] iArr = new int[WorkState.values().length];
        try {
            iArr[WorkState.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WorkState.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WorkState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[WorkState.ENQUEUED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[WorkState.RUNNING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[WorkState.SUCCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
