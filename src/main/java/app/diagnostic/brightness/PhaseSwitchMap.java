/*
 * Maps each TestPhase ordinal to a switch case number, from PERMISSION as 1 to DECLARATIVE as 4.
 */
package app.diagnostic.brightness;

public abstract class PhaseSwitchMap {
    public static final int[] $SwitchMap$app$diagnostic$brightness$TestPhase;

    static {
        int[] is = new int[TestPhase.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed; its slot stays 0 and the
        // remaining phases are still mapped.
        try {
            is[TestPhase.PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TestPhase.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TestPhase.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TestPhase.DECLARATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$diagnostic$brightness$TestPhase = is;
    }
}
