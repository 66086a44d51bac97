package app.coroutine6;

/**
 * Three singleton choices (outcome of a personal info update) compared by identity.
 */
public final class ChoiceType {
    public static final ChoiceType NETWORK_UNAVAILABLE = new ChoiceType();
    public static final ChoiceType FAILURE = new ChoiceType();
    public static final ChoiceType SUCCESS = new ChoiceType();
}
