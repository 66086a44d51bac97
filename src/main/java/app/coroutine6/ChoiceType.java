package app.coroutine6;

/**
 * Three singleton choices compared by identity.
 */
public final class ChoiceType extends Delivery {
    public static final ChoiceType FIRST = new ChoiceType();
    public static final ChoiceType SECOND = new ChoiceType();
    public static final ChoiceType THIRD = new ChoiceType();
}
