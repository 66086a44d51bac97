package app.home3;

import androidx.work.WorkInfo;

// Ordinal lookup table used when switching on the work state enum.
public abstract class WorkStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Case numbers 1 to 6 cover every WorkInfo.State, and an unset slot stays zero.
        int[] iArr = new int[WorkInfo.State.values().length];
        try {
            iArr[WorkInfo.State.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WorkInfo.State.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WorkInfo.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[WorkInfo.State.ENQUEUED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[WorkInfo.State.RUNNING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[WorkInfo.State.SUCCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
