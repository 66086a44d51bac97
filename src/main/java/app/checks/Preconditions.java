package app.checks;

/**
 * Argument checks shared by small value classes.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Whether a dimension is usable: strictly greater than zero.
     * Guess: written from its one caller (ImageSize), which rejects a width or height for which
     * this returns false; zero and negative values are rejected.
     */
    public static boolean isPositive(int value) {
        return value > 0;
    }
}
