package app.ui.theme2;

import app.font.FontWeight;

public abstract class TypeFaceTokens {
    public static final FontWeight alternateFont;
    public static final FontWeight defaultFont;

    static {
        defaultFont = FontWeight.defaultWeight;
        alternateFont = FontWeight.alternateWeight;
    }
}
