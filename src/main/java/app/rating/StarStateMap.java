/*
 * Maps StarState ordinals to switch case numbers, with EMPTY as 1 and FILLED as 2. A constant
 * missing at runtime leaves its slot at 0.
 */
package app.rating;

public abstract class StarStateMap {
    public static final int[] $SwitchMap$rating$StarState;

    static {
        int[] iArr = new int[StarState.values().length];
        try {
            iArr[StarState.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StarState.FILLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$rating$StarState = iArr;
    }
}
