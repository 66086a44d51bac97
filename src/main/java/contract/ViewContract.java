package contract;

/**
 * The view side of a screen contract (PresenterView, StateHost); the callers use no members of
 * its own.
 */
public interface ViewContract {
}
