package app.coroutine6;

/**
 * Seven identity-compared singletons; no ordering is defined between them.
 */
public final class ActionType extends AttachStateListener {
    public static final ActionType FIRST = new ActionType();
    public static final ActionType SECOND = new ActionType();
    public static final ActionType THIRD = new ActionType();
    public static final ActionType FOURTH = new ActionType();
    public static final ActionType FIFTH = new ActionType();
    public static final ActionType SIXTH = new ActionType();
    public static final ActionType SEVENTH = new ActionType();
}
