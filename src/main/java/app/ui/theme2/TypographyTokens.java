/*
 * Defines five type values for each of 15 text styles: font family, size, weight, letter spacing
 * and line height, all filled in a static block in style order. Sizes, line heights and letter
 * spacings are longs made by ResultKt.intSp and doubleSp. Every style uses
 * FontFamilies.defaultFamily and one of the two TypeFaceTokens weights. TextStyles reads these
 * fields to build its TextStyle constants, so this class initializes before them.
 */
package app.ui.theme2;

import app.font.FontFamilies;
import app.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.result.ResultKt;
import app.unit.TextUnitValues;

public abstract class TypographyTokens {
    /**
     * Fields are declared with styles 10 to 15 before 1 to 9, but the static block assigns them in
     * order 1 to 15; the declaration order has no effect on the values.
     */
    public static final FontFamily style10FontFamily;
    public static final long style10FontSize;
    public static final FontWeight style10FontWeight;
    public static final long style10LetterSpacing;
    public static final long style10LineHeight;
    public static final FontFamily style11FontFamily;
    public static final long style11FontSize;
    public static final FontWeight style11FontWeight;
    public static final long style11LetterSpacing;
    public static final long style11LineHeight;
    public static final FontFamily style12FontFamily;
    public static final long style12FontSize;
    public static final FontWeight style12FontWeight;
    public static final long style12LetterSpacing;
    public static final long style12LineHeight;
    public static final FontFamily style13FontFamily;
    public static final long style13FontSize;
    public static final FontWeight style13FontWeight;
    public static final long style13LetterSpacing;
    public static final long style13LineHeight;
    public static final FontFamily style14FontFamily;
    public static final long style14FontSize;
    public static final FontWeight style14FontWeight;
    public static final long style14LetterSpacing;
    public static final long style14LineHeight;
    public static final FontFamily style15FontFamily;
    public static final long style15FontSize;
    public static final FontWeight style15FontWeight;
    public static final long style15LetterSpacing;
    public static final long style15LineHeight;
    public static final FontFamily style1FontFamily;
    public static final long style1FontSize;
    public static final FontWeight style1FontWeight;
    public static final long style1LetterSpacing;
    public static final long style1LineHeight;
    public static final FontFamily style2FontFamily;
    public static final long style2FontSize;
    public static final FontWeight style2FontWeight;
    public static final long style2LetterSpacing;
    public static final long style2LineHeight;
    public static final FontFamily style3FontFamily;
    public static final long style3FontSize;
    public static final FontWeight style3FontWeight;
    public static final long style3LetterSpacing;
    public static final long style3LineHeight;
    public static final FontFamily style4FontFamily;
    public static final long style4FontSize;
    public static final FontWeight style4FontWeight;
    public static final long style4LetterSpacing;
    public static final long style4LineHeight;
    public static final FontFamily style5FontFamily;
    public static final long style5FontSize;
    public static final FontWeight style5FontWeight;
    public static final long style5LetterSpacing;
    public static final long style5LineHeight;
    public static final FontFamily style6FontFamily;
    public static final long style6FontSize;
    public static final FontWeight style6FontWeight;
    public static final long style6LetterSpacing;
    public static final long style6LineHeight;
    public static final FontFamily style7FontFamily;
    public static final long style7FontSize;
    public static final FontWeight style7FontWeight;
    public static final long style7LetterSpacing;
    public static final long style7LineHeight;
    public static final FontFamily style8FontFamily;
    public static final long style8FontSize;
    public static final FontWeight style8FontWeight;
    public static final long style8LetterSpacing;
    public static final long style8LineHeight;
    public static final FontFamily style9FontFamily;
    public static final long style9FontSize;
    public static final FontWeight style9FontWeight;
    public static final long style9LetterSpacing;
    public static final long style9LineHeight;

    static {
        // fontWeight is the medium default weight; it is saved here but first assigned to style10,
        // since styles 1 to 9 use the normal alternate weight.
        FontWeight fontWeight = TypeFaceTokens.defaultFont;
        FontFamily defaultFamily = FontFamilies.defaultFamily;
        style1FontFamily = defaultFamily;
        // Line heights and letter spacings go through doubleSp and font sizes through intSp, so
        // every size here is a whole number.
        style1LineHeight = ResultKt.doubleSp(24.0d);
        style1FontSize = ResultKt.intSp(16);
        style1LetterSpacing = ResultKt.doubleSp(0.5d);
        // fontWeight2 is the normal weight, and fontWeight3 is the same object, so styles 2 to 9
        // share it with style1.
        FontWeight fontWeight2 = TypeFaceTokens.alternateFont;
        style1FontWeight = fontWeight2;
        // fontFamily and fontFamily2 both alias defaultFamily, so no style gets another family.
        FontFamily fontFamily = defaultFamily;
        style2FontFamily = fontFamily;
        // Style2 (14 size, 20 line height) and style3 (12, 16) keep the normal weight, with
        // spacings 0.2 and 0.4.
        style2LineHeight = ResultKt.doubleSp(20.0d);
        style2FontSize = ResultKt.intSp(14);
        style2LetterSpacing = ResultKt.doubleSp(0.2d);
        FontWeight fontWeight3 = fontWeight2;
        style2FontWeight = fontWeight3;
        style3FontFamily = fontFamily;
        style3LineHeight = ResultKt.doubleSp(16.0d);
        style3FontSize = ResultKt.intSp(12);
        style3LetterSpacing = ResultKt.doubleSp(0.4d);
        style3FontWeight = fontWeight3;
        // Styles 4 to 9 are the large sizes 57, 45, 36, 32, 28 and 24, with line heights 64, 52,
        // 44, 40, 36 and 32, each 7 or 8 above its size.
        style4FontFamily = fontFamily;
        style4LineHeight = ResultKt.doubleSp(64.0d);
        style4FontSize = ResultKt.intSp(57);
        // Style4's spacing starts as doubleSp(0.2) and is rebuilt with its value negated. The mask
        // 0xff00000000L keeps bits 32 to 39 of spacing and clears its low 32 bits, so pack gets
        // those high bits together with the negated value.
        long spacing = ResultKt.doubleSp(0.2d);
        ResultKt.checkArithmetic(spacing);
        // negated value, same unit type
        style4LetterSpacing = ResultKt.pack(-TextUnitValues.value(spacing), spacing & 0xff00000000L);
        style4FontWeight = fontWeight3;
        FontFamily fontFamily2 = fontFamily;
        style5FontFamily = fontFamily2;
        style5LineHeight = ResultKt.doubleSp(52.0d);
        style5FontSize = ResultKt.intSp(45);
        // Styles 5 to 9 all get doubleSp(0.0) letter spacing, so among the large sizes only style4
        // is not zero.
        style5LetterSpacing = ResultKt.doubleSp(0.0d);
        style5FontWeight = fontWeight3;
        style6FontFamily = fontFamily2;
        style6LineHeight = ResultKt.doubleSp(44.0d);
        style6FontSize = ResultKt.intSp(36);
        style6LetterSpacing = ResultKt.doubleSp(0.0d);
        style6FontWeight = fontWeight3;
        style7FontFamily = fontFamily2;
        style7LineHeight = ResultKt.doubleSp(40.0d);
        style7FontSize = ResultKt.intSp(32);
        style7LetterSpacing = ResultKt.doubleSp(0.0d);
        style7FontWeight = fontWeight3;
        style8FontFamily = fontFamily2;
        style8LineHeight = ResultKt.doubleSp(36.0d);
        style8FontSize = ResultKt.intSp(28);
        style8LetterSpacing = ResultKt.doubleSp(0.0d);
        style8FontWeight = fontWeight3;
        style9FontFamily = fontFamily2;
        style9LineHeight = ResultKt.doubleSp(32.0d);
        style9FontSize = ResultKt.intSp(24);
        style9LetterSpacing = ResultKt.doubleSp(0.0d);
        style9FontWeight = fontWeight3;
        style10FontFamily = fontFamily2;
        // Style10 matches style15 on every value: size 14, line height 20, spacing 0.1 and medium
        // weight.
        style10LineHeight = ResultKt.doubleSp(20.0d);
        style10FontSize = ResultKt.intSp(14);
        style10LetterSpacing = ResultKt.doubleSp(0.1d);
        // From here on fontWeight4 is the medium default weight, used by styles 10, 11, 12, 14 and
        // 15.
        FontWeight fontWeight4 = fontWeight;
        style10FontWeight = fontWeight4;
        style11FontFamily = fontFamily2;
        style11LineHeight = ResultKt.doubleSp(16.0d);
        style11FontSize = ResultKt.intSp(12);
        style11LetterSpacing = ResultKt.doubleSp(0.5d);
        style11FontWeight = fontWeight4;
        style12FontFamily = fontFamily2;
        // Style12 differs from style11 only in size, 11 instead of 12; both keep line height 16
        // and spacing 0.5.
        style12LineHeight = ResultKt.doubleSp(16.0d);
        style12FontSize = ResultKt.intSp(11);
        style12LetterSpacing = ResultKt.doubleSp(0.5d);
        style12FontWeight = fontWeight4;
        style13FontFamily = fontFamily2;
        style13LineHeight = ResultKt.doubleSp(28.0d);
        style13FontSize = ResultKt.intSp(22);
        style13LetterSpacing = ResultKt.doubleSp(0.0d);
        // Style13 reuses style9's weight, the normal one. This read needs style9's assignment
        // above it, or the static block will not compile.
        FontWeight fontWeight5 = style9FontWeight;
        style13FontWeight = fontWeight5;
        style14FontFamily = fontFamily2;
        // Style14 shares size 16 and line height 24 with style1 but uses spacing 0.2 and the
        // medium weight.
        style14LineHeight = ResultKt.doubleSp(24.0d);
        style14FontSize = ResultKt.intSp(16);
        style14LetterSpacing = ResultKt.doubleSp(0.2d);
        style14FontWeight = fontWeight4;
        style15FontFamily = fontFamily2;
        style15LineHeight = ResultKt.doubleSp(20.0d);
        style15FontSize = ResultKt.intSp(14);
        style15LetterSpacing = ResultKt.doubleSp(0.1d);
        style15FontWeight = fontWeight4;
    }
}
