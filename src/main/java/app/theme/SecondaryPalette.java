package app.theme;

import app.colors.RevolveColors;
import app.colors.RevolveColorsArtwork;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.RevolveColorsDebug;
import app.colors.RevolveColorsText;
import t1.ColorFactory;

/**
 * Holds one fixed ColorPalette with the same structure as the other palettes here. It is built
 * once during static initialization and is only used through static members.
 */
public abstract class SecondaryPalette {


    /**
     * Assigned exactly once, in the static block below. All callers share this single instance.
     */
    public static final RevolveColors scheme;

    static {

        // Identical to the artwork list in the other palettes here: nineteen positional slots,
        // each 0xFFFF7D00L.
        RevolveColorsArtwork artwork = new RevolveColorsArtwork(
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L),
            ColorFactory.fromLong(0xFFFF7D00L));

        // Same slot count and order as the other background lists. Only the values differ, so a
        // slot at a given position means the same field in every palette. Values with a small
        // leading byte, such as 0x0D0F1117, are passed through fromInt.
        RevolveColorsBackground background = new RevolveColorsBackground(
            ColorFactory.fromLong(0xFF97A7F9L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF8096FBL),
            ColorFactory.fromLong(0xFF6176E2L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromInt(0x000F1117),
            ColorFactory.fromInt(0x0F0F1117),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFB18C45L),
            ColorFactory.fromLong(0xFF977430L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFB18C45L),
            ColorFactory.fromLong(0xFF977430L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFB18C45L),
            ColorFactory.fromLong(0xFF977430L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFD5E499L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF7A90B7L),
            ColorFactory.fromLong(0xFF63789EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF7A90B7L),
            ColorFactory.fromLong(0xFF63789EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF7A90B7L),
            ColorFactory.fromLong(0xFF63789EL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF00DF8FL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFD5E499L),
            ColorFactory.fromLong(0xFF181E00L),
            ColorFactory.fromLong(0xFF384201L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFD5E499L),
            ColorFactory.fromLong(0xFF181E00L),
            ColorFactory.fromLong(0xFF384201L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF1B3584L),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromInt(0x000F1117),
            ColorFactory.fromInt(0x0F0F1117),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFFEFF0FEL),
            ColorFactory.fromLong(0xFFF8EDFDL),
            ColorFactory.fromLong(0xFFFFECF0L),
            ColorFactory.fromLong(0xFF7D0016L),
            ColorFactory.fromLong(0xFFBF172EL),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromInt(0x00B8102A),
            ColorFactory.fromInt(0x0FB8102A),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF004528L),
            ColorFactory.fromLong(0xFF056F44L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromInt(0x00006D42),
            ColorFactory.fromInt(0x0F006D42),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF7489F6L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF97A7F9L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117),
            ColorFactory.fromLong(0xD90F1117L),
            ColorFactory.fromInt(0x660F1117));

        // Positional border slots, matching the order used by the other palettes. Editing one
        // palette's list without the same layout desynchronizes them.
        RevolveColorsBorder border = new RevolveColorsBorder(
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFF006D42L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF4A5E82L),
            ColorFactory.fromLong(0xFF775811L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFF8F071DL),
            ColorFactory.fromLong(0xFF8F071DL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF8F071DL),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF6E83F0L),
            ColorFactory.fromLong(0xFF596EDAL),
            ColorFactory.fromInt(0x0D0F1117));

        // Single debug color, shared unchanged across the palettes here.
        RevolveColorsDebug debug = new RevolveColorsDebug(
            ColorFactory.fromLong(0xFFFF7D00L));

        // Positional text slots. 0xFFA9ABB0L recurs between the other values here, the same way
        // 0xFF505257L does in PrimaryPalette, so the slot layout is shared across palettes.
        RevolveColorsText text = new RevolveColorsText(
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF281A01L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0C1B3BL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF191C20L),
            ColorFactory.fromLong(0xFF45474CL),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFF183281L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFF8F071DL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFF005230L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0F1117L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0F1117L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF0A1740L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFA9ABB0L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFFA9ABB0L));

        // Assembled only after every component is built. The argument order must match the
        // ColorPalette constructor: artwork, background, border, debug, text.
        scheme = new RevolveColors(artwork, background, border, debug, text);
    }

    /**
     * Returns the shared instance built in the static block.
     */
    public static final RevolveColors getScheme() { 
        return scheme; 
    }
}
