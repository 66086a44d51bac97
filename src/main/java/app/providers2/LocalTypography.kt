package app.providers2

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's text styles; AppTypography's defaults when no theme provides them. */
val LocalTypography = staticCompositionLocalOf { AppTypography() }
