package app.home.actions

import buyback5.BuybackSaleHeaderUiState
import buyback.BuybackChatHeaderUiState as BuybackChatHeader
import buyback.ChatErrorState
import app.favorites2.updateState
import app.feature.fetch.SalesChatPage
import app.util.ext.setLiveDataValue
import errorviews.EarthDayDialogCompanion
import app.buyback.ui2.ThemedImageUiItem

/**
 * Loads the sales-chat page and sets either the header state or an error state with a retry
 * action.
 */
internal class ModelLoadCoroutine(
    private val viewModel: SalesChatViewModel
) {
    suspend fun run() {
        // The page is requested with the order id from the ViewModel's arguments.
        // FetchRepository is Java, so its suspend result comes back untyped.
        @Suppress("UNCHECKED_CAST")
        (viewModel.useCases.fetchPage(viewModel.param.orderId.id) as Result<SalesChatPage>)
            .onSuccess { result ->
                updateState(
                    viewModel,
                    state = BuybackChatHeader(
                        BuybackSaleHeaderUiState(
                            productImage = ThemedImageUiItem(
                                result.product.image.light,
                                result.product.image.dark
                            ),
                            productName = result.product.title,
                            // Guess (by position in this version's header): the buy price is
                            // the offer, the sell price the counter-offer, the mode the status.
                            price = result.buyPrice.format(2, 2),
                            counterPrice = result.sellPrice?.format(2, 2),
                            status = result.mode
                        ),
                        result.chat.welcomeMessage,
                        result.isEditable
                    )
                )
            }
            .onFailure {
                // The error state's retry calls viewModel.onRetry.
                setLiveDataValue(
                    viewModel,
                    viewModel.getScreenState(),
                    ChatErrorState(
                        EarthDayDialogCompanion.createErrorState(
                            viewModel.res,
                            viewModel::onRetry
                        )
                    )
                )
            }
    }
}
