package app.providers2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes that the screens use for spacing, padding and corners. The steps follow the theme's 4 dp
 * grid; small/medium/large/extraLarge match [ThemeSpacing].
 */
object ThemeDimens {
    // Scale shared with ThemeSpacing: 8, 12, 16, 24.
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
    val extraLarge: Dp = 24.dp
    val smallSpacing: Dp = 8.dp
    val largeSpacing: Dp = 16.dp

    // T-shirt spacing steps.
    val spacingXs: Dp = 4.dp
    val spacingS: Dp = 8.dp
    val spacingM: Dp = 16.dp
    val spacingL: Dp = 24.dp
    val spacingXl: Dp = 32.dp
    val spacing: Dp = 8.dp
    @get:JvmName("getSpacingSmall")
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
    @get:JvmName("getSpacingLarge")
    val spacingLarge: Dp = 24.dp
    val spacingExtraLarge: Dp = 32.dp
    @get:JvmName("getSpacingSmallUpper")
    val SpacingSmall: Dp = 8.dp
    @get:JvmName("getSpacingMediumUpper")
    val SpacingMedium: Dp = 16.dp
    @get:JvmName("getSpacingLargeUpper")
    val SpacingLarge: Dp = 24.dp
    val spacingIndent: Dp = 16.dp
    val wideSpacing: Dp = 32.dp

    // Between blocks and items.
    val sectionSpacing: Dp = 24.dp
    val sectionPadding: Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp
    val optionsSpacing: Dp = 16.dp
    val titleSpacing: Dp = 8.dp
    val subtitleSpacing: Dp = 4.dp
    val iconGap: Dp = 8.dp

    // Paddings.
    val contentPadding: Dp = 16.dp
    val contentHorizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val largeScreenPadding: Dp = 48.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingVertical: Dp = 8.dp
    val topPadding: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val blockPadding: Dp = 16.dp
    val itemStartPadding: Dp = 16.dp
    /** Horizontal padding of full-width rows. */
    val fullWidth: Dp = 16.dp

    // Cards.
    val cardPadding: Dp = 16.dp
    val cardContentPadding: Dp = 16.dp
    val cardSpacing: Dp = 16.dp
    val cardDimension: Dp = 160.dp
    val cornerRadius: Dp = 8.dp

    /** Default icon size. */
    val defaultSize: Dp = 24.dp

    // 4 dp grid steps under their short names (sm 8, md 12, lg 16).
    val spacingSm: Dp = 8.dp
    val spacingMd: Dp = 12.dp
    val spacingLg: Dp = 16.dp

    // 4 dp grid steps under the x-names (xxSmall 2, xSmall 4, xLarge 24, xxLarge 32).
    val xxSmall: Dp = 2.dp
    val xSmall: Dp = 4.dp
    val xLarge: Dp = 24.dp
    val xxLarge: Dp = 32.dp

    // The same grid under the short x-names (xs 4, sm 8, md 12, lg 16, xl 24, xxl 32) and extraSmall 4.
    val xs: Dp = 4.dp
    val sm: Dp = 8.dp
    val md: Dp = 12.dp
    val lg: Dp = 16.dp
    val xl: Dp = 24.dp
    val xxl: Dp = 32.dp
    val extraSmall: Dp = 4.dp
}
