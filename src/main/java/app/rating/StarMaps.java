/*
 * Builds two lookup tables from enum ordinal to switch case number. One is for StarSize, with
 * EXTRA_SMALL as 1, SMALL as 2 and LARGE as 3. The other is for HalfStarState, with EMPTY as 1,
 * HALF as 2 and FILLED as 3.
 */
package app.rating;

public abstract class StarMaps {
    public static final int[] $SwitchMap$rating$StarSize;
    public static final int[] $SwitchMap$rating$HalfStarState;

    static {
        // Each table has one slot per constant present at runtime. A constant whose field is
        // missing is skipped through the catch, and its slot stays 0.
        int[] iArr = new int[StarSize.values().length];
        try {
            iArr[StarSize.EXTRA_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StarSize.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StarSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$rating$StarSize = iArr;
        int[] iArr2 = new int[HalfStarState.values().length];
        try {
            iArr2[HalfStarState.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[HalfStarState.HALF.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[HalfStarState.FILLED.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$rating$HalfStarState = iArr2;
    }
}
