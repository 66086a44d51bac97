package app.hash;

/**
 * Shared hashCode/toString steps of the app's value classes: fold one field into a running hash,
 * or append the last field and the closing text and return the whole string.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash of value + hash) * multiplier. */
    public static int combineHash(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    /** (hash + hash of value) * multiplier. */
    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
