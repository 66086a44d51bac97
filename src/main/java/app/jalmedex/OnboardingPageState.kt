package app.jalmedex

import callbacks.ButtonUiState
import app.text.StyledText

/**
 * Page content; footer defaults to empty and either call to action may be absent.
 */
data class OnboardingPageState(
    val title: StyledText,
    val description: String,
    val footer: String = "",
    val primaryCta: ButtonUiState? = null,
    val secondaryCta: ButtonUiState? = null,
)
