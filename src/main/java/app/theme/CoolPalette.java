package app.theme;

import app.colors.RevolveColors;
import app.colors.RevolveColorsArtwork;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.RevolveColorsDebug;
import app.colors.RevolveColorsText;
import t1.M_2;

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
        // This reads the public static field declared below the method. Java allows a method body
        // to refer to a static field declared later in the file. Calling this method forces class
        // initialization, so the palette is built before the return runs. Callers outside
        // initialization never see null here. If code running inside the palette initializer calls
        // this method again on the same thread, it would return null, because the field is not yet
        // assigned at that point. The field is final and set once, so getPalette() and direct
        // access to the field always yield the same ColorPalette instance.
        return palette;
    }

    /** Palette built from fixed ARGB values. */
    public static final RevolveColors palette = new RevolveColors(

            // Artwork
            new RevolveColorsArtwork(

                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L),
                    M_2.d(0xFFFF7D00L)
            ),
            // Background
            new RevolveColorsBackground(

                    M_2.d(0xFFC795FFL),
                    M_2.d(0xFFAE6AF2L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFBC85FEL),
                    M_2.d(0xFF9D60E2L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.c(0x000F1117),
                    M_2.c(0x0F0F1117),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFB18C45L),
                    M_2.d(0xFF977430L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFB18C45L),
                    M_2.d(0xFF977430L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFB18C45L),
                    M_2.d(0xFF977430L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFFDD2D3EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFFDD2D3EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFFDD2D3EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF00A667L),
                    M_2.d(0xFF008954L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF00A667L),
                    M_2.d(0xFF008954L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF00A667L),
                    M_2.d(0xFF008954L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFD5E499L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF7A90B7L),
                    M_2.d(0xFF63789EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF7A90B7L),
                    M_2.d(0xFF63789EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF7A90B7L),
                    M_2.d(0xFF63789EL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF00DF8FL),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFD5E499L),
                    M_2.d(0xFF181E00L),
                    M_2.d(0xFF384201L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFD5E499L),
                    M_2.d(0xFF181E00L),
                    M_2.d(0xFF384201L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF592772L),
                    M_2.c(0x0D0F1117),
                    M_2.c(0x000F1117),
                    M_2.c(0x0F0F1117),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFEFF0FEL),
                    M_2.d(0xFFF8EDFDL),
                    M_2.d(0xFFFFECF0L),
                    M_2.d(0xFF7D0016L),
                    M_2.d(0xFFBF172EL),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.c(0x00B8102A),
                    M_2.c(0x0FB8102A),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFF004528L),
                    M_2.d(0xFF056F44L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.c(0x00006D42),
                    M_2.c(0x0F006D42),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFB073F6L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFC795FFL),
                    M_2.d(0xFFAE6AF2L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117),
                    M_2.d(0xD90F1117L),
                    M_2.c(0x660F1117)
            ),
            // Border
            new RevolveColorsBorder(

                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFC795FFL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFF006D42L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF4A5E82L),
                    M_2.d(0xFF775811L),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFF8F071DL),
                    M_2.d(0xFF8F071DL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF8F071DL),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF9558D9L),
                    M_2.c(0x0D0F1117)

            ),

            new RevolveColorsDebug(M_2.d(0xFFFF7D00L)),

            // Text
            new RevolveColorsText(

                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF281A01L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF0C1B3BL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF191C20L),
                    M_2.d(0xFF45474CL),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF562470L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFF8F071DL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFF005230L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFFE2F77EL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFFA9ABB0L)
            )

    );
}
