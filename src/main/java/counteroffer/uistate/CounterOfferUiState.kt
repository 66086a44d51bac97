package counteroffer.uistate

import file.FileListUiState
import ui.carousel.RevolveCarouselState

/**
 * A loaded counter offer (CounterOfferViewModel builds it): both prices, the days left to answer,
 * the photo carousel and PDF list when the offer has them, the reasons, the merchant's comment if
 * any, the help section and the two answer buttons.
 */
data class CounterOfferUiState(
    val counterOfferPrice: String,
    val originalPrice: String,
    val daysLeft: String,
    val images: RevolveCarouselState?,
    val pdfs: FileListUiState?,
    val reasons: List<String>,
    val comment: String?,
    val helpSectionState: HelpSectionState,
    val buttonsState: CounterOfferButtonsState,
)
