package app.instances;

/**
 * Common supertype of the my-sales screen states (loading, error, empty, content).
 */
public abstract class InstanceBase {

    // The my-sales screen's loader shows for this kind (its error and empty blocks bind their states'
    // content). Guess: DefaultInstance is the loading state (the view model posts it for the list's DefaultState).
    public final boolean isLoading() {
        return this instanceof DefaultInstance;
    }
}
