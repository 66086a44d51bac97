package app.common;

import io.ktor.util.AttributeKey;

/** Attribute keys used by call logging. */
public abstract class LogTags {
    /**
     * Keys are built from fixed names, so each name is used by exactly one key.
     */
    public static final AttributeKey CALL_LOGGER = new AttributeKey("CallLogger");
    public static final AttributeKey DISABLE_LOGGING = new AttributeKey("DisableLogging");
}
