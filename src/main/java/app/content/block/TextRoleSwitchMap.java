/*
 * Fills, once at class load, an array indexed by TextRole ordinal: Kicker gets 1, Body 2 and
 * Headline 3.
 */
package app.content.block;

// Maps TextRole ordinals to switch case numbers.
public abstract class TextRoleSwitchMap {

    public static final int[] $SwitchMap$app$content$block$TextRole;

    static {
        int[] mapping = new int[TextRole.values().length];
        try {
            // NoSuchFieldError is caught, so a missing constant leaves its slot 0 instead of
            // failing class initialization.
            mapping[TextRole.Kicker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextRole.Body.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextRole.Headline.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$block$TextRole = mapping;
    }
}
