package app.ui.theme2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Guess: the two weights are Material 3's typeface weight tokens, medium as the default and
 * regular as the alternate. TypographyTokens gives the default weight to its label and title styles
 * (14sp/20, 12sp/16, 11sp/16, 16sp/24) and the alternate to its body styles (16sp/24, 14sp/20,
 * 12sp/16), which are the Material 3 type scale values for medium and regular weight.
 */
public abstract class TypeFaceTokens {
    public static final FontWeight alternateFont;
    public static final FontWeight defaultFont;

    static {
        defaultFont = FontWeight.Companion.getMedium();
        alternateFont = FontWeight.Companion.getNormal();
    }
}
