package app.home.actions

import buyback5.BuybackSaleHeaderUiState
import app.sales.state.BuybackChatHeader
import buyback.ChatErrorState
import app.favorites2.CardComposables
import app.ui.errors.createErrorParams
import app.buyback.ui2.ThemedImageUiItem
import app.ui.state.ViewStateEmitter
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView

/**
 * Loads the sales-chat page and sets either the header state or an error state with a retry
 * action.
 */
internal class ModelLoadCoroutine(
    private val viewModel: SalesChatViewModel
) {
    suspend fun run() {
        // The page is requested with the id from the ViewModel's arguments.
        viewModel.useCases.fetchPage(viewModel.arguments.id)
            .onSuccess { result ->
                CardComposables.updateState(
                    viewModel,
                    state = BuybackChatHeader(
                        BuybackSaleHeaderUiState(
                            productImage = ThemedImageUiItem(
                                result.product.image.light,
                                result.product.image.dark
                            ),
                            productName = result.product.title,
                            buySubtitle = result.buyPrice.format(2, 2),
                            sellSubtitle = result.sellPrice?.format(2, 2),
                            selectedMode = result.mode
                        ),
                        result.chat.welcomeMessage,
                        result.isEditable
                    )
                )
            }
            .onFailure {
                // The error state's retry calls viewModel.onRetry.
                ViewStateEmitter.emit(
                    viewModel,
                    viewModel,
                    ChatErrorState(
                        RevolveContentBlockView.createErrorParams(
                            context = viewModel.resources,
                            action = viewModel::onRetry
                        )
                    )
                )
            }
    }
}
