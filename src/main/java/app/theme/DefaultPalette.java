/*
 * Builds a second fixed RevolveColors theme with the same layout as CoolPalette: the same five
 * group constructors, filled by position in the same order. Because slots are positional, an entry
 * added or removed here must match CoolPalette's slot for slot, or the two themes will map
 * different colors to the same role. The artwork slots and the debug slot reuse 0xFFFF7D00 exactly
 * as CoolPalette does. The faint background overlays are based on EFF1F6, where CoolPalette uses
 * 0F1117. The instance is created once during class initialization, kept in a final static field
 * and shared through the getter.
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
public abstract class DefaultPalette {

    /**
     * Returns the color palette of this class.
     *
     * @return the shared {@code ColorPalette} instance
     */
    public static final RevolveColors getPalette() {
        // The static field initializer has already run by the time an outside caller gets here, so
        // this never sees a half-built palette, and each call returns the same shared object as
        // the public field. Alpha in the first hex byte sets how strongly each background overlay
        // shows. 0x0FEFF1F6 has alpha 15 of 255 (about 6 percent), 0x66EFF1F6 has alpha 102 (40
        // percent), and 0xD90F1117 keeps the same dark, roughly 85 percent opaque entry that
        // CoolPalette uses in that position.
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

                    ColorKt.Color(0xFF393B40L),
                    ColorKt.Color(0xFF5F6166L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF2F3136L),
                    ColorKt.Color(0xFF53555AL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF191C20L),
                    ColorKt.Color(0xFF3C3E43L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0x00EFF1F6),
                    ColorKt.Color(0x0FEFF1F6),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF5E4201L),
                    ColorKt.Color(0xFF896823L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF402D02L),
                    ColorKt.Color(0xFF6E4F0BL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF332300L),
                    ColorKt.Color(0xFF604403L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF8F071DL),
                    ColorKt.Color(0xFFD12738L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF640A14L),
                    ColorKt.Color(0xFFAA0E27L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF54000BL),
                    ColorKt.Color(0xFF940D20L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF005230L),
                    ColorKt.Color(0xFF087D4EL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF003920L),
                    ColorKt.Color(0xFF05623BL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF002D18L),
                    ColorKt.Color(0xFF045432L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF566500L),
                    ColorKt.Color(0xFF6E7F0EL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF34476BL),
                    ColorKt.Color(0xFF596E93L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF1F3256L),
                    ColorKt.Color(0xFF41557AL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF122547L),
                    ColorKt.Color(0xFF36496DL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF00DF8FL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFECEEF2L),
                    ColorKt.Color(0xFF191C20L),
                    ColorKt.Color(0xFF3C3E43L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF2F3136L),
                    ColorKt.Color(0xFF6B6D72L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFECEEF2L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF191C20L),
                    ColorKt.Color(0xFF3C3E43L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFECEEF2L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0x00EFF1F6),
                    ColorKt.Color(0x0FEFF1F6),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFFEFF0FEL),
                    ColorKt.Color(0xFFF8EDFDL),
                    ColorKt.Color(0xFFFFECF0L),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0xFF410007L),
                    ColorKt.Color(0xFF800318L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0x00F8545B),
                    ColorKt.Color(0x0FF8545B),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF00A667L),
                    ColorKt.Color(0xFF008954L),
                    ColorKt.Color(0xFF002111L),
                    ColorKt.Color(0xFF03472AL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0x0000A667),
                    ColorKt.Color(0x0F00A667),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF24262BL),
                    ColorKt.Color(0xFF1D2024L),
                    ColorKt.Color(0xFF191C20L),
                    ColorKt.Color(0xFF0A1740L),
                    ColorKt.Color(0xFF2B0F3AL),
                    ColorKt.Color(0xFF2D0D0DL),
                    ColorKt.Color(0xFF24262BL),
                    ColorKt.Color(0xFF47494EL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF24262BL),
                    ColorKt.Color(0xFF47494EL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF393B40L),
                    ColorKt.Color(0xFF5F6166L),
                    ColorKt.Color(0xFF2F3136L),
                    ColorKt.Color(0xFF53555AL),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xFF393B40L),
                    ColorKt.Color(0xFF5F6166L),
                    ColorKt.Color(0x0DEFF1F6),
                    ColorKt.Color(0xD90F1117L),
                    ColorKt.Color(0x66EFF1F6)
            ),
            // Border
            new RevolveColorsBorder(

                    ColorKt.Color(0xFFEFF1F6L),
                    ColorKt.Color(0xFF5C5E63L),
                    ColorKt.Color(0xFF45474CL),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFF37C27FL),
                    ColorKt.Color(0xFF006D42L),
                    ColorKt.Color(0xFF6E83F0L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFE7729EL),
                    ColorKt.Color(0xFF4A5E82L),
                    ColorKt.Color(0xFF775811L),
                    ColorKt.Color(0xFFEFF1F6L),
                    ColorKt.Color(0xFFEFF1F6L),
                    ColorKt.Color(0xFFEFF1F6L),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF75777CL),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF37C27FL),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0xFFDD2D3EL),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFFF8545BL),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF3148B2L),
                    ColorKt.Color(0xFF6E83F0L),
                    ColorKt.Color(0xFF6E83F0L),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF6E2FB1L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFFA366E8L),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF902D57L),
                    ColorKt.Color(0xFFE7729EL),
                    ColorKt.Color(0xFFE7729EL),
                    ColorKt.Color(0xFF505257L),
                    ColorKt.Color(0xFF2F3136L),
                    ColorKt.Color(0xFF53555AL),
                    ColorKt.Color(0x0DEFF1F6)

            ),

            new RevolveColorsDebug(ColorKt.Color(0xFFFF7D00L)),

            // Text
            new RevolveColorsText(

                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFF2F3F7L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFC4C6CCL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFCBA45EL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF37C27FL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF97ADD6L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF91A7FDL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFCE96EAL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFB8B88L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFC4C6CCL),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFC4C6CCL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFE0E2E8L),
                    ColorKt.Color(0xFFA9ABB0L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFFC4C6CCL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF91A7FDL),
                    ColorKt.Color(0xFF697FD2L),
                    ColorKt.Color(0xFF91A7FDL),
                    ColorKt.Color(0xFF697FD2L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFCE96EAL),
                    ColorKt.Color(0xFFA46EBFL),
                    ColorKt.Color(0xFFCE96EAL),
                    ColorKt.Color(0xFFA46EBFL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFB8B88L),
                    ColorKt.Color(0xFFCB6563L),
                    ColorKt.Color(0xFFFB8B88L),
                    ColorKt.Color(0xFFCB6563L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFFF53B4AL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF37C27FL),
                    ColorKt.Color(0xFF00975DL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFFFFFFL),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFFFF8887L),
                    ColorKt.Color(0xFFB8102AL),
                    ColorKt.Color(0xFF828489L),
                    ColorKt.Color(0xFF0F1117L),
                    ColorKt.Color(0xFF37C27FL),
                    ColorKt.Color(0xFF828489L)
            )

    );
}
