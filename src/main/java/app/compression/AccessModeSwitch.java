/*
 * Maps each AccessMode ordinal to a case number, Read to 1 and Write to 2, filling the table once
 * at class load.
 */
package app.compression;

public abstract class AccessModeSwitch {
    // Ordinal lookup table for switches over AccessMode.
    public static final int[] $SwitchMap$v6$AccessMode;

    static {
        int[] ordinals = new int[AccessMode.values().length];
        // A missing constant leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[AccessMode.Read.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AccessMode.Write.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$v6$AccessMode = ordinals;
    }
}
