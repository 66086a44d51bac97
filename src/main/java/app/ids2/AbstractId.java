package app.ids2;

/**
 * Base class for all immutable identifier value types.
 *
 * This centralizes the zero instance and the abstract hex contract.
 */
public abstract class AbstractId {

    /**
     * Initialised before subclasses can use it. Id64.of checks this for null during class setup.
     */
    public static final Id64 ZERO = Id64.of(0L);

    public abstract String toHex();
}
