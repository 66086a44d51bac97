package app.instances;

/**
 * Common supertype of the my-sales screen states (loading, error, empty, content).
 */
public abstract class InstanceBase {

    // The my-sales screen state: the loading, error and empty views each show for their own kind.
    // Guess: DefaultInstance is the loading state (the view model posts it for the list's DefaultState).
    public final boolean isLoading() {
        return this instanceof DefaultInstance;
    }

    public final boolean isError() {
        return this instanceof BuybackErrorState;
    }

    public final boolean isEmpty() {
        return this instanceof BuybackEmptyState;
    }
}
