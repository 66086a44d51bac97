package app.coroutines3;

/**
 * Base type for actions handed to the presenter coroutines; subclasses carry the data each one
 * needs.
 */
public abstract class SuspendAction {
}
