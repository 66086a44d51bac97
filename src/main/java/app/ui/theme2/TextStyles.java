/*
 * Defines 15 text styles, each a copy of ContainerStyles.baseStyle that takes size, weight,
 * family, letter spacing and line height from the matching TypographyTokens style. Each copy keeps
 * the base's platform and line-spacing settings. Reading this class first initializes
 * ContainerStyles and TypographyTokens, so their values are ready. All 15 calls pass the same
 * trailing int and the same zeros and nulls in the same positions; only the styleN field names
 * differ.
 */
package app.ui.theme2;

import app.typography.TextStyle;

public abstract class TextStyles {
    /**
     * Traced for textStyle1: size 16, line height 24, letter spacing 0.5 and
     * TypeFaceTokens.alternateFont, which is FontWeight normal, all in the default family.
     */
    public static final TextStyle textStyle1 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style1FontSize, TypographyTokens.style1FontWeight, TypographyTokens.style1FontFamily, TypographyTokens.style1LetterSpacing, 0, TypographyTokens.style1LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle2 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style2FontSize, TypographyTokens.style2FontWeight, TypographyTokens.style2FontFamily, TypographyTokens.style2LetterSpacing, 0, TypographyTokens.style2LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle3 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style3FontSize, TypographyTokens.style3FontWeight, TypographyTokens.style3FontFamily, TypographyTokens.style3LetterSpacing, 0, TypographyTokens.style3LineHeight, null, null, 0, 16645977);
    /**
     * textStyle4 is the only style with negative letter spacing, -0.2, which TypographyTokens
     * builds by negation.
     */
    public static final TextStyle textStyle4 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style4FontSize, TypographyTokens.style4FontWeight, TypographyTokens.style4FontFamily, TypographyTokens.style4LetterSpacing, 0, TypographyTokens.style4LineHeight, null, null, 0, 16645977);
    /**
     * textStyle5 through textStyle9 shrink in size from 45 to 24, all with letter spacing 0.
     */
    public static final TextStyle textStyle5 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style5FontSize, TypographyTokens.style5FontWeight, TypographyTokens.style5FontFamily, TypographyTokens.style5LetterSpacing, 0, TypographyTokens.style5LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle6 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style6FontSize, TypographyTokens.style6FontWeight, TypographyTokens.style6FontFamily, TypographyTokens.style6LetterSpacing, 0, TypographyTokens.style6LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle7 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style7FontSize, TypographyTokens.style7FontWeight, TypographyTokens.style7FontFamily, TypographyTokens.style7LetterSpacing, 0, TypographyTokens.style7LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle8 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style8FontSize, TypographyTokens.style8FontWeight, TypographyTokens.style8FontFamily, TypographyTokens.style8LetterSpacing, 0, TypographyTokens.style8LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle9 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style9FontSize, TypographyTokens.style9FontWeight, TypographyTokens.style9FontFamily, TypographyTokens.style9LetterSpacing, 0, TypographyTokens.style9LineHeight, null, null, 0, 16645977);
    /**
     * textStyle10 and textStyle15 come out identical: size 14, line height 20, spacing 0.1 and
     * medium weight. They are still separate objects, so both must be edited to keep them equal.
     */
    public static final TextStyle textStyle10 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style10FontSize, TypographyTokens.style10FontWeight, TypographyTokens.style10FontFamily, TypographyTokens.style10LetterSpacing, 0, TypographyTokens.style10LineHeight, null, null, 0, 16645977);
    /**
     * textStyle10 through textStyle12, textStyle14 and textStyle15 use the medium default weight;
     * all the others, textStyle13 included, use normal.
     */
    public static final TextStyle textStyle11 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style11FontSize, TypographyTokens.style11FontWeight, TypographyTokens.style11FontFamily, TypographyTokens.style11LetterSpacing, 0, TypographyTokens.style11LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle12 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style12FontSize, TypographyTokens.style12FontWeight, TypographyTokens.style12FontFamily, TypographyTokens.style12LetterSpacing, 0, TypographyTokens.style12LineHeight, null, null, 0, 16645977);
    /**
     * textStyle13's weight comes from style9's, so changing style9's weight in TypographyTokens
     * changes this style too.
     */
    public static final TextStyle textStyle13 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style13FontSize, TypographyTokens.style13FontWeight, TypographyTokens.style13FontFamily, TypographyTokens.style13LetterSpacing, 0, TypographyTokens.style13LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle14 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style14FontSize, TypographyTokens.style14FontWeight, TypographyTokens.style14FontFamily, TypographyTokens.style14LetterSpacing, 0, TypographyTokens.style14LineHeight, null, null, 0, 16645977);
    public static final TextStyle textStyle15 = TextStyle.copy(ContainerStyles.baseStyle, 0, TypographyTokens.style15FontSize, TypographyTokens.style15FontWeight, TypographyTokens.style15FontFamily, TypographyTokens.style15LetterSpacing, 0, TypographyTokens.style15LineHeight, null, null, 0, 16645977);
}
