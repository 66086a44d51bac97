/*
 * Builds one constant colour scheme when the class is first initialized and exposes it through a
 * static field and a static getter. The static block creates five colour groups (artwork,
 * background, border, debug and text) from hexadecimal Compose colour literals. It then wraps them
 * in a single RevolveColors object, which is assigned once to scheme. Nothing depends on input, so
 * every read on every run yields the same values. The first access to either scheme or getScheme
 * runs the block, and afterwards both return that one object.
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
 * Abstract and holding only static members, so callers reach the scheme without creating an
 * instance and there is no per-instance state to keep in step.
 */
public abstract class PrimaryPalette {


    /**
     * A blank static final: the compiler insists the static block assigns it exactly once and
     * never again. The JVM runs that block once per class loader under its class-initialization
     * lock, so any thread that later reads scheme sees the fully built object rather than a partly
     * filled one.
     */
    public static final RevolveColors scheme;

    static {

        // Every colour constructor in this block takes its arguments by position, so a slot's role
        // comes only from where it sits in the list; inserting, dropping or swapping one entry
        // silently shifts every later slot. Literals ending in L use Compose's Color(Long), which
        // reads the value as 0xAARRGGBB, so a leading FF means fully opaque. The artwork group
        // takes 19 arguments, all the same value, so any artwork slot renders alike.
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

        // The background group takes 112 arguments, and the list often repeats a run of two opaque
        // values followed by 0x0DEFF1F6. Translucent literals without L fit in a positive int and
        // go to Color(Int), which uses the same 0xAARRGGBB layout. For 0x0DEFF1F6 the top byte
        // 0x0D is 13 of 255, about 5% opacity, 0x0F is about 6%, and 0x00EFF1F6 is fully
        // transparent, so these entries tint what lies beneath instead of covering it. The last
        // two entries carry alpha 0xD9 (217/255, about 85%) and 0x66 (102/255, 40%).
        RevolveColorsBackground background = new RevolveColorsBackground(
            ColorKt.Color(0xFF5F1317L),
            ColorKt.Color(0xFF903738L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF50070EL),
            ColorKt.Color(0xFF812C2DL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0x00EFF1F6),
            ColorKt.Color(0x0FEFF1F6),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF775811L),
            ColorKt.Color(0xFF977430L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF281A01L),
            ColorKt.Color(0xFF513A03L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF281A01L),
            ColorKt.Color(0xFF513A03L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFFB8102AL),
            ColorKt.Color(0xFFDD2D3EL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFF800318L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFF800318L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF006D42L),
            ColorKt.Color(0xFF008954L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF002111L),
            ColorKt.Color(0xFF03472AL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF002111L),
            ColorKt.Color(0xFF03472AL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF566500L),
            ColorKt.Color(0xFF6E7F0EL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF4A5E82L),
            ColorKt.Color(0xFF63789EL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF0C1B3BL),
            ColorKt.Color(0xFF2B3D61L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF0C1B3BL),
            ColorKt.Color(0xFF2B3D61L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF00DF8FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFD5E499L),
            ColorKt.Color(0xFF181E00L),
            ColorKt.Color(0xFF384201L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFD5E499L),
            ColorKt.Color(0xFF181E00L),
            ColorKt.Color(0xFF384201L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFC75984L),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0x00EFF1F6),
            ColorKt.Color(0x0FEFF1F6),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFFEFF0FEL),
            ColorKt.Color(0xFFF8EDFDL),
            ColorKt.Color(0xFFFFECF0L),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFFDD2D3EL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0x00F8545B),
            ColorKt.Color(0x0FF8545B),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF008954L),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0x0000A667),
            ColorKt.Color(0x0F00A667),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF50070EL),
            ColorKt.Color(0xFF812C2DL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF5F1317L),
            ColorKt.Color(0xFF903738L),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6),
            ColorKt.Color(0xD90F1117L),
            ColorKt.Color(0x66EFF1F6));

        // The border group takes 45 arguments, and 0xFF393B40 recurs among them. Its final three
        // entries, 0xFF2D0D0D, 0xFF6B1D1F and 0x0DEFF1F6, are values that also appear in the
        // background group, so changing one of them in only one group makes the two groups stop
        // matching.
        RevolveColorsBorder border = new RevolveColorsBorder(
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFFB8102AL),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF006D42L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF4A5E82L),
            ColorKt.Color(0xFF775811L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFFDD2D3EL),
            ColorKt.Color(0xFFDD2D3EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFB8102AL),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF393B40L),
            ColorKt.Color(0xFF2D0D0DL),
            ColorKt.Color(0xFF6B1D1FL),
            ColorKt.Color(0x0DEFF1F6));

        // The debug group has a single slot, filled with the same opaque value that fills every
        // artwork slot.
        RevolveColorsDebug debug = new RevolveColorsDebug(
            ColorKt.Color(0xFFFF7D00L));

        // The text group takes 71 arguments. In its first 22 entries, 0xFF505257 fills every
        // second slot, between differing values; after that it still recurs, but without a fixed
        // spacing. Since binding is purely positional, keep any new text entry at the exact place
        // the constructor expects it.
        RevolveColorsText text = new RevolveColorsText(
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFB18C45L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF7A90B7L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFBBCD67L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFBBCD67L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFFBBCD67L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFB84D77L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFFDD2D3EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF008954L),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF0F1117L),
            ColorKt.Color(0xFFE2F77EL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF0F1117L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFFE7729EL),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFFF8545BL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF410007L),
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFF505257L),
            ColorKt.Color(0xFF002111L),
            ColorKt.Color(0xFF00A667L),
            ColorKt.Color(0xFF505257L));

        // Passes the five groups by position as artwork, background, border, debug and text; this
        // is the only assignment scheme receives. If any constructor above throws, the first
        // access fails with ExceptionInInitializerError, later accesses fail with
        // NoClassDefFoundError, and scheme is never set.
        scheme = new RevolveColors(artwork, background, border, debug, text);
    }

    /**
     * Returns the one instance built above on every call, the same object a direct read of scheme
     * gives. Calling it first triggers the static block if the class is not yet initialized, and
     * marking it static final stops a subclass from hiding it.
     */
    public static final RevolveColors getScheme() { 
        return scheme; 
    }
}
