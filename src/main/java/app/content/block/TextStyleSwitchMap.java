/*
 * Fills, once at class load, an array indexed by TextStyle ordinal: Heading1 gets 1, Heading2 2
 * and Punchline 3.
 */
package app.content.block;

// Maps TextStyle ordinals to switch case numbers.
public abstract class TextStyleSwitchMap {

    public static final int[] $SwitchMap$app$content$block$TextStyle;

    static {
        int[] mapping = new int[TextStyle.values().length];
        // Catching NoSuchFieldError keeps the table usable if a constant is absent at run time,
        // and that entry stays 0.
        try {
            mapping[TextStyle.Heading1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.Heading2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextStyle.Punchline.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$content$block$TextStyle = mapping;
    }
}
