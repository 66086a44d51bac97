/*
 * Builds keys from a prefix, an underscore and an id whose text is only Unicode letters or digits.
 * Prefix "user" with id 42 gives "user_42", while "a-b" or an empty string throws
 * IllegalArgumentException.
 */
package app.keys;

import strings.HashCombiner;

import java.util.regex.Pattern;

public final class PrefixedKey {
    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public PrefixedKey(String prefix) {
        this.prefix = prefix.concat("_");
    }

    public final String toKey(Object id) {
        String str = id.toString();
        if (!VALID_KEY_PATTERN.matcher(str).matches()) {
            throw new IllegalArgumentException(HashCombiner.concat("Invalid key: ", str));
        }
        return this.prefix + id;
    }
}
