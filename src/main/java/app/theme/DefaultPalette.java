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
public abstract class DefaultPalette {

    /**
     * Returns the color palette of this class.
     *
     * @return the shared {@code ColorPalette} instance
     */
    public static final RevolveColors getPalette() {
        // Java lets a method body read a static field that is declared further down the file, so
        // the order here is allowed. The first call to this method starts class initialization,
        // which builds the palette before the method body runs. Outside callers therefore get the
        // finished palette, not null. The one exception is a call made on the same thread while
        // that initializer is still running, for example from code reached while the palette's
        // colors are being built. Such a call would see the field before it is assigned and return
        // null. The field is final and assigned once, so every call returns the same instance.
        // Code that reads the public field directly gets that same object too.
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

                    M_2.d(0xFF393B40L),
                    M_2.d(0xFF5F6166L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF2F3136L),
                    M_2.d(0xFF53555AL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF191C20L),
                    M_2.d(0xFF3C3E43L),
                    M_2.c(0x0DEFF1F6),
                    M_2.c(0x00EFF1F6),
                    M_2.c(0x0FEFF1F6),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF5E4201L),
                    M_2.d(0xFF896823L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF402D02L),
                    M_2.d(0xFF6E4F0BL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF332300L),
                    M_2.d(0xFF604403L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF8F071DL),
                    M_2.d(0xFFD12738L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF640A14L),
                    M_2.d(0xFFAA0E27L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF54000BL),
                    M_2.d(0xFF940D20L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF005230L),
                    M_2.d(0xFF087D4EL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF003920L),
                    M_2.d(0xFF05623BL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF002D18L),
                    M_2.d(0xFF045432L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF566500L),
                    M_2.d(0xFF6E7F0EL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF34476BL),
                    M_2.d(0xFF596E93L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF1F3256L),
                    M_2.d(0xFF41557AL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF122547L),
                    M_2.d(0xFF36496DL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF00DF8FL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFECEEF2L),
                    M_2.d(0xFF191C20L),
                    M_2.d(0xFF3C3E43L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF2F3136L),
                    M_2.d(0xFF6B6D72L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFECEEF2L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF191C20L),
                    M_2.d(0xFF3C3E43L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFECEEF2L),
                    M_2.c(0x0DEFF1F6),
                    M_2.c(0x00EFF1F6),
                    M_2.c(0x0FEFF1F6),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFFEFF0FEL),
                    M_2.d(0xFFF8EDFDL),
                    M_2.d(0xFFFFECF0L),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFFDD2D3EL),
                    M_2.d(0xFF410007L),
                    M_2.d(0xFF800318L),
                    M_2.c(0x0DEFF1F6),
                    M_2.c(0x00F8545B),
                    M_2.c(0x0FF8545B),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF00A667L),
                    M_2.d(0xFF008954L),
                    M_2.d(0xFF002111L),
                    M_2.d(0xFF03472AL),
                    M_2.c(0x0DEFF1F6),
                    M_2.c(0x0000A667),
                    M_2.c(0x0F00A667),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF24262BL),
                    M_2.d(0xFF1D2024L),
                    M_2.d(0xFF191C20L),
                    M_2.d(0xFF0A1740L),
                    M_2.d(0xFF2B0F3AL),
                    M_2.d(0xFF2D0D0DL),
                    M_2.d(0xFF24262BL),
                    M_2.d(0xFF47494EL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF24262BL),
                    M_2.d(0xFF47494EL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF393B40L),
                    M_2.d(0xFF5F6166L),
                    M_2.d(0xFF2F3136L),
                    M_2.d(0xFF53555AL),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xFF393B40L),
                    M_2.d(0xFF5F6166L),
                    M_2.c(0x0DEFF1F6),
                    M_2.d(0xD90F1117L),
                    M_2.c(0x66EFF1F6)
            ),
            // Border
            new RevolveColorsBorder(

                    M_2.d(0xFFEFF1F6L),
                    M_2.d(0xFF5C5E63L),
                    M_2.d(0xFF45474CL),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFF37C27FL),
                    M_2.d(0xFF006D42L),
                    M_2.d(0xFF6E83F0L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFE7729EL),
                    M_2.d(0xFF4A5E82L),
                    M_2.d(0xFF775811L),
                    M_2.d(0xFFEFF1F6L),
                    M_2.d(0xFFEFF1F6L),
                    M_2.d(0xFFEFF1F6L),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF75777CL),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF37C27FL),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFFDD2D3EL),
                    M_2.d(0xFFDD2D3EL),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFFF8545BL),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF3148B2L),
                    M_2.d(0xFF6E83F0L),
                    M_2.d(0xFF6E83F0L),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF6E2FB1L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFFA366E8L),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF902D57L),
                    M_2.d(0xFFE7729EL),
                    M_2.d(0xFFE7729EL),
                    M_2.d(0xFF505257L),
                    M_2.d(0xFF2F3136L),
                    M_2.d(0xFF53555AL),
                    M_2.c(0x0DEFF1F6)

            ),

            new RevolveColorsDebug(M_2.d(0xFFFF7D00L)),

            // Text
            new RevolveColorsText(

                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFF2F3F7L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFC4C6CCL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFCBA45EL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF37C27FL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF97ADD6L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF91A7FDL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFCE96EAL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFB8B88L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFC4C6CCL),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFC4C6CCL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFE0E2E8L),
                    M_2.d(0xFFA9ABB0L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFFC4C6CCL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF91A7FDL),
                    M_2.d(0xFF697FD2L),
                    M_2.d(0xFF91A7FDL),
                    M_2.d(0xFF697FD2L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFCE96EAL),
                    M_2.d(0xFFA46EBFL),
                    M_2.d(0xFFCE96EAL),
                    M_2.d(0xFFA46EBFL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFB8B88L),
                    M_2.d(0xFFCB6563L),
                    M_2.d(0xFFFB8B88L),
                    M_2.d(0xFFCB6563L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFFF53B4AL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF37C27FL),
                    M_2.d(0xFF00975DL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFFFFFFL),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFFFF8887L),
                    M_2.d(0xFFB8102AL),
                    M_2.d(0xFF828489L),
                    M_2.d(0xFF0F1117L),
                    M_2.d(0xFF37C27FL),
                    M_2.d(0xFF828489L)
            )

    );
}
