/*
 * Content for one onboarding page. The footer defaults to an empty string, and either
 * call-to-action button may be null.
 */
package app.jalmedex

import callbacks.ButtonUiState
import androidx.compose.ui.text.AnnotatedString

data class OnboardingPageState(
    val title: AnnotatedString,
    val description: String,
    val footer: String = "",
    val primaryCta: ButtonUiState? = null,
    val secondaryCta: ButtonUiState? = null,
)
