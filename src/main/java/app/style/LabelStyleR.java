package app.style;

import app.common.ResultKt;
import app.locale.HashCombiner;
import app.text.TextStyle;
import app.text.font.FontFamilyRef;
import app.text.font.FontWeight;
import app.theme3.FontFamilies;

public abstract class LabelStyleR {

    public static final TextStyle style;

    static {
        // The font is chosen once, when the class loads, so a later language change does not
        // update this style.
        FontFamilyRef fontFamilyRef = HashCombiner.isLanguage("el") ? FontFamilies.manropeFont : FontFamilies.textFont;
        // Both branches give emphasized weight, so only the font family depends on the language.
        FontWeight fontWeight = HashCombiner.isLanguage("el") ? FontWeight.emphasized : FontWeight.emphasized;
        long fontSize = ResultKt.sp(12);
        long lineHeight = ResultKt.sp(16);
        style = new TextStyle(0L, fontSize, fontWeight, null, fontFamilyRef, 0L, null, 0, lineHeight, null, 16646105);
    }
}
