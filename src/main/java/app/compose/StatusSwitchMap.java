/*
 * Gives each Status2 constant a small case number by ordinal: SUCCESS 1, NEUTRAL 2, ERROR 3, and
 * any other constant keeps the array default 0.
 */
package app.compose;

import app.ui.feedback.Status2;

// Ordinal lookup table used by switches over Status2.
public abstract class StatusSwitchMap {
    public static final int[] map;

    static {
        int[] mapping = new int[Status2.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // its slot at 0 without stopping the rest.
        try {
            mapping[Status2.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status2.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status2.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        map = mapping;
    }
}
