package app.style;

import app.common.ResultKt;
import app.locale.HashCombiner;
import app.text.TextStyle;
import app.text.font.FontFamilyRef;
import app.text.font.FontStyle;
import app.text.font.FontWeight;
import app.theme3.FontFamilies;

public abstract class TextStyleA {

    public static final TextStyle style;

    static {
        // The font is chosen once, when the class loads, so a later language change does not
        // update this style.
        FontFamilyRef fontFamilyRef = HashCombiner.isLanguage("el") ? FontFamilies.manropeFont : FontFamilies.textFont;
        FontWeight fontWeight = HashCombiner.isLanguage("el") ? FontWeight.standard : FontWeight.standard;
        long fontSize = ResultKt.sp(16);
        long lineHeight = ResultKt.sp(24);
        // Unlike TextStyleB, this style passes a FontStyle and the flag value 16646097 instead of
        // 16646105.
        style = new TextStyle(0L, fontSize, fontWeight, new FontStyle(1), fontFamilyRef, 0L, null, 0, lineHeight, null, 16646097);
    }
}
