/*
 * Builds one fixed RevolveColors theme when the class is initialized and hands it out through a
 * static getter. Five group objects (artwork, background, border, debug and text) are built from
 * Compose Color values and passed by position to the RevolveColors constructor. A color's role
 * therefore comes only from its place in the argument list, and moving or dropping one entry
 * shifts every later slot. Every artwork slot and the debug slot use 0xFFFF7D00, while the
 * background, border and text lists hold this theme's own values. The object is built once, held
 * in a final static field and shared by all callers, so the abstract class never needs an
 * instance.
 */
package app.theme;

import app.colors.RevolveColors;
import app.colors.RevolveColorsArtwork;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.RevolveColorsDebug;
import app.colors.RevolveColorsText;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Color palette for the application.
 *
 * <p>
 * This class provides a ready-to-use {@link ColorPalette} composed of
 * artwork, background, border, debug and text colors.
 * </p>
 *
 * <p>
 * The palette is constructed once and reused across the UI.
 * </p>
 */
public abstract class CoolPalette {

    /**
     * Returns the color palette of this class.
     *
     * @return the shared {@code ColorPalette} instance
     */
    public static final RevolveColors getPalette() {
        // Java runs the initializer of palette when the class is first initialized, before any
        // outside call can reach this method, so the result is the fully built object even though
        // the field is declared further down. Every call returns that same reference, which is
        // also what the public field yields when read directly. In the ARGB values below, the
        // first hex byte is alpha. For example, 0x000F1117 is fully transparent, 0x0D0F1117 has
        // alpha 13 of 255 (about 5 percent) and 0xD90F1117 has alpha 217 (about 85 percent), all
        // over the same 0F1117 color.
        return palette;
    }

    /** Palette built from fixed ARGB values. */
    public static final RevolveColors palette = new RevolveColors(

            // Artwork
            new RevolveColorsArtwork(

                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L),
                    ColorKt.Color(0xFFFF7D00L)
            ),
            // Background
            new RevolveColorsBackground(

                    ColorKt.Color(0xFFC795FFL),
                    ColorKt.Color(0xFFAE6AF2L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFBC85FEL),
                    ColorKt.Color(0xFF9D60E2L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0x000F1117),
                    ColorKt.Color(0x0F0F1117),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFB18C45L),
                    ColorKt.Color(0xFF977430L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFB18C45L),
                    ColorKt.Color(0xFF977430L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFB18C45L),
                    ColorKt.Color(0xFF977430L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF00A667L),
                    ColorKt.Color(0xFF008954L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF00A667L),
                    ColorKt.Color(0xFF008954L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF00A667L),
                    ColorKt.Color(0xFF008954L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFD5E499L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF7A90B7L),
                    ColorKt.Color(0xFF63789EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF7A90B7L),
                    ColorKt.Color(0xFF63789EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF7A90B7L),
                    ColorKt.Color(0xFF63789EL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF00DF8FL),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFD5E499L),
                    ColorKt.Color(0xFF181E00L),
                    ColorKt.Color(0xFF384201L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFD5E499L),
                    ColorKt.Color(0xFF181E00L),
                    ColorKt.Color(0xFF384201L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF592772L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0x000F1117),
                    ColorKt.Color(0x0F0F1117),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFEFF0FEL),
                    ColorKt.Color(0xFFF8EDFDL),
                    ColorKt.Color(0xFFFFECF0L),
                    ColorKt.Color(0xFF7D0016L),
                    ColorKt.Color(0xFFBF172EL),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0x00B8102A),
                    ColorKt.Color(0x0FB8102A),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFF004528L),
                    ColorKt.Color(0xFF056F44L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0x00006D42),
                    ColorKt.Color(0x0F006D42),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFB073F6L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFC795FFL),
                    ColorKt.Color(0xFFAE6AF2L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117),
                    ColorKt.Color(0xD90F1117L),
                    ColorKt.Color(0x660F1117)
            ),
            // Border
            new RevolveColorsBorder(

                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFC795FFL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFF006D42L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF4A5E82L),
                    ColorKt.Color(0xFF775811L),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFF8F071DL),
                    ColorKt.Color(0xFF8F071DL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF8F071DL),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF9558D9L),
                    ColorKt.Color(0x0D0F1117)

            ),

            new RevolveColorsDebug(ColorKt.Color(0xFFFF7D00L)),

            // Text
            new RevolveColorsText(

                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF281A01L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF0C1B3BL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF191C20L),
                    ColorKt.Color(0xFF45474CL),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF562470L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFF8F071DL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFF005230L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFFE2F77EL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFFA9ABB0L)
            )

    );
}
