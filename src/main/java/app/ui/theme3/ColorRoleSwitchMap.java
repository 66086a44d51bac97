/*
 * Table indexed by ColorRole ordinal that gives Background case 1 and Border case 2; unfilled
 * slots stay 0.
 */
package app.ui.theme3;

// Switch indices for the ColorRole constants.
public abstract class ColorRoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ColorRole.values().length];
        // A NoSuchFieldError for a constant is swallowed, leaving its slot at 0.
        try {
            iArr[ColorRole.Background.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ColorRole.Border.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
