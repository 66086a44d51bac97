package app.coroutine6;

/**
 * Seven identity-compared singletons (the personal info form errors); no ordering is defined between them.
 */
public final class ActionType {
    public static final ActionType FIRST_NAME_MISSING = new ActionType();
    public static final ActionType LAST_NAME_MISSING = new ActionType();
    public static final ActionType EMAIL_ALREADY_TAKEN = new ActionType();
    public static final ActionType EMAIL_INVALID = new ActionType();
    public static final ActionType PHONE_NUMBER_MISSING = new ActionType();
    public static final ActionType PHONE_NUMBER_INVALID = new ActionType();
    public static final ActionType PHONE_DIAL_CODE_MISMATCH = new ActionType();
}
