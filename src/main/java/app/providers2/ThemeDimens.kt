package app.providers2

/**
 * Sizes (in dp, as plain floats like [ThemeSpacing]) that the screens use for spacing, padding and
 * corners. The steps follow the theme's 4 dp grid; small/medium/large/extraLarge match ThemeSpacing.
 */
object ThemeDimens {
    // Scale shared with ThemeSpacing: 8, 12, 16, 24.
    const val small = 8f
    const val medium = 12f
    const val large = 16f
    const val extraLarge = 24f
    const val smallSpacing = 8f
    const val largeSpacing = 16f

    // T-shirt spacing steps.
    const val spacingXs = 4f
    const val spacingS = 8f
    const val spacingM = 16f
    const val spacingL = 24f
    const val spacingXl = 32f
    const val spacing = 8f
    const val spacingSmall = 8f
    const val spacingMedium = 16f
    const val spacingLarge = 24f
    const val spacingExtraLarge = 32f
    const val SpacingSmall = 8f
    const val SpacingMedium = 16f
    const val SpacingLarge = 24f
    const val spacingIndent = 16f
    const val wideSpacing = 32f

    // Between blocks and items.
    const val sectionSpacing = 24f
    const val sectionPadding = 16f
    const val contentSpacing = 16f
    const val itemSpacing = 8f
    const val verticalSpacing = 8f
    const val optionsSpacing = 16f
    const val titleSpacing = 8f
    const val subtitleSpacing = 4f
    const val iconGap = 8f

    // Paddings.
    const val contentPadding = 16f
    const val contentHorizontalPadding = 16f
    const val screenPadding = 16f
    const val screenHorizontalPadding = 16f
    const val largeScreenPadding = 48f
    const val horizontalPadding = 16f
    const val verticalPadding = 16f
    const val paddingHorizontal = 16f
    const val paddingVertical = 8f
    const val topPadding = 16f
    const val bottomPadding = 16f
    const val blockPadding = 16f
    const val itemStartPadding = 16f
    /** Horizontal padding of full-width rows. */
    const val fullWidth = 16f

    // Cards.
    const val cardPadding = 16f
    const val cardContentPadding = 16f
    const val cardSpacing = 16f
    const val cardDimension = 160f
    const val cornerRadius = 8f

    /** Default icon size. */
    const val defaultSize = 24f
}
