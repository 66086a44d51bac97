/*
 * Abstract base that exposes a duration in milliseconds and a pairwise compatibility check.
 */
package app.checkout5;

public abstract class Condition {
    public abstract long getDurationMillis();

    public abstract boolean isCompatibleWith(Condition other);
}
