/*
 * Holds six preset RoundedButtonStyles. Each is created once when the class loads and shared by
 * every caller, and each is built from seven color selectors passed in a fixed argument order.
 */
package app.button;

public abstract class ButtonStyles {
    /**
     * The presets take contiguous blocks of numbered selectors: tertiary uses 1–5, destructive
     * 6–10, secondary 11–15 and this one 16–20. All four of these pass null for the last two
     * arguments, so anything reading those positions gets null.
     */
    public static final RoundedButtonStyles primaryStyle = new RoundedButtonStyles(ColorSelector.SixteenthColor, ColorSelector.SeventeenthColor, ColorSelector.EighteenthColor, ColorSelector.NineteenthColor, ColorSelector.TwentiethColor, null, null);
    public static final RoundedButtonStyles secondaryStyle = new RoundedButtonStyles(ColorSelector.EleventhColor, ColorSelector.TwelfthColor, ColorSelector.ThirteenthColor, ColorSelector.FourteenthColor, ColorSelector.FifteenthColor, null, null);
    /**
     * The only preset that mixes selector types: three ColorSelector values followed by four
     * BorderColorSelector values fill all seven positions. By contrast, ghostStyle fills all seven
     * with ColorSelector values 21–27.
     */
    public static final RoundedButtonStyles regularStyle = new RoundedButtonStyles(ColorSelector.TwentyEighthColor, ColorSelector.TwentyNinthColor, ColorSelector.ThirtiethColor, BorderColorSelector.FirstColor, BorderColorSelector.SecondColor, BorderColorSelector.ThirdColor, BorderColorSelector.FourthColor);
    public static final RoundedButtonStyles ghostStyle = new RoundedButtonStyles(ColorSelector.TwentyFirstColor, ColorSelector.TwentySecondColor, ColorSelector.TwentyThirdColor, ColorSelector.TwentyFourthColor, ColorSelector.TwentyFifthColor, ColorSelector.TwentySixthColor, ColorSelector.TwentySeventhColor);
    public static final RoundedButtonStyles destructiveStyle = new RoundedButtonStyles(ColorSelector.SixthColor, ColorSelector.SeventhColor, ColorSelector.EighthColor, ColorSelector.NinthColor, ColorSelector.TenthColor, null, null);
    public static final RoundedButtonStyles tertiaryStyle = new RoundedButtonStyles(ColorSelector.FirstColor, ColorSelector.SecondColor, ColorSelector.ThirdColor, ColorSelector.FourthColor, ColorSelector.FifthColor, null, null);
}
