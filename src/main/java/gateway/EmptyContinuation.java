/*
 * Exposes one shared EmptyContinuation through instance, adding nothing to ContinuationBase.
 */
package gateway;

public final class EmptyContinuation extends ContinuationBase {
    public static final EmptyContinuation instance = new EmptyContinuation();
}
