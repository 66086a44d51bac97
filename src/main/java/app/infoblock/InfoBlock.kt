package app.infoblock

import com.jalnerio.design.system.widget.InfoBlockView
import ui.quiz.InfoBlockUiState

/**
 * Moved unchanged out of app.support6.CheckoutNavigator's companion (where R8 had merged it, named
 * bindInfoBlock, called by no file) to the package and name its callers, the health-result question
 * holders, import.
 */
fun InfoBlockView.setupInfoBlock(infoBlockUiState: InfoBlockUiState?) {
    // A null state leaves the view exactly as it was. Nothing is reset.
    if (infoBlockUiState == null) {
        return
    }
    setIcon(infoBlockUiState.iconType.drawableRes)
    title = infoBlockUiState.title
    // The description is set with no link.
    setDescriptionAndLink(infoBlockUiState.message, null)
}
