package nooffer

import buttons.ButtonUiState
import cta.CtaUiState

/**
 * What the no-offer page shows (NoOfferViewModelImpl builds it): the picture, texts, the primary
 * button and the recycling button, absent when no recycling offer exists.
 */
data class NoOfferUiState(
    val imageRes: Int,
    val subtitle: String?,
    val title: String,
    val content: String,
    val primaryButtonUiState: ButtonUiState,
    val recyclingButtonUiState: CtaUiState.Button?,
)
