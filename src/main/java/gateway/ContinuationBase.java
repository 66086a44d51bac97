package gateway;

/**
 * Common base of the shared marker instances (EmptyContinuation, app.state9.ViewStateVariant); they hold
 * no fields and are told apart by identity only, so the base declares nothing.
 */
public abstract class ContinuationBase {
}
