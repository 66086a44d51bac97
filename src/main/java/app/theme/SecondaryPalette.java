/*
 * Builds a second constant colour scheme in the same way as PrimaryPalette: five positional colour
 * groups are combined into one RevolveColors, which is assigned once to scheme during class
 * initialization. Each group receives the same number of arguments as its counterpart in
 * PrimaryPalette (19, 112, 45, 1 and 71), so the two schemes line up slot for slot. A change to
 * any group constructor's parameter list must be made in both classes. Some entries match the
 * primary scheme, including every artwork and debug slot, while many others differ.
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
 * Abstract with only static members, so the scheme is read from the class itself and no instance
 * ever holds state.
 */
public abstract class SecondaryPalette {


    /**
     * Assigned exactly once by the static block below, as the compiler requires for a blank static
     * final. JVM class initialization publishes it to every thread only after the whole scheme is
     * built.
     */
    public static final RevolveColors scheme;

    static {

        // Positional like every group here: a slot's meaning depends only on its index, so the
        // order must match PrimaryPalette's artwork list entry for entry. The 19 arguments are all
        // the same opaque value, identical to the primary scheme's artwork.
        RevolveColorsArtwork artwork = new RevolveColorsArtwork(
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
            ColorKt.Color(0xFFFF7D00L));

        // The 112 background arguments follow the same slot order as the primary scheme. Its
        // translucent entries, however, share the low bytes 0F1117 where the primary's use EFF1F6,
        // while keeping the same alpha bytes. For example, 0x0D0F1117 has alpha 0x0D, 13 of 255 or
        // about 5%, and 0x000F1117 is fully transparent. Literals without L, such as 0x00B8102A
        // and 0x0F006D42, go to Color(Int), which reads the same 0xAARRGGBB layout as Color(Long).
        // The final 0xD90F1117 matches the primary's last-but-one entry exactly.
        RevolveColorsBackground background = new RevolveColorsBackground(
            ColorKt.Color(0xFF97A7F9L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF8096FBL),
            ColorKt.Color(0xFF6176E2L),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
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
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF1B3584L),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0x000F1117),
            ColorKt.Color(0x0F0F1117),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFFEFF0FEL),
            ColorKt.Color(0xFFF8EDFDL),
            ColorKt.Color(0xFFFFECF0L),
            ColorKt.Color(0xFF7D0016L),
            ColorKt.Color(0xFFBF172EL),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0x00B8102A),
            ColorKt.Color(0x0FB8102A),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF004528L),
            ColorKt.Color(0xFF056F44L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0x00006D42),
            ColorKt.Color(0x0F006D42),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF7489F6L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF97A7F9L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117),
            ColorKt.Color(0xD90F1117L),
            ColorKt.Color(0x660F1117));

        // The border group takes 45 arguments. 0xFFA9ABB0 recurs here in many of the places where
        // the primary scheme uses 0xFF393B40. The closing three entries, 0xFF6E83F0, 0xFF596EDA
        // and 0x0D0F1117, also appear in the background group above, so editing one of them in a
        // single group breaks that match.
        RevolveColorsBorder border = new RevolveColorsBorder(
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFFB8102AL),
            ColorKt.Color(0xFF002111L),
            ColorKt.Color(0xFF006D42L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF4A5E82L),
            ColorKt.Color(0xFF775811L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF0A1740L),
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
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF6E83F0L),
            ColorKt.Color(0xFF596EDAL),
            ColorKt.Color(0x0D0F1117));

        // The debug group's single slot gets the same value as the artwork slots, as in the
        // primary scheme.
        RevolveColorsDebug debug = new RevolveColorsDebug(
            ColorKt.Color(0xFFFF7D00L));

        // The 71 text arguments must line up with the primary scheme's text list. In the first 22
        // entries, 0xFFA9ABB0 fills every second slot, and that is the same value that recurs in
        // the border group. A shift of one position would move each later colour into its
        // neighbour's role without any compile error, because all the slots share one type.
        RevolveColorsText text = new RevolveColorsText(
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF281A01L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF002111L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0C1B3BL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF191C20L),
            ColorKt.Color(0xFF45474CL),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFFA9ABB0L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
            ColorKt.Color(0xFF0A1740L),
            ColorKt.Color(0xFF183281L),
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
            ColorKt.Color(0xFF0A1740L),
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
            ColorKt.Color(0xFFA9ABB0L));

        // Combines the groups in the same positional order as the primary scheme, artwork,
        // background, border, debug and text, in the single assignment that scheme receives. An
        // exception from any group constructor leaves the class uninitialized: the first access
        // fails with ExceptionInInitializerError and later accesses fail with
        // NoClassDefFoundError.
        scheme = new RevolveColors(artwork, background, border, debug, text);
    }

    /**
     * Returns the same instance as a direct read of scheme on every call. The first call triggers
     * the static block if needed, and static final prevents a subclass from declaring a method
     * that hides it.
     */
    public static final RevolveColors getScheme() { 
        return scheme; 
    }
}
