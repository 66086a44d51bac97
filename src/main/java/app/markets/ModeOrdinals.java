/*
 * Maps each RemoteLocalMode ordinal to a switch case number from 1 to 3; a constant missing at run
 * time is skipped and its slot stays 0.
 */
package app.markets;

public abstract class ModeOrdinals {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RemoteLocalMode.values().length];
        try {
            // REMOTE has ordinal 0, so slot 0 holds 1.
            iArr[RemoteLocalMode.REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteLocalMode.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RemoteLocalMode.EMBEDDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
