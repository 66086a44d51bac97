/*
 * Maps each RemoteLocalSource ordinal to case numbers 1, 2 and 3, so LOCAL at ordinal 1 gets 2; a
 * constant absent at run time leaves its slot at 0.
 */
package app.markets;

public abstract class SourceKindOrdinals {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RemoteLocalSource.values().length];
        try {
            iArr[RemoteLocalSource.REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RemoteLocalSource.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RemoteLocalSource.EMBEDDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
