package app.text;

/**
 * Shared toString helper of the boolean-valued analytics properties: appends the flag, then the
 * closing text, and returns the whole string.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
