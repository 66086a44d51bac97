package app.theme;

import app.colors.RevolveColors;
import app.colors.RevolveColorsArtwork;
import app.colors.RevolveColorsBackground;
import app.colors.RevolveColorsBorder;
import app.colors.RevolveColorsDebug;
import app.colors.RevolveColorsText;
import t1.ColorFactory;

/**
 * Holds one fixed ColorPalette built once when the class is first initialized. The class is
 * abstract and has no instance members, so it is only used through its static field and getter.
 */
public abstract class PrimaryPalette {


    /**
     * Assigned exactly once, in the static block below. Because it is final, every reader sees the
     * same instance for the life of the class loader.
     */
    public static final RevolveColors scheme;

    static {

        // All nineteen artwork arguments are the same value, 0xFFFF7D00L. Every slot must still be
        // passed, because the constructor takes them by position and not by name.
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

        // Arguments are positional, so inserting, removing or reordering one shifts every later
        // slot onto a different field. Any edit must keep the exact count and order the
        // RevolveColorsBackground constructor expects. Values whose leading byte is below 0x80,
        // such as 0x0DEFF1F6, go through fromInt. Values written with the L suffix go through
        // fromLong.
        RevolveColorsBackground background = new RevolveColorsBackground(
            ColorFactory.fromLong(0xFF5F1317L),
            ColorFactory.fromLong(0xFF903738L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF50070EL),
            ColorFactory.fromLong(0xFF812C2DL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromInt(0x00EFF1F6),
            ColorFactory.fromInt(0x0FEFF1F6),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF775811L),
            ColorFactory.fromLong(0xFF977430L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF281A01L),
            ColorFactory.fromLong(0xFF513A03L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF281A01L),
            ColorFactory.fromLong(0xFF513A03L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFF800318L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFF800318L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF006D42L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFF03472AL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFF03472AL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF566500L),
            ColorFactory.fromLong(0xFF6E7F0EL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF4A5E82L),
            ColorFactory.fromLong(0xFF63789EL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF0C1B3BL),
            ColorFactory.fromLong(0xFF2B3D61L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF0C1B3BL),
            ColorFactory.fromLong(0xFF2B3D61L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF00DF8FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFD5E499L),
            ColorFactory.fromLong(0xFF181E00L),
            ColorFactory.fromLong(0xFF384201L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFD5E499L),
            ColorFactory.fromLong(0xFF181E00L),
            ColorFactory.fromLong(0xFF384201L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFC75984L),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromInt(0x00EFF1F6),
            ColorFactory.fromInt(0x0FEFF1F6),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFFEFF0FEL),
            ColorFactory.fromLong(0xFFF8EDFDL),
            ColorFactory.fromLong(0xFFFFECF0L),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromInt(0x00F8545B),
            ColorFactory.fromInt(0x0FF8545B),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromInt(0x0000A667),
            ColorFactory.fromInt(0x0F00A667),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF50070EL),
            ColorFactory.fromLong(0xFF812C2DL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF5F1317L),
            ColorFactory.fromLong(0xFF903738L),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6),
            ColorFactory.fromLong(0xD90F1117L),
            ColorFactory.fromInt(0x66EFF1F6));

        // Positional like the background list. The repeated values, for example 0xFFE7729EL
        // appearing many times, are separate slots, so changing one occurrence affects only that
        // slot.
        RevolveColorsBorder border = new RevolveColorsBorder(
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF006D42L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF4A5E82L),
            ColorFactory.fromLong(0xFF775811L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFB8102AL),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF393B40L),
            ColorFactory.fromLong(0xFF2D0D0DL),
            ColorFactory.fromLong(0xFF6B1D1FL),
            ColorFactory.fromInt(0x0DEFF1F6));

        // Takes a single color, the same 0xFFFF7D00L used for every artwork slot.
        RevolveColorsDebug debug = new RevolveColorsDebug(
            ColorFactory.fromLong(0xFFFF7D00L));

        // Positional list. 0xFF505257L recurs at regular intervals between other values, so a
        // shifted argument breaks that alternation and moves colors onto the wrong fields.
        RevolveColorsText text = new RevolveColorsText(
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFB18C45L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF7A90B7L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFBBCD67L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFBBCD67L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFFBBCD67L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFB84D77L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFFDD2D3EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF008954L),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF0F1117L),
            ColorFactory.fromLong(0xFFE2F77EL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF0F1117L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFFE7729EL),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFF8545BL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF410007L),
            ColorFactory.fromLong(0xFFFFFFFFL),
            ColorFactory.fromLong(0xFF505257L),
            ColorFactory.fromLong(0xFF002111L),
            ColorFactory.fromLong(0xFF00A667L),
            ColorFactory.fromLong(0xFF505257L));

        // Built last, so all five parts exist before the final field is assigned. A failure in any
        // constructor above aborts class initialization, and later use of the class then fails.
        scheme = new RevolveColors(artwork, background, border, debug, text);
    }

    /**
     * Returns the same instance as the public field. It never builds a new palette.
     */
    public static final RevolveColors getScheme() { 
        return scheme; 
    }
}
