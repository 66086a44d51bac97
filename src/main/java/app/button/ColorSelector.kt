/*
 * Names reusable selectors that each pick one text or background or border token from a
 * RevolveColors palette and wrap it in Color2. They are grouped by button look: content,
 * background and pressed colors, plus disabled variants, per look. Because the interface extends
 * the function type, these selectors fit directly into RoundedButtonStyles fields.
 */
package app.button

import app.colors.RevolveColors
import app.theme.Color2

/**
 * Each selector is evaluated against the palette passed at call time, so its result follows
 * whatever palette the caller supplies.
 */
fun interface ColorSelector : (RevolveColors) -> Color2 {
    companion object {
        val PrimaryContent = ColorSelector { Color2(it.text.primary) }
        val PrimaryContentDisabled = ColorSelector { Color2(it.text.primaryDisabled) }
        /**
         * PrimaryBackground, SecondaryBackground, InverseBackground and OutlineBackground all read
         * background.primary, so changing that token changes all four looks.
         */
        val PrimaryBackground = ColorSelector { Color2(it.background.primary) }
        val PrimaryBackgroundDisabled = ColorSelector { Color2(it.background.primaryDisabled) }
        val PrimaryBackgroundPressed = ColorSelector { Color2(it.background.primaryPressed) }
        val SecondaryContent = ColorSelector { Color2(it.text.secondary) }
        /**
         * Secondary, Accent, Neutral and Outline disabled content all share text.disabled, while
         * Primary and Inverse disabled content use their own tokens.
         */
        val SecondaryContentDisabled = ColorSelector { Color2(it.text.disabled) }
        val SecondaryBackground = ColorSelector { Color2(it.background.primary) }
        val SecondaryBackgroundDisabled = ColorSelector { Color2(it.background.primaryDisabled) }
        val SecondaryBackgroundPressed = ColorSelector { Color2(it.background.primaryHighlight) }
        val AccentContent = ColorSelector { Color2(it.text.accent) }
        val AccentContentDisabled = ColorSelector { Color2(it.text.disabled) }
        val AccentBackground = ColorSelector { Color2(it.background.accent) }
        val AccentBackgroundDisabled = ColorSelector { Color2(it.background.disabled) }
        val AccentBackgroundPressed = ColorSelector { Color2(it.background.accentPressed) }
        val NeutralContent = ColorSelector { Color2(it.text.neutral) }
        val NeutralContentDisabled = ColorSelector { Color2(it.text.disabled) }
        val NeutralBackground = ColorSelector { Color2(it.background.neutral) }
        val NeutralBackgroundDisabled = ColorSelector { Color2(it.background.disabled) }
        val NeutralBackgroundPressed = ColorSelector { Color2(it.background.neutralPressed) }
        /**
         * InverseContent reads text.primary, the same token as PrimaryContent, so the two differ
         * only in their disabled and border selectors.
         */
        val InverseContent = ColorSelector { Color2(it.text.primary) }
        val InverseContentDisabled = ColorSelector { Color2(it.text.primaryMuted) }
        val InverseBackground = ColorSelector { Color2(it.background.primary) }
        val InverseBackgroundDisabled = ColorSelector { Color2(it.background.primaryDisabled) }
        val InverseBackgroundPressed = ColorSelector { Color2(it.background.primaryPressed) }
        /**
         * These border selectors sit here rather than in BorderColorSelector, yet produce the same
         * function type.
         */
        val InverseBorder = ColorSelector { Color2(it.border.primary) }
        val InverseBorderDisabled = ColorSelector { Color2(it.border.primaryDisabled) }
        val OutlineContent = ColorSelector { Color2(it.text.secondary) }
        val OutlineContentDisabled = ColorSelector { Color2(it.text.disabled) }
        val OutlineBackground = ColorSelector { Color2(it.background.primary) }
    }
}
